/*
 * Adds a Gson TypeAdapter for Credit that writes {"name": ...} and reads a JSON object back into
 * an AutoValue_Credit, passing the name through to the value class it extends. The String adapter
 * is looked up from the supplied Gson on first use and cached in a volatile field.
 */
package de.sydatia.babyapp.model.api.article;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Credit extends $$AutoValue_Credit {

  $AutoValue_Credit(
      String name) {
    super(name);
  }

  /**
   * Maps the optional "name".
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Credit> {
    private final Gson gson;
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, Credit object) throws IOException {
      // A null Credit is written as JSON null, and read turns JSON null back into a null Credit.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("name");
      if (object.name() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.name());
      }
      writer.endObject();
    }

    @Override
    public Credit read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String name = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null under any key is consumed here, so "name": null leaves name null without
        // calling the String adapter.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            name = string_adapter.read(reader);
            continue;
          }
          default: {
            // Other keys are skipped together with their whole value, so {"role":"x","name":"A"}
            // still reads the name A.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_Credit(
          name);
    }
  }

}
