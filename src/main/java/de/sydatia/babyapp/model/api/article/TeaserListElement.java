/*
 * A content element holding a list of link references; each typeAdapter call returns a new adapter
 * bound to the given Gson.
 */
package de.sydatia.babyapp.model.api.article;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import de.sydatia.babyapp.model.api.LinkReference;

import java.util.List;

public abstract class TeaserListElement extends Content implements Parcelable {

	public abstract List<LinkReference> entries();

	/**
	 * Gson reads and writes TeaserListElement JSON through this generated adapter.
	 */
	public static TypeAdapter<TeaserListElement> typeAdapter(Gson gson) {
		return new $AutoValue_TeaserListElement.GsonTypeAdapter(gson);
	}
}
