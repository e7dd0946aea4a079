/*
 * Converts GuideArticle values to and from JSON with Gson's streaming API. write emits "type",
 * "headline", "images" and "linkUrl" in that order, and read accepts those same four keys in any
 * order, collecting them into locals before creating an AutoValue_GuideArticle. One lazily cached
 * String adapter serves the three text fields, and a separate cached adapter handles the list of
 * Image values.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.sydatia.babyapp.model.api.article.Image;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_GuideArticle extends $$AutoValue_GuideArticle {

  $AutoValue_GuideArticle(
      String type,
      String headline,
      List<Image> images,
      String linkUrl) {
    super(type, headline, images, linkUrl);
  }

  /**
   * Maps "type", "headline", "images" and "linkUrl"; all but "type" are required.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<GuideArticle> {
    private final Gson gson;
    /**
     * Shared by type, headline and linkUrl in both directions, so whichever of them is handled
     * first fetches it and the rest reuse it.
     */
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Built from a List<Image> type token on first use; stays null until an images value is
     * written or read.
     */
    private volatile TypeAdapter<List<Image>> list__image_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter writer, GuideArticle object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("type");
      // Each property gets its key followed by either JSON null or its value; with a JsonWriter
      // set not to serialize nulls, the key is dropped too.
      if (object.type() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.type());
      }
      writer.name("headline");
      if (object.headline() == null) {
        writer.nullValue();
      } else {
        // Re-reads the shared field, which the type branch above may already have filled.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.headline());
      }
      writer.name("images");
      if (object.images() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<Image>> list__image_adapter = this.list__image_adapter;
        if (list__image_adapter == null) {
          // The cast is unchecked because getAdapter on a runtime-built TypeToken returns a
          // wildcard adapter.
          this.list__image_adapter = list__image_adapter = (TypeAdapter<List<Image>>) gson.getAdapter(TypeToken.getParameterized(List.class, Image.class));
        }
        list__image_adapter.write(writer, object.images());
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

    @SuppressWarnings("unchecked")
    @Override
    public GuideArticle read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String type = null;
      String headline = null;
      List<Image> images = null;
      String linkUrl = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A null value is consumed here so no adapter sees it; the field keeps null, the same as a
        // missing key.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            type = string_adapter.read(reader);
            continue;
          }
          // Keys may come in any order, and a repeated key overwrites the earlier value: two
          // "headline" entries "A" then "B" leave headline as "B".
          case "headline": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            headline = string_adapter.read(reader);
            continue;
          }
          case "images": {
            TypeAdapter<List<Image>> list__image_adapter = this.list__image_adapter;
            if (list__image_adapter == null) {
              this.list__image_adapter = list__image_adapter = (TypeAdapter<List<Image>>) gson.getAdapter(TypeToken.getParameterized(List.class, Image.class));
            }
            // An empty JSON array yields an empty list rather than null; only a missing or null
            // "images" gives null.
            images = list__image_adapter.read(reader);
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
            // Unrecognised keys are skipped with their full value, nested or not.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // Properties never seen in the JSON, or seen only as null, are passed as null.
      return new AutoValue_GuideArticle(
          type,
          headline,
          images,
          linkUrl);
    }
  }

}
