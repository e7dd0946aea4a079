/*
 * Parcelable model of a module, read by Gson: a type string and its list of LinkReference entries,
 * with a factory that returns the matching Gson adapter.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class EntriesModule implements Parcelable {

    /**
     * The JSON key is "module", or "type".
     */
    @SerializedName(value = "module", alternate = "type")
    public abstract String type();

    public abstract List<LinkReference> entries();

    public static TypeAdapter<EntriesModule> typeAdapter(Gson gson) {
        return new $AutoValue_EntriesModule.GsonTypeAdapter(gson);
    }
}
