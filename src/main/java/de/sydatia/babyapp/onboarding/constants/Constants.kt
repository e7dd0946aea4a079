/*
 * Holds the URL scheme that marks a link as an onboarding deep link.
 */
package de.sydatia.babyapp.onboarding.constants

class Constants {
    companion object {
        const val deepLinkScheme = "onboarding"
    }
}
