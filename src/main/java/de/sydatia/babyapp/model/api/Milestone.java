/*
 * Model of a milestone with a title, the milestone text and the linked content list read from the
 * JSON key "linkedContent"; instances come either from Gson or from create.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Milestone implements Parcelable {

    /**
     * A milestone without linked articles, e.g. the user's own one.
     */
    public static Milestone create(String title, String milestone) {
        // linkedArticlesLinks is null here, not an empty list, so callers must check it before
        // iterating.
        return new AutoValue_Milestone(title, milestone, null);
    }

    public abstract String title();

    public abstract String milestone();

    @SerializedName("linkedContent")
    public abstract List<LinkReference> linkedArticlesLinks();

    public static TypeAdapter<Milestone> typeAdapter(Gson gson) {
        return new $AutoValue_Milestone.GsonTypeAdapter(gson);
    }
}
