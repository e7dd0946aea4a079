/*
 * Converts Guide values to and from JSON with Gson's streaming reader and writer. write emits an
 * object with a "module" string and an "entries" array, handing each GuideArticle element to
 * Gson's adapter for that type. read scans the object's keys into locals and builds an
 * AutoValue_Guide after the closing brace. Both methods share two lazily fetched, volatile adapter
 * fields.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Guide extends $$AutoValue_Guide {

  $AutoValue_Guide(
      String type,
      List<GuideArticle> entries) {
    super(type, entries);
  }

  /**
   * Maps "module" and "entries". Both are required.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Guide> {
    private final Gson gson;
    /**
     * Fetched from gson on first use by either method and then kept; threads racing here can only
     * cause extra getAdapter calls, and the last store stays.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<List<GuideArticle>> list__guideArticle_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter writer, Guide object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // The key is written for every non-null Guide; a null type gives it a JSON null value.
      writer.name("module");
      if (object.type() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.type());
      }
      writer.name("entries");
      if (object.entries() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<GuideArticle>> list__guideArticle_adapter = this.list__guideArticle_adapter;
        if (list__guideArticle_adapter == null) {
          // The parameterized List<GuideArticle> token makes Gson build a list adapter whose
          // elements go through GuideArticle's adapter; the cast is unchecked because getAdapter
          // returns a wildcard type.
          this.list__guideArticle_adapter = list__guideArticle_adapter = (TypeAdapter<List<GuideArticle>>) gson.getAdapter(TypeToken.getParameterized(List.class, GuideArticle.class));
        }
        list__guideArticle_adapter.write(writer, object.entries());
      }
      writer.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Guide read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String type = null;
      List<GuideArticle> entries = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Null values are consumed and ignored, leaving the matching local at null, the same as a
        // missing key.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          // Only "module" sets type; a "type" key falls to the default branch and is skipped, so
          // {"type":"x"} reads back with a null type.
          case "module": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            type = string_adapter.read(reader);
            continue;
          }
          case "entries": {
            TypeAdapter<List<GuideArticle>> list__guideArticle_adapter = this.list__guideArticle_adapter;
            if (list__guideArticle_adapter == null) {
              this.list__guideArticle_adapter = list__guideArticle_adapter = (TypeAdapter<List<GuideArticle>>) gson.getAdapter(TypeToken.getParameterized(List.class, GuideArticle.class));
            }
            entries = list__guideArticle_adapter.read(reader);
            continue;
          }
          default: {
            // Skipping the whole value of an unknown key keeps the reader positioned on the next
            // name.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Absent or null keys are passed as null; {} yields both fields null.
      return new AutoValue_Guide(
          type,
          entries);
    }
  }

}
