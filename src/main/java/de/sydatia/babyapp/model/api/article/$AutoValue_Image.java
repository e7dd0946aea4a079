/*
 * Reads and writes an Image as a JSON object with the single key "src" through Gson. write always
 * emits "src", as JSON null when it is unset. read skips null values and unknown keys, so {} and
 * {"src":null} both give an Image whose src is null. The String adapter is fetched from Gson on
 * first use and then cached.
 */
package de.sydatia.babyapp.model.api.article;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Image extends $$AutoValue_Image {

  $AutoValue_Image(
      String src) {
    super(src);
  }

  /**
   * Maps the optional "src".
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Image> {
    private final Gson gson;
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, Image object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("src");
      if (object.src() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.src());
      }
      writer.endObject();
    }

    @Override
    public Image read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String src = null;
      // If "src" appears more than once, the last value wins, because each occurrence overwrites
      // the local.
      while (reader.hasNext()) {
        String _name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "src": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            src = string_adapter.read(reader);
            continue;
          }
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_Image(
          src);
    }
  }

}
