/*
 * Builds Prefs for dependency injection. get constructs a new Prefs on every call from the Gson
 * the provider supplies at that moment, and newPrefs does the same from a Gson passed in directly.
 */
package de.sydatia.babyapp.model.prefs;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Prefs_Factory implements Factory<Prefs> {
  private final Provider<Gson> gsonProvider;

  public Prefs_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Prefs get() {
    return new Prefs(gsonProvider.get());
  }

  public static Prefs_Factory create(Provider<Gson> gsonProvider) {
    return new Prefs_Factory(gsonProvider);
  }

  public static Prefs newPrefs(Gson gson) {
    return new Prefs(gson);
  }
}
