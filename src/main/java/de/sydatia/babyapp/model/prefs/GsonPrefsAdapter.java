/*
 * Stores any object in SharedPreferences as a JSON string through the given Gson. This lets
 * rx-preferences hold types it has no built-in support for.
 */
package de.sydatia.babyapp.model.prefs;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;
import com.google.gson.Gson;

public class GsonPrefsAdapter<T> implements Preference.Adapter<T> {

    final Gson gson;
    private T defaultValue;
    private Class<T> clazz;

    public GsonPrefsAdapter(Class<T> clazz) {
        this(new Gson(), clazz);
    }

    public GsonPrefsAdapter(Gson gson, Class<T> clazz) {
        this(gson, clazz, null);
    }

    public GsonPrefsAdapter(Gson gson, Class<T> clazz, T defaultValue) {
        this.gson = gson;
        this.clazz = clazz;
        this.defaultValue = defaultValue;
    }

    @Override
    public T get(String key, SharedPreferences preferences) {
        // A missing key yields the configured default, which is null unless the three-argument
        // constructor set one; stored text is parsed as clazz.
        String json = preferences.getString(key, null);
        if (json == null) {
            return defaultValue;
        } else {
            return gson.fromJson(json, clazz);
        }
    }

    @Override
    public void set(String key, T value, SharedPreferences.Editor editor) {
        String json = gson.toJson(value);
        editor.putString(key, json);
    }
}
