/*
 * Builds DataManager instances by calling the no-argument constructor and then filling the api and
 * prefs fields through DataManager_MembersInjector. Each get() asks both providers for a value
 * anew, so any scoping comes from the providers.
 */
package de.sydatia.babyapp.model;

import dagger.internal.Factory;

import de.sydatia.babyapp.api.BabyAppApi;
import de.sydatia.babyapp.model.prefs.Prefs;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<BabyAppApi> apiProvider;

  private final Provider<Prefs> prefsProvider;

  public DataManager_Factory(Provider<BabyAppApi> apiProvider, Provider<Prefs> prefsProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DataManager get() {
    DataManager instance = new DataManager();
    DataManager_MembersInjector.injectApi(instance, apiProvider.get());
    DataManager_MembersInjector.injectPrefs(instance, prefsProvider.get());
    return instance;
  }

  public static DataManager_Factory create(
      Provider<BabyAppApi> apiProvider, Provider<Prefs> prefsProvider) {
    return new DataManager_Factory(apiProvider, prefsProvider);
  }

  /**
   * Returns an instance with no fields injected, so api and prefs stay null until injected some
   * other way.
   */
  public static DataManager newDataManager() {
    return new DataManager();
  }
}
