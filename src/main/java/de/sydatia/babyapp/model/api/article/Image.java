/*
 * Parcelable value type that holds one image source string, with a Gson adapter obtained through
 * typeAdapter.
 */
package de.sydatia.babyapp.model.api.article;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Image implements Parcelable {

	public abstract String src();

	public static TypeAdapter<Image> typeAdapter(Gson gson) {
		return new $AutoValue_Image.GsonTypeAdapter(gson);
	}

}
