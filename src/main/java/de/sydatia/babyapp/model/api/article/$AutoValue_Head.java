/*
 * Serializes and parses an article head as a JSON object through Gson, and passes the seven field
 * values unchanged to the superclass constructor. write emits every key in a fixed order and uses
 * JSON null for null references. read accepts keys in any order, skips unknown keys and null
 * values, and builds an AutoValue_Head from whatever it found. The five adapter fields start out
 * null. write and read both fill them from the Gson instance the first time a field needs them,
 * and later calls reuse them. Two threads racing on an empty field each look the adapter up and
 * store one, which does no harm.
 */
package de.sydatia.babyapp.model.api.article;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.sydatia.babyapp.db.MilestoneEntry;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Head extends $$AutoValue_Head {

  $AutoValue_Head(
      String dateString,
      int month,
      MilestoneEntry milestoneEntry,
      String dayOfTimeUnit,
      String headline,
      List<Credit> credits,
      List<Image> images) {
    super(dateString, month, milestoneEntry, dayOfTimeUnit, headline, credits, images);
  }

  /**
   * Maps "date" onto dateString, and "month", "dayOfTimeUnit", "headline", "credits" and
   * "images". Every key is optional; a missing "month" reads as 0. "milestoneEntry" is never
   * sent by the server: the app sets it through withMilestoneEntry.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Head> {
    /**
     * Supplies the adapters for String, Integer, MilestoneEntry and the two list types, so the
     * adapters registered on this Gson decide how nested Credit, Image and MilestoneEntry values
     * look.
     */
    private final Gson gson;
    /**
     * One cached String adapter serves the three String fields dateString, dayOfTimeUnit and
     * headline, so only the first of them pays for the lookup.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<MilestoneEntry> milestoneEntry_adapter;
    private volatile TypeAdapter<List<Credit>> list__credit_adapter;
    private volatile TypeAdapter<List<Image>> list__image_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter writer, Head object) throws IOException {
      // A null head becomes JSON null rather than an empty object, which read turns back into
      // null.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // The JSON key is "date" even though the accessor is dateString, so any other code reading
      // this JSON must use "date".
      writer.name("date");
      if (object.dateString() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.dateString());
      }
      writer.name("month");
      // month is a primitive int, so it has no null branch and is always written, 0 included.
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(writer, object.month());
      // write emits milestoneEntry whenever it is set, and read has a case for it, so a head
      // written and read back by this adapter keeps its entry.
      writer.name("milestoneEntry");
      if (object.milestoneEntry() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<MilestoneEntry> milestoneEntry_adapter = this.milestoneEntry_adapter;
        if (milestoneEntry_adapter == null) {
          this.milestoneEntry_adapter = milestoneEntry_adapter = gson.getAdapter(MilestoneEntry.class);
        }
        milestoneEntry_adapter.write(writer, object.milestoneEntry());
      }
      writer.name("dayOfTimeUnit");
      if (object.dayOfTimeUnit() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.dayOfTimeUnit());
      }
      writer.name("headline");
      if (object.headline() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.headline());
      }
      writer.name("credits");
      if (object.credits() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<Credit>> list__credit_adapter = this.list__credit_adapter;
        if (list__credit_adapter == null) {
          // getParameterized builds the List<Credit> type at run time so that Gson picks the
          // Credit element adapter; the unchecked cast of its result is what the annotation on
          // write covers.
          this.list__credit_adapter = list__credit_adapter = (TypeAdapter<List<Credit>>) gson.getAdapter(TypeToken.getParameterized(List.class, Credit.class));
        }
        list__credit_adapter.write(writer, object.credits());
      }
      writer.name("images");
      if (object.images() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<Image>> list__image_adapter = this.list__image_adapter;
        if (list__image_adapter == null) {
          this.list__image_adapter = list__image_adapter = (TypeAdapter<List<Image>>) gson.getAdapter(TypeToken.getParameterized(List.class, Image.class));
        }
        list__image_adapter.write(writer, object.images());
      }
      writer.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Head read(JsonReader reader) throws IOException {
      // A top-level JSON null gives a null Head, mirroring write.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String dateString = null;
      int month = 0;
      MilestoneEntry milestoneEntry = null;
      String dayOfTimeUnit = null;
      String headline = null;
      List<Credit> credits = null;
      List<Image> images = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // An explicit null is consumed and treated like a missing key. For example, {"month":
        // null} leaves month at 0, and the Integer adapter is never asked for a value that would
        // fail to unbox.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "date": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            dateString = string_adapter.read(reader);
            // continue moves on to the next key; only the default case reaches the end of the
            // switch.
            continue;
          }
          case "month": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            month = int__adapter.read(reader);
            continue;
          }
          case "milestoneEntry": {
            TypeAdapter<MilestoneEntry> milestoneEntry_adapter = this.milestoneEntry_adapter;
            if (milestoneEntry_adapter == null) {
              this.milestoneEntry_adapter = milestoneEntry_adapter = gson.getAdapter(MilestoneEntry.class);
            }
            milestoneEntry = milestoneEntry_adapter.read(reader);
            continue;
          }
          case "dayOfTimeUnit": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            dayOfTimeUnit = string_adapter.read(reader);
            continue;
          }
          case "headline": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            headline = string_adapter.read(reader);
            continue;
          }
          case "credits": {
            TypeAdapter<List<Credit>> list__credit_adapter = this.list__credit_adapter;
            if (list__credit_adapter == null) {
              this.list__credit_adapter = list__credit_adapter = (TypeAdapter<List<Credit>>) gson.getAdapter(TypeToken.getParameterized(List.class, Credit.class));
            }
            credits = list__credit_adapter.read(reader);
            continue;
          }
          case "images": {
            TypeAdapter<List<Image>> list__image_adapter = this.list__image_adapter;
            if (list__image_adapter == null) {
              this.list__image_adapter = list__image_adapter = (TypeAdapter<List<Image>>) gson.getAdapter(TypeToken.getParameterized(List.class, Image.class));
            }
            images = list__image_adapter.read(reader);
            continue;
          }
          default: {
            // An unknown key is skipped together with its whole value, nested objects and arrays
            // included, so extra server keys do not stop parsing.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // A repeated key keeps its last value: {"headline":"a","headline":"b"} yields headline "b".
      return new AutoValue_Head(
          dateString,
          month,
          milestoneEntry,
          dayOfTimeUnit,
          headline,
          credits,
          images);
    }
  }

}
