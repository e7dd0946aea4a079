/*
 * Parcelable pair of title and message strings, read from JSON through the adapter that
 * typeAdapter returns.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Notification text of an article.
 */
public abstract class Push implements Parcelable {

    public abstract String title();

    public abstract String message();

    public static TypeAdapter<Push> typeAdapter(Gson gson) {
        return new $AutoValue_Push.GsonTypeAdapter(gson);
    }
}
