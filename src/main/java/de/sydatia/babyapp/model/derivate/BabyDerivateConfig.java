/*
 * Supplies the baby variant's settings: the relative path of its remote JSON configuration and the
 * base name of its onboarding configuration file.
 */
package de.sydatia.babyapp.model.derivate;

import de.sydatia.babyapp.interfaces.derivate.DerivateConfiguration;

public class BabyDerivateConfig implements DerivateConfiguration {

    @Override
    public String getBaseUrlString() {
        return "eltern-apps/babyApp.json";
    }

    @Override
    public String getOnboardingConfigFileName() {
        return "onboarding/onboarding_baby";
    }
}
