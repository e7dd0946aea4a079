package de.sydatia.babyapp.onboarding.model

// Represents each page of the onboarding fragment.
// Consists of the name of the page and the path to the html content of that page.
data class OnboardingPage (
    // Path where the html contents are located.
    val htmlPath: String?,
    // Name of the page
    val pageName: String?
)
