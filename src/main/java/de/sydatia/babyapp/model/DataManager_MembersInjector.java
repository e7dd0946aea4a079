/*
 * Fills the injectable api and prefs fields of an existing DataManager from two providers. The
 * static helpers assign the fields directly, so those fields must not be private.
 * DataManager_Factory reuses the same helpers after construction.
 */
package de.sydatia.babyapp.model;

import dagger.MembersInjector;

import de.sydatia.babyapp.api.BabyAppApi;
import de.sydatia.babyapp.model.prefs.Prefs;

import javax.inject.Provider;

public final class DataManager_MembersInjector implements MembersInjector<DataManager> {
  private final Provider<BabyAppApi> apiProvider;

  private final Provider<Prefs> prefsProvider;

  public DataManager_MembersInjector(Provider<BabyAppApi> apiProvider, Provider<Prefs> prefsProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<DataManager> create(
      Provider<BabyAppApi> apiProvider, Provider<Prefs> prefsProvider) {
    return new DataManager_MembersInjector(apiProvider, prefsProvider);
  }

  @Override
  public void injectMembers(DataManager instance) {
    // Both providers are queried on each call, and the fields are overwritten even if they were
    // already set.
    injectApi(instance, apiProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectApi(DataManager instance, BabyAppApi api) {
    instance.api = api;
  }

  public static void injectPrefs(DataManager instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
