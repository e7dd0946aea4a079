package de.sydatia.babyapp.model.api;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import de.sydatia.babyapp.api.BabyAppApi;

/**
 * Root document of a derivate. loadFromBehavior is not part of the server JSON; the app sets it
 * through withLoadFromBehavior to record which pass loaded it.
 */
public abstract class Base implements Parcelable {

    public abstract Stream stream();

    /**
     * Path of the milestone list.
     */
    public abstract String milestones();

    public abstract EntriesModule guide();

    public abstract Sponsoring sponsoring();

    public abstract BabyAppApi.ApiBehavior loadFromBehavior();

    public abstract Base withLoadFromBehavior(BabyAppApi.ApiBehavior loadFromBehavior);

    public static TypeAdapter<Base> typeAdapter(Gson gson) {
        return new $AutoValue_Base.GsonTypeAdapter(gson);
    }
}
