/*
 * Adds Gson serialization to the Article value type. Its nested GsonTypeAdapter writes the four
 * properties as one JSON object and reads them back into an AutoValue_Article. The adapter for
 * each property type is fetched from the injected Gson on first use and cached in a volatile
 * field. write and read share that cache, so whichever runs first fills it.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.sydatia.babyapp.model.api.article.Head;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Sits between the property-holding superclass and AutoValue_Article; the constructor only
 * forwards the four values.
 */
abstract class $AutoValue_Article extends $$AutoValue_Article {

  $AutoValue_Article(
      Module module,
      Head head,
      Push push,
      List<Map<String, Object>> rawContent) {
    super(module, head, push, rawContent);
  }

  /**
   * Reads and writes an Article as an object with "module", "head", "push" and "content". The
   * module goes through Gson's enum adapter, so an unknown name reads as null and fails the
   * required check. The content elements stay plain maps; Article.typeAdapter types them.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Article> {
    private final Gson gson;
    /**
     * Each of these stays null until a value of its type is first written or read; the local copy
     * in each branch reads the volatile field once.
     */
    private volatile TypeAdapter<Module> module_adapter;
    private volatile TypeAdapter<Head> head_adapter;
    private volatile TypeAdapter<Push> push_adapter;
    private volatile TypeAdapter<List<Map<String, Object>>> list__map__string_object_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter writer, Article object) throws IOException {
      // A null Article writes a JSON null instead of an object.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("module");
      // A null property is still written, as the key followed by null, so every non-null Article
      // produces all four keys.
      if (object.module() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Module> module_adapter = this.module_adapter;
        if (module_adapter == null) {
          this.module_adapter = module_adapter = gson.getAdapter(Module.class);
        }
        module_adapter.write(writer, object.module());
      }
      writer.name("head");
      if (object.head() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Head> head_adapter = this.head_adapter;
        if (head_adapter == null) {
          this.head_adapter = head_adapter = gson.getAdapter(Head.class);
        }
        head_adapter.write(writer, object.head());
      }
      writer.name("push");
      if (object.push() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Push> push_adapter = this.push_adapter;
        if (push_adapter == null) {
          this.push_adapter = push_adapter = gson.getAdapter(Push.class);
        }
        push_adapter.write(writer, object.push());
      }
      // The rawContent property is stored under the key "content", the only key whose name differs
      // from its property.
      writer.name("content");
      if (object.rawContent() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<Map<String, Object>>> list__map__string_object_adapter = this.list__map__string_object_adapter;
        if (list__map__string_object_adapter == null) {
          // The cast is unchecked because getAdapter with a runtime TypeToken yields a wildcard
          // adapter; the element type is rebuilt as List of Map of String to Object.
          this.list__map__string_object_adapter = list__map__string_object_adapter = (TypeAdapter<List<Map<String, Object>>>) gson.getAdapter(TypeToken.getParameterized(List.class, TypeToken.getParameterized(Map.class, String.class, Object.class).getType()));
        }
        list__map__string_object_adapter.write(writer, object.rawContent());
      }
      writer.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Article read(JsonReader reader) throws IOException {
      // A top-level JSON null reads as a null Article.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      Module module = null;
      Head head = null;
      Push push = null;
      List<Map<String, Object>> rawContent = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A key whose value is null is consumed and skipped, leaving that property null, the same
        // as if the key were absent.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        // Keys match case-sensitively, and a repeated key overwrites the value read earlier.
        switch (_name) {
          case "module": {
            TypeAdapter<Module> module_adapter = this.module_adapter;
            if (module_adapter == null) {
              this.module_adapter = module_adapter = gson.getAdapter(Module.class);
            }
            module = module_adapter.read(reader);
            continue;
          }
          case "head": {
            TypeAdapter<Head> head_adapter = this.head_adapter;
            if (head_adapter == null) {
              this.head_adapter = head_adapter = gson.getAdapter(Head.class);
            }
            head = head_adapter.read(reader);
            continue;
          }
          case "push": {
            TypeAdapter<Push> push_adapter = this.push_adapter;
            if (push_adapter == null) {
              this.push_adapter = push_adapter = gson.getAdapter(Push.class);
            }
            push = push_adapter.read(reader);
            continue;
          }
          case "content": {
            TypeAdapter<List<Map<String, Object>>> list__map__string_object_adapter = this.list__map__string_object_adapter;
            if (list__map__string_object_adapter == null) {
              this.list__map__string_object_adapter = list__map__string_object_adapter = (TypeAdapter<List<Map<String, Object>>>) gson.getAdapter(TypeToken.getParameterized(List.class, TypeToken.getParameterized(Map.class, String.class, Object.class).getType()));
            }
            // The maps are read through Gson's Object handling, so a JSON number such as 3 arrives
            // as the Double 3.0.
            rawContent = list__map__string_object_adapter.read(reader);
            continue;
          }
          // An unknown key is skipped together with its whole value, including nested objects or
          // arrays.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Properties whose keys never appeared are passed as null.
      return new AutoValue_Article(
          module,
          head,
          push,
          rawContent);
    }
  }

}
