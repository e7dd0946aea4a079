/*
 * Value type with two parts, the development entries and a link to dates. Gson reads it through
 * the adapter that typeAdapter returns.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Stream implements Parcelable {

    public abstract EntriesModule development();

    public abstract LinkReference dates();

    public static TypeAdapter<Stream> typeAdapter(Gson gson) {
        return new $AutoValue_Stream.GsonTypeAdapter(gson);
    }
}
