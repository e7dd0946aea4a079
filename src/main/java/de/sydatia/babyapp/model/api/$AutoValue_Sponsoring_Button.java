/*
 * Reads and writes Sponsoring.Button as a flat JSON object through a Gson TypeAdapter, and passes
 * the four properties up to the value class it extends. write emits every key in a fixed order and
 * sends null strings through nullValue. read walks the object key by key, keeps defaults for
 * absent or null keys, and builds an AutoValue_Sponsoring_Button at the end. The per-type adapters
 * are fetched lazily from the shared Gson instance and cached in volatile fields, so one adapter
 * instance can serve several threads.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Sponsoring_Button extends $$AutoValue_Sponsoring_Button {

  $AutoValue_Sponsoring_Button(
      int version,
      boolean show,
      String linkUrl,
      String src) {
    super(version, show, linkUrl, src);
  }

  /**
   * Maps "version", "show", "linkUrl" and "src". Missing primitives read as 0 and false.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Sponsoring.Button> {
    private final Gson gson;
    /**
     * Each cache is filled on first use; a race only makes two threads both fetch the adapter, and
     * each thread keeps its own local copy for the rest of the call.
     */
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, Sponsoring.Button object) throws IOException {
      // A null Button becomes JSON null rather than an empty object.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("version");
      // Copying the volatile field into a local makes the null check and the write use the same
      // reference.
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      // version() is an int, so it is boxed here and is never written as null.
      int__adapter.write(writer, object.version());
      writer.name("show");
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(writer, object.show());
      writer.name("linkUrl");
      if (object.linkUrl() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.linkUrl());
      }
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
    public Sponsoring.Button read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      int version = 0;
      boolean show = false;
      String linkUrl = null;
      String src = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null under any key, known or not, is consumed and skipped, so the local keeps its
        // default; this is also why the unboxing of version and show below never meets a null.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "version": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            // A value that is not an integer makes the Integer adapter throw, which ends the whole
            // read.
            version = int__adapter.read(reader);
            continue;
          }
          case "show": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            show = boolean__adapter.read(reader);
            continue;
          }
          case "linkUrl": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            linkUrl = string_adapter.read(reader);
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
          // Unknown keys are skipped whole, nested objects included, so extra server fields do not
          // break parsing.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // When a key repeats, its last value wins; for example {"show":true,"show":false} yields
      // show false.
      return new AutoValue_Sponsoring_Button(
          version,
          show,
          linkUrl,
          src);
    }
  }

}
