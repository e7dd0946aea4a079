/*
 * Converts Push values, a title and a message, to and from JSON with Gson's streaming API. write
 * emits both keys, and read collects them in any order before building an AutoValue_Push. Both
 * methods share a single String adapter fetched from gson on first use.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Push extends $$AutoValue_Push {

  $AutoValue_Push(
      String title,
      String message) {
    super(title, message);
  }

  /**
   * Maps "title" and "message"; both are optional.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Push> {
    private final Gson gson;
    /**
     * Serves both title and message; the first string written or read fetches it, and later calls
     * reuse it.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, Push object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("title");
      // The "title" key is written even when title is null, with a JSON null as its value.
      if (object.title() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.title());
      }
      writer.name("message");
      if (object.message() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.message());
      }
      writer.endObject();
    }

    @Override
    public Push read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String title = null;
      String message = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Null values are consumed and skipped, so {"title":null,"message":"hi"} yields a null
        // title and message "hi".
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            title = string_adapter.read(reader);
            continue;
          }
          case "message": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            message = string_adapter.read(reader);
            continue;
          }
          default: {
            // Unknown keys are skipped along with their values, nested ones included.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Missing keys arrive as null; an empty object {} gives both fields null.
      return new AutoValue_Push(
          title,
          message);
    }
  }

}
