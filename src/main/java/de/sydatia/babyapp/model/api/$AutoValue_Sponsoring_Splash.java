/*
 * Converts a Sponsoring.Splash value to and from a JSON object with the keys "show" and "src"
 * using Gson's streaming reader and writer. The abstract class only passes its two fields up to
 * its superclass. The nested adapter writes both keys on output. On input it starts from local
 * defaults, overwrites them from matching keys, and builds an AutoValue_Sponsoring_Splash. Each
 * adapter instance fetches the per-field adapters from its Gson on first use and caches them.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Sponsoring_Splash extends $$AutoValue_Sponsoring_Splash {

  $AutoValue_Sponsoring_Splash(
      boolean show,
      String src) {
    super(show, src);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Sponsoring.Splash> {
    private final Gson gson;
    /**
     * Stays null until write or read first needs it. It is volatile so that a cached adapter
     * stored by one thread is seen by others; if two threads race, the adapter is at worst fetched
     * twice.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, Sponsoring.Splash object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("show");
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(writer, object.show());
      writer.name("src");
      // A null src is written as an explicit JSON null rather than left out, so both keys are
      // always present in the output.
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
    public Sponsoring.Splash read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // These defaults apply when a key is missing or null. For example, {"src":"a.png"} reads as
      // show=false and src="a.png".
      boolean show = false;
      String src = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null for any key is consumed and ignored, so that field keeps its default.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "show": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            show = boolean__adapter.read(reader);
            continue;
          }
          case "src": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            src = string_adapter.read(reader);
            continue;
          }
          default: {
            // Unknown keys are skipped whole, including nested objects or arrays, so extra fields
            // do not break parsing.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_Sponsoring_Splash(
          show,
          src);
    }
  }

}
