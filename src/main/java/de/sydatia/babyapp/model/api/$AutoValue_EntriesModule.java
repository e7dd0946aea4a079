/*
 * Converts EntriesModule values to and from JSON through Gson's streaming API.
 * GsonTypeAdapter.write emits an object with a "module" string and an "entries" array. read walks
 * the object key by key, collects values into locals and builds an AutoValue_EntriesModule once
 * the closing brace is consumed. Both methods share lazily fetched, volatile adapter fields, so
 * one adapter instance reuses them across many calls. On read, both "type" and "module" fill the
 * same field, while write only ever emits "module".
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

abstract class $AutoValue_EntriesModule extends $$AutoValue_EntriesModule {

  /**
   * Forwards type and entries unchanged to $$AutoValue_EntriesModule; read calls
   * AutoValue_EntriesModule with whatever it collected, nulls included.
   */
  $AutoValue_EntriesModule(
      String type,
      List<LinkReference> entries) {
    super(type, entries);
  }

  /**
   * Writes "module" and "entries"; reads the type from "module" or "type". Both are required.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<EntriesModule> {
    private final Gson gson;
    /**
     * Null until first use by either write or read. Each use copies it into a local so the
     * volatile field is read once per lookup; threads racing here may each call gson.getAdapter,
     * and the last store stays.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<List<LinkReference>> list__linkReference_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter writer, EntriesModule object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("module");
      // A null type still writes the "module" key followed by a JSON null; whether the key
      // survives depends on the writer's serializeNulls setting.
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
        TypeAdapter<List<LinkReference>> list__linkReference_adapter = this.list__linkReference_adapter;
        if (list__linkReference_adapter == null) {
          // TypeToken.getParameterized builds the List<LinkReference> type so Gson picks its
          // collection adapter with LinkReference elements; getAdapter returns a wildcard type,
          // hence the unchecked cast.
          this.list__linkReference_adapter = list__linkReference_adapter = (TypeAdapter<List<LinkReference>>) gson.getAdapter(TypeToken.getParameterized(List.class, LinkReference.class));
        }
        list__linkReference_adapter.write(writer, object.entries());
      }
      writer.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public EntriesModule read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String type = null;
      List<LinkReference> entries = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null for any key is consumed and skipped, so the field keeps its null default;
        // {"module":null} yields a null type.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          // Both names write the same local, so the last one read wins: {"module":"a","type":"b"}
          // yields type "b".
          case "type":
          case "module": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            type = string_adapter.read(reader);
            continue;
          }
          case "entries": {
            TypeAdapter<List<LinkReference>> list__linkReference_adapter = this.list__linkReference_adapter;
            if (list__linkReference_adapter == null) {
              this.list__linkReference_adapter = list__linkReference_adapter = (TypeAdapter<List<LinkReference>>) gson.getAdapter(TypeToken.getParameterized(List.class, LinkReference.class));
            }
            entries = list__linkReference_adapter.read(reader);
            continue;
          }
          default: {
            // Unknown keys are skipped whole, nested objects or arrays included, which keeps the
            // reader aligned on the next name.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Keys absent from the JSON reach the constructor as null.
      return new AutoValue_EntriesModule(
          type,
          entries);
    }
  }

}
