/*
 * Reads and writes a Stream as a JSON object with a "development" entries module and a "dates"
 * link reference. Each nested value is handed to the adapter that Gson provides for its type. The
 * abstract class only passes both values up to its superclass. The nested adapter does the JSON
 * work and produces AutoValue_Stream instances on read. The nested adapters come from the Gson
 * passed to the constructor; each is looked up on first use and then cached in a volatile field.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Stream extends $$AutoValue_Stream {

  $AutoValue_Stream(
      EntriesModule development,
      LinkReference dates) {
    super(development, dates);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Stream> {
    private final Gson gson;
    /**
     * Null until a development value is first written or read. After that it is reused for every
     * later call on this adapter instance.
     */
    private volatile TypeAdapter<EntriesModule> entriesModule_adapter;
    private volatile TypeAdapter<LinkReference> linkReference_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, Stream object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("development");
      // Both keys are always emitted. A missing part becomes JSON null, which read maps back to
      // null.
      if (object.development() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<EntriesModule> entriesModule_adapter = this.entriesModule_adapter;
        if (entriesModule_adapter == null) {
          this.entriesModule_adapter = entriesModule_adapter = gson.getAdapter(EntriesModule.class);
        }
        entriesModule_adapter.write(writer, object.development());
      }
      writer.name("dates");
      if (object.dates() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<LinkReference> linkReference_adapter = this.linkReference_adapter;
        if (linkReference_adapter == null) {
          this.linkReference_adapter = linkReference_adapter = gson.getAdapter(LinkReference.class);
        }
        linkReference_adapter.write(writer, object.dates());
      }
      writer.endObject();
    }

    @Override
    public Stream read(JsonReader reader) throws IOException {
      // A top-level JSON null yields a null Stream, not an object with null fields.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      EntriesModule development = null;
      LinkReference dates = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Null-valued keys are skipped. So {"development":null} leaves development null, exactly
        // as if the key were absent.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "development": {
            TypeAdapter<EntriesModule> entriesModule_adapter = this.entriesModule_adapter;
            if (entriesModule_adapter == null) {
              this.entriesModule_adapter = entriesModule_adapter = gson.getAdapter(EntriesModule.class);
            }
            development = entriesModule_adapter.read(reader);
            continue;
          }
          case "dates": {
            TypeAdapter<LinkReference> linkReference_adapter = this.linkReference_adapter;
            if (linkReference_adapter == null) {
              this.linkReference_adapter = linkReference_adapter = gson.getAdapter(LinkReference.class);
            }
            dates = linkReference_adapter.read(reader);
            continue;
          }
          default: {
            // Skips the unrecognized value entirely so the reader stays positioned at the next
            // key. Without this, the next nextName call would fail on the unread value.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_Stream(
          development,
          dates);
    }
  }

}
