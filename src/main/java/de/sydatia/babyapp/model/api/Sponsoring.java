/*
 * Describes the sponsoring settings: a sticky-banner flag and three nested parts, a button, a
 * splash and an e-card. Each part is its own Parcelable type with its own Gson adapter factory.
 * The e-card part sits under the JSON key "ecard".
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Sponsoring implements Parcelable {

    public abstract boolean stickyBanner();

    public abstract Button button();

    public abstract Splash splash();

    @SerializedName("ecard")
    public abstract ECard eCard();

    public static TypeAdapter<Sponsoring> typeAdapter(Gson gson) {
        return new $AutoValue_Sponsoring.GsonTypeAdapter(gson);
    }

    public abstract static class Button implements Parcelable {

        /**
         * This is an int, so an absent version cannot be told apart from version 0.
         */
        public abstract int version();

        public abstract boolean show();

        public abstract String linkUrl();

        public abstract String src();

        public static TypeAdapter<Button> typeAdapter(Gson gson) {
            return new $AutoValue_Sponsoring_Button.GsonTypeAdapter(gson);
        }
    }

    public abstract static class Splash implements Parcelable {

        public abstract boolean show();

        public abstract String src();

        public static TypeAdapter<Splash> typeAdapter(Gson gson) {
            return new $AutoValue_Sponsoring_Splash.GsonTypeAdapter(gson);
        }
    }

    public abstract static class ECard implements Parcelable {

        /**
         * Stored under the JSON key "src", the same key the button and splash use for their src.
         */
        @SerializedName("src")
        public abstract String poweredByLogoUrl();

        public static TypeAdapter<ECard> typeAdapter(Gson gson) {
            return new $AutoValue_Sponsoring_ECard.GsonTypeAdapter(gson);
        }
    }
}
