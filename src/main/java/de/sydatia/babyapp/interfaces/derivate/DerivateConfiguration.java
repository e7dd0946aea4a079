/*
 * Supplies an onboarding configuration file name and a base URL string.
 */
package de.sydatia.babyapp.interfaces.derivate;

public interface DerivateConfiguration
{
    String getOnboardingConfigFileName();
    String getBaseUrlString();
}
