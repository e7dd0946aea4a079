/*
 * Converts Milestone values to and from JSON with Gson's streaming API. The Java property
 * linkedArticlesLinks maps to the JSON key "linkedContent" in both directions, while title and
 * milestone keep their own names. write emits all three keys in a fixed order, and read gathers
 * them in any order into locals before constructing an AutoValue_Milestone. The two adapter fields
 * are fetched from gson on first use and shared across calls.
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

abstract class $AutoValue_Milestone extends $$AutoValue_Milestone {

  $AutoValue_Milestone(
      String title,
      String milestone,
      List<LinkReference> linkedArticlesLinks) {
    super(title, milestone, linkedArticlesLinks);
  }

  /**
   * Maps "title", "milestone" and "linkedContent"; the first two are required.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Milestone> {
    private final Gson gson;
    /**
     * Shared by title and milestone; null until the first string is written or read.
     */
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Adapter for List<LinkReference>, so each element goes through LinkReference's own adapter.
     */
    private volatile TypeAdapter<List<LinkReference>> list__linkReference_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter writer, Milestone object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("title");
      if (object.title() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.title());
      }
      writer.name("milestone");
      if (object.milestone() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.milestone());
      }
      // This key must match the "linkedContent" case in read; changing only one of them makes
      // written milestones read back with null links.
      writer.name("linkedContent");
      if (object.linkedArticlesLinks() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<LinkReference>> list__linkReference_adapter = this.list__linkReference_adapter;
        if (list__linkReference_adapter == null) {
          // Unchecked cast: getAdapter on a TypeToken built at runtime returns a wildcard adapter
          // type.
          this.list__linkReference_adapter = list__linkReference_adapter = (TypeAdapter<List<LinkReference>>) gson.getAdapter(TypeToken.getParameterized(List.class, LinkReference.class));
        }
        list__linkReference_adapter.write(writer, object.linkedArticlesLinks());
      }
      writer.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Milestone read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String title = null;
      String milestone = null;
      List<LinkReference> linkedArticlesLinks = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // JSON nulls are consumed and ignored, so the local keeps its null default.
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
          case "milestone": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            milestone = string_adapter.read(reader);
            continue;
          }
          // The accessor name is not accepted: a key named "linkedArticlesLinks" falls to the
          // default branch and is skipped.
          case "linkedContent": {
            TypeAdapter<List<LinkReference>> list__linkReference_adapter = this.list__linkReference_adapter;
            if (list__linkReference_adapter == null) {
              this.list__linkReference_adapter = list__linkReference_adapter = (TypeAdapter<List<LinkReference>>) gson.getAdapter(TypeToken.getParameterized(List.class, LinkReference.class));
            }
            linkedArticlesLinks = list__linkReference_adapter.read(reader);
            continue;
          }
          default: {
            // Skips the whole value of an unknown key so the loop resumes at the next name.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Absent keys reach the constructor as null; {"title":"x"} yields a null milestone and null
      // links.
      return new AutoValue_Milestone(
          title,
          milestone,
          linkedArticlesLinks);
    }
  }

}
