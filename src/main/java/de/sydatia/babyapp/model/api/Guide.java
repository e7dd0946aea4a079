/*
 * Model of a guide module: its type, read from the JSON key "module", and its GuideArticle
 * entries, plus a factory for its Gson adapter.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Guide implements Parcelable {

    @SerializedName("module")
    public abstract String type();

    public abstract List<GuideArticle> entries();

    public static TypeAdapter<Guide> typeAdapter(Gson gson) {
        return new $AutoValue_Guide.GsonTypeAdapter(gson);
    }
}
