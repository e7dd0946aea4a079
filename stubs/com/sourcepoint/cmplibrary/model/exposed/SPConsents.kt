// Stand-in for the Sourcepoint CMP library (model.exposed.SPConsents and the GDPR parts this app
// reads: gdpr?.consent?.googleConsentMode?.analyticsStorage).
package com.sourcepoint.cmplibrary.model.exposed

import com.sourcepoint.cmplibrary.data.network.model.optimized.GCMStatus

data class SPConsents(val gdpr: SPGDPRConsent? = null)

data class SPGDPRConsent(val consent: GDPRConsent)

data class GDPRConsent(val googleConsentMode: GoogleConsentMode? = null)

data class GoogleConsentMode(val analyticsStorage: GCMStatus? = null)
