/*
 * Adds Gson serialization to the Base root value. GsonTypeAdapter maps the five properties stream,
 * milestones, guide, sponsoring and loadFromBehavior to JSON keys of the same names and back. Each
 * property's adapter is looked up from the injected Gson the first time a value of that type is
 * written or read, then kept in a volatile field for later calls. read accepts the keys in any
 * order and ignores keys it does not know.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.sydatia.babyapp.api.BabyAppApi;

import java.io.IOException;

/**
 * Sits between the property-holding superclass and AutoValue_Base; the constructor only forwards
 * the five values.
 */
abstract class $AutoValue_Base extends $$AutoValue_Base {

  $AutoValue_Base(
      Stream stream,
      String milestones,
      EntriesModule guide,
      Sponsoring sponsoring,
      BabyAppApi.ApiBehavior loadFromBehavior) {
    super(stream, milestones, guide, sponsoring, loadFromBehavior);
  }

  /**
   * Reads and writes the root document. Every key is optional; "loadFromBehavior" is normally
   * absent and set later through withLoadFromBehavior.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Base> {
    private final Gson gson;
    private volatile TypeAdapter<Stream> stream_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<EntriesModule> entriesModule_adapter;
    private volatile TypeAdapter<Sponsoring> sponsoring_adapter;
    /**
     * Holds the adapter Gson has for BabyAppApi.ApiBehavior, used for the loadFromBehavior
     * property.
     */
    private volatile TypeAdapter<BabyAppApi.ApiBehavior> apiBehavior_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, Base object) throws IOException {
      // A null Base writes a JSON null instead of an object.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("stream");
      // A null property is still written as the key followed by null, so every non-null Base
      // produces all five keys.
      if (object.stream() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Stream> stream_adapter = this.stream_adapter;
        if (stream_adapter == null) {
          this.stream_adapter = stream_adapter = gson.getAdapter(Stream.class);
        }
        stream_adapter.write(writer, object.stream());
      }
      // milestones is a plain string, not a nested object, and goes through Gson's String adapter.
      writer.name("milestones");
      if (object.milestones() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.milestones());
      }
      writer.name("guide");
      if (object.guide() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<EntriesModule> entriesModule_adapter = this.entriesModule_adapter;
        if (entriesModule_adapter == null) {
          this.entriesModule_adapter = entriesModule_adapter = gson.getAdapter(EntriesModule.class);
        }
        entriesModule_adapter.write(writer, object.guide());
      }
      writer.name("sponsoring");
      if (object.sponsoring() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Sponsoring> sponsoring_adapter = this.sponsoring_adapter;
        if (sponsoring_adapter == null) {
          this.sponsoring_adapter = sponsoring_adapter = gson.getAdapter(Sponsoring.class);
        }
        sponsoring_adapter.write(writer, object.sponsoring());
      }
      // loadFromBehavior is written like the other properties, so a Base that has it set writes it
      // out and reads it back with the same value.
      writer.name("loadFromBehavior");
      if (object.loadFromBehavior() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<BabyAppApi.ApiBehavior> apiBehavior_adapter = this.apiBehavior_adapter;
        if (apiBehavior_adapter == null) {
          this.apiBehavior_adapter = apiBehavior_adapter = gson.getAdapter(BabyAppApi.ApiBehavior.class);
        }
        apiBehavior_adapter.write(writer, object.loadFromBehavior());
      }
      writer.endObject();
    }

    @Override
    public Base read(JsonReader reader) throws IOException {
      // A top-level JSON null reads as a null Base.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      Stream stream = null;
      String milestones = null;
      EntriesModule guide = null;
      Sponsoring sponsoring = null;
      BabyAppApi.ApiBehavior loadFromBehavior = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A key with a null value is consumed and skipped, leaving that property null, the same as
        // if the key were missing.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        // Keys match case-sensitively, so "Stream" falls to the default branch and is skipped.
        switch (_name) {
          case "stream": {
            TypeAdapter<Stream> stream_adapter = this.stream_adapter;
            if (stream_adapter == null) {
              this.stream_adapter = stream_adapter = gson.getAdapter(Stream.class);
            }
            stream = stream_adapter.read(reader);
            continue;
          }
          case "milestones": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            // Gson's String adapter also accepts JSON numbers and booleans here, so "milestones":
            // 5 reads as the string "5".
            milestones = string_adapter.read(reader);
            continue;
          }
          case "guide": {
            TypeAdapter<EntriesModule> entriesModule_adapter = this.entriesModule_adapter;
            if (entriesModule_adapter == null) {
              this.entriesModule_adapter = entriesModule_adapter = gson.getAdapter(EntriesModule.class);
            }
            guide = entriesModule_adapter.read(reader);
            continue;
          }
          case "sponsoring": {
            TypeAdapter<Sponsoring> sponsoring_adapter = this.sponsoring_adapter;
            if (sponsoring_adapter == null) {
              this.sponsoring_adapter = sponsoring_adapter = gson.getAdapter(Sponsoring.class);
            }
            sponsoring = sponsoring_adapter.read(reader);
            continue;
          }
          case "loadFromBehavior": {
            TypeAdapter<BabyAppApi.ApiBehavior> apiBehavior_adapter = this.apiBehavior_adapter;
            if (apiBehavior_adapter == null) {
              this.apiBehavior_adapter = apiBehavior_adapter = gson.getAdapter(BabyAppApi.ApiBehavior.class);
            }
            loadFromBehavior = apiBehavior_adapter.read(reader);
            continue;
          }
          default: {
            // An unknown key is skipped together with its whole value, nested objects and arrays
            // included.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Properties whose keys never appeared are passed as null, and a repeated key keeps the last
      // value read.
      return new AutoValue_Base(
          stream,
          milestones,
          guide,
          sponsoring,
          loadFromBehavior);
    }
  }

}
