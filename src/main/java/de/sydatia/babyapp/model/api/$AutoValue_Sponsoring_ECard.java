/*
 * Serializes Sponsoring.ECard to and from a one-key JSON object, with the property
 * poweredByLogoUrl carried under the JSON name "src". write emits {"src": ...}, or JSON null for a
 * null ECard. read accepts any object, skips unknown keys and JSON nulls, and returns an ECard
 * whose value stays null when "src" is absent. The String adapter is fetched lazily from Gson and
 * cached in a volatile field.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Sponsoring_ECard extends $$AutoValue_Sponsoring_ECard {

  $AutoValue_Sponsoring_ECard(
      String poweredByLogoUrl) {
    super(poweredByLogoUrl);
  }

  /**
   * Maps the required "src" onto poweredByLogoUrl.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Sponsoring.ECard> {
    private final Gson gson;
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, Sponsoring.ECard object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("src");
      // A null URL goes out through nullValue instead of the String adapter.
      if (object.poweredByLogoUrl() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.poweredByLogoUrl());
      }
      writer.endObject();
    }

    @Override
    public Sponsoring.ECard read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String poweredByLogoUrl = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null value leaves poweredByLogoUrl null without touching the adapter.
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
            poweredByLogoUrl = string_adapter.read(reader);
            continue;
          }
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // An empty object {} still yields an ECard, with poweredByLogoUrl null.
      return new AutoValue_Sponsoring_ECard(
          poweredByLogoUrl);
    }
  }

}
