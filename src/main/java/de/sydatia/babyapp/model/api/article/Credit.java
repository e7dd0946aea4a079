/*
 * Parcelable value type that holds one name, with a Gson adapter obtained through typeAdapter.
 */
package de.sydatia.babyapp.model.api.article;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Credit implements Parcelable {

	public abstract String name();

	public static TypeAdapter<Credit> typeAdapter(Gson gson) {
		return new $AutoValue_Credit.GsonTypeAdapter(gson);
	}
}
