/*
 * Supplies the pregnancy variant's settings in the same shape as the baby variant: the relative
 * path of its remote JSON configuration and the base name of its onboarding file.
 */
package de.sydatia.babyapp.model.derivate;

import de.sydatia.babyapp.interfaces.derivate.DerivateConfiguration;

public class PregnancyDerivateConfig implements DerivateConfiguration {

    @Override
    public String getBaseUrlString() {
        return "eltern-apps/schwangerApp.json";
    }

    @Override
    public String getOnboardingConfigFileName() {
        return "onboarding/onboarding_pregnancy";
    }
}
