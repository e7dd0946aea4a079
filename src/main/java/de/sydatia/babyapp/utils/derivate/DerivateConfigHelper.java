/*
 * Works out which app variant (baby or pregnancy) is active and hands out the matching
 * configuration object. The variant is cached in one static field: getCurrentAppDerivate fills it
 * from the stored birthday or estimated birth date, and setCurrentAppDerivate overwrites it.
 * getConfigurationManager builds a new configuration for a given variant, or for the cached one
 * when passed null.
 */
package de.sydatia.babyapp.utils.derivate;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.interfaces.derivate.DerivateConfiguration;
import de.sydatia.babyapp.model.derivate.BabyDerivateConfig;
import de.sydatia.babyapp.model.derivate.PregnancyDerivateConfig;
import de.sydatia.babyapp.model.prefs.Prefs;
import de.sydatia.babyapp.utils.enums.AppDerivate;

public class DerivateConfigHelper {

  /**
   * Shared by every caller in the process; NONE here means "not resolved yet", so resolution is
   * retried on the next call.
   */
  private static AppDerivate sSelectedAppDerivate = AppDerivate.NONE;

  public static AppDerivate getCurrentAppDerivate() {
    // A stored birthday takes precedence: with both dates set, the result is BABY. With neither
    // set, the field stays NONE and the preferences are read again next time.
    if(sSelectedAppDerivate == AppDerivate.NONE) {
      Prefs prefs = App.component().prefs();
      if(prefs.birthday().get() != null) {
        sSelectedAppDerivate = AppDerivate.BABY;
      } else if(prefs.estimatedBirthDay().get() != null) {
        sSelectedAppDerivate = AppDerivate.PREGNANCY;
      } else {
        sSelectedAppDerivate = AppDerivate.NONE;
      }
    }
    return sSelectedAppDerivate;
  }

  /**
   * Returns the cached field as is, without the preference lookup, so it stays NONE until
   * something has resolved or set it.
   */
  public static AppDerivate getCurrentAppSubDerivate() {
    return sSelectedAppDerivate;
  }

  public static void setCurrentAppDerivate(AppDerivate derivate) {
    sSelectedAppDerivate = derivate;
  }

  public static DerivateConfiguration getConfigurationManager(AppDerivate derivate) {
    if(derivate != null) {
      return createConfigurationManager(derivate);
    } else {
      return createConfigurationManager(getCurrentAppDerivate());
    }
  }

  public static AppDerivate getDefaultDerivate() {
    return AppDerivate.BABY;
  }

  private static DerivateConfiguration createConfigurationManager(AppDerivate derivate) {
    switch (derivate) {
      case BABY:
        return new BabyDerivateConfig();
      case PREGNANCY:
        return new PregnancyDerivateConfig();
      default:
        // Reached for NONE: repeats the birthday-then-estimated-date check against current
        // preferences, and returns null when neither date is stored, so callers must handle a null
        // configuration.
        if(App.component().prefs().birthday().get() != null) {
          return new BabyDerivateConfig();
        } else if(App.component().prefs().estimatedBirthDay().get() != null) {
          return new PregnancyDerivateConfig();
        } else {
          return null;
        }
    }
  }
}
