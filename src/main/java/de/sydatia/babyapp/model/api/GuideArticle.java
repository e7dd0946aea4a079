/*
 * Model of one guide article as received from the API (type, headline, image list and link URL),
 * with typeAdapter supplying the Gson adapter that reads it.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import de.sydatia.babyapp.model.api.article.Image;

import java.util.List;

public abstract class GuideArticle implements Parcelable {

    public abstract String type();

    public abstract String headline();

    public abstract List<Image> images();

    public abstract String linkUrl();

    public static TypeAdapter<GuideArticle> typeAdapter(Gson gson) {
        return new $AutoValue_GuideArticle.GsonTypeAdapter(gson);
    }
}
