/*
 * Describes an onboarding flow as a base path plus an ordered array of pages, which the fragment
 * parses from JSON. Equality and hashing are overridden so that two configs with the same page
 * contents match.
 */
package de.sydatia.babyapp.onboarding.model

data class OnboardingConfig (
    val basePath: String?,
    val pages: Array<OnboardingPage>?
) {
    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OnboardingConfig

        if (basePath != other.basePath) return false
        if (pages != null) {
            if (other.pages == null) return false
            if (!pages.contentEquals(other.pages)) return false
        } else if (other.pages != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = basePath?.hashCode() ?: 0
        // Null pages hash as 0, in line with equals treating two null arrays as equal.
        result = 31 * result + (pages?.contentHashCode() ?: 0)
        return result
    }
}
