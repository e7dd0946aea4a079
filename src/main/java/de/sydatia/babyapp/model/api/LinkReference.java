package de.sydatia.babyapp.model.api;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Link to another document; linkUrl is a path on the API host.
 */
public abstract class LinkReference implements Parcelable {

    public abstract String target();

    public abstract Integer version();

    public abstract String text();

    public abstract String linkUrl();

    public static TypeAdapter<LinkReference> typeAdapter(Gson gson) {
        return new $AutoValue_LinkReference.GsonTypeAdapter(gson);
    }
}
