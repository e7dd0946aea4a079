/*
 * Content subtype that carries an HTML string and is parcelable, with its JSON form read and
 * written by the adapter that typeAdapter returns.
 */
package de.sydatia.babyapp.model.api.article;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class TextElement extends Content implements Parcelable {

	public abstract String contentHtml();

	public static TypeAdapter<TextElement> typeAdapter(Gson gson) {
		return new $AutoValue_TextElement.GsonTypeAdapter(gson);
	}

}
