/*
 * Converts Sponsoring values to and from JSON with Gson's streaming API. The object holds a
 * primitive stickyBanner flag plus three nested values, Sponsoring.Button, Sponsoring.Splash and
 * Sponsoring.ECard, each handed to whatever adapter gson supplies for that type. write emits all
 * four keys, and read collects them in any order before constructing an AutoValue_Sponsoring. Each
 * of the four adapters is fetched lazily on first use and cached in its own volatile field.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Sponsoring extends $$AutoValue_Sponsoring {

  $AutoValue_Sponsoring(
      boolean stickyBanner,
      Sponsoring.Button button,
      Sponsoring.Splash splash,
      Sponsoring.ECard eCard) {
    super(stickyBanner, button, splash, eCard);
  }

  /**
   * Maps "stickyBanner", "button", "splash" and "ecard". A missing "stickyBanner" reads as
   * false; "button" and "splash" are required.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Sponsoring> {
    private final Gson gson;
    /**
     * Used for the primitive stickyBanner, which is boxed on write and unboxed on read.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<Sponsoring.Button> button_adapter;
    private volatile TypeAdapter<Sponsoring.Splash> splash_adapter;
    private volatile TypeAdapter<Sponsoring.ECard> eCard_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, Sponsoring object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("stickyBanner");
      // No null check here, unlike the other keys: stickyBanner is a primitive boolean, so the
      // output always carries true or false.
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(writer, object.stickyBanner());
      writer.name("button");
      if (object.button() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Sponsoring.Button> button_adapter = this.button_adapter;
        if (button_adapter == null) {
          this.button_adapter = button_adapter = gson.getAdapter(Sponsoring.Button.class);
        }
        button_adapter.write(writer, object.button());
      }
      writer.name("splash");
      if (object.splash() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Sponsoring.Splash> splash_adapter = this.splash_adapter;
        if (splash_adapter == null) {
          this.splash_adapter = splash_adapter = gson.getAdapter(Sponsoring.Splash.class);
        }
        splash_adapter.write(writer, object.splash());
      }
      // The JSON key is lowercase "ecard" while the accessor is eCard; read matches the same
      // lowercase key, so an "eCard" key is skipped.
      writer.name("ecard");
      if (object.eCard() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Sponsoring.ECard> eCard_adapter = this.eCard_adapter;
        if (eCard_adapter == null) {
          this.eCard_adapter = eCard_adapter = gson.getAdapter(Sponsoring.ECard.class);
        }
        eCard_adapter.write(writer, object.eCard());
      }
      writer.endObject();
    }

    @Override
    public Sponsoring read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Stays false both for a missing key and for a JSON null value, since nulls are skipped
      // below; the three nested values start null.
      boolean stickyBanner = false;
      Sponsoring.Button button = null;
      Sponsoring.Splash splash = null;
      Sponsoring.ECard eCard = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Skipping nulls here also means the Boolean adapter below only runs on a non-null token,
        // so its result is never a null to unbox.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "stickyBanner": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            // The Boolean result is auto-unboxed into the primitive local; Gson's Boolean adapter
            // also accepts a string, so "true" reads as true and "yes" as false.
            stickyBanner = boolean__adapter.read(reader);
            continue;
          }
          case "button": {
            TypeAdapter<Sponsoring.Button> button_adapter = this.button_adapter;
            if (button_adapter == null) {
              this.button_adapter = button_adapter = gson.getAdapter(Sponsoring.Button.class);
            }
            // Parses the whole nested value through gson's adapter for Sponsoring.Button, leaving
            // the reader on the next name.
            button = button_adapter.read(reader);
            continue;
          }
          case "splash": {
            TypeAdapter<Sponsoring.Splash> splash_adapter = this.splash_adapter;
            if (splash_adapter == null) {
              this.splash_adapter = splash_adapter = gson.getAdapter(Sponsoring.Splash.class);
            }
            splash = splash_adapter.read(reader);
            continue;
          }
          case "ecard": {
            TypeAdapter<Sponsoring.ECard> eCard_adapter = this.eCard_adapter;
            if (eCard_adapter == null) {
              this.eCard_adapter = eCard_adapter = gson.getAdapter(Sponsoring.ECard.class);
            }
            eCard = eCard_adapter.read(reader);
            continue;
          }
          default: {
            // Unknown keys are skipped with their values.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // button, splash and eCard arrive null when their keys were missing or null.
      return new AutoValue_Sponsoring(
          stickyBanner,
          button,
          splash,
          eCard);
    }
  }

}
