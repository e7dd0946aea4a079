/*
 * Converts LinkReference values to and from JSON with Gson's streaming API. write emits "target",
 * "version", "text" and "linkUrl" in that order, and read accepts the same keys in any order
 * before constructing an AutoValue_LinkReference. version goes through Gson's Integer adapter,
 * while the other three share one lazily cached String adapter. No generic types are involved, so
 * neither method needs an unchecked cast.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_LinkReference extends $$AutoValue_LinkReference {

  $AutoValue_LinkReference(
      String target,
      Integer version,
      String text,
      String linkUrl) {
    super(target, version, text, linkUrl);
  }

  /**
   * Maps "target", "version", "text" and "linkUrl"; every key is optional.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<LinkReference> {
    private final Gson gson;
    /**
     * Fetched on first use and reused by target, text and linkUrl; the local copy in each branch
     * means the volatile field is read once per lookup.
     */
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Boxed Integer so a missing version can stay null instead of defaulting to 0.
     */
    private volatile TypeAdapter<Integer> integer_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, LinkReference object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("target");
      if (object.target() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.target());
      }
      writer.name("version");
      // A null version is written as JSON null, never as 0.
      if (object.version() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(writer, object.version());
      }
      writer.name("text");
      if (object.text() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.text());
      }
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
      writer.endObject();
    }

    @Override
    public LinkReference read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String target = null;
      Integer version = null;
      String text = null;
      String linkUrl = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Nulls are consumed and skipped before the switch, so {"version":null} leaves version
        // null just as if the key were absent.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "target": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            target = string_adapter.read(reader);
            continue;
          }
          case "version": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            // A value that doesn't fit an int, such as 3.5, makes Gson's Integer adapter throw
            // instead of rounding, which aborts the whole read.
            version = integer_adapter.read(reader);
            continue;
          }
          case "text": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            text = string_adapter.read(reader);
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
          default: {
            // Unknown keys and their values are skipped whole so the loop resumes at the next
            // name.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Every absent or null key arrives here as null; {"text":"a"} gives null target, version and
      // linkUrl.
      return new AutoValue_LinkReference(
          target,
          version,
          text,
          linkUrl);
    }
  }

}
