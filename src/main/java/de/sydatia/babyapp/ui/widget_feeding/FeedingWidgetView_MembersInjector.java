/*
 * Sets the prefs field of a FeedingWidgetView. injectMembers asks the provider for a value on each
 * call and writes it through injectPrefs, which can also be called directly with a given Prefs.
 */
package de.sydatia.babyapp.ui.widget_feeding;

import dagger.MembersInjector;

import de.sydatia.babyapp.model.prefs.Prefs;

import javax.inject.Provider;

public final class FeedingWidgetView_MembersInjector implements MembersInjector<FeedingWidgetView> {
  private final Provider<Prefs> prefsProvider;

  public FeedingWidgetView_MembersInjector(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<FeedingWidgetView> create(Provider<Prefs> prefsProvider) {
      return new FeedingWidgetView_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(FeedingWidgetView instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(FeedingWidgetView instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
