/*
 * Drives Sourcepoint GDPR consent for an activity and forwards the result to Firebase Analytics
 * consent. The consent library is built lazily from a fixed config with a LocalClient callback.
 * The first loadMessageIfNeeded or loadPrivacyManager call creates it. A shared requiresRefresh
 * flag makes the message load once until something sets the flag back to true.
 */
package de.sydatia.babyapp.manager.consent

import android.app.Activity
import android.view.View

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.sourcepoint.cmplibrary.NativeMessageController
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure
import com.sourcepoint.cmplibrary.creation.config
import com.sourcepoint.cmplibrary.creation.delegate.spConsentLibLazy
import com.sourcepoint.cmplibrary.data.network.model.optimized.GCMStatus
import com.sourcepoint.cmplibrary.data.network.util.CampaignType
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.PMTab
import com.sourcepoint.cmplibrary.model.exposed.SPConsents

import de.sydatia.babyapp.app.App
import de.sydatia.babyapp.utils.WebViewUtil

import org.json.JSONObject

class ConsentHandler(private val activity: Activity) {

    /**
     * Scopes the GDPR campaign with the targeting parameter location=DE.
     */
    private val cmpConfig = config {
        accountId = Constants.accountId
        propertyId = Constants.propertyId
        propertyName = Constants.propertyName
        +(CampaignType.GDPR to listOf("location" to "DE"))
    }

    /**
     * Built on first access, so the activity must still be usable at that point.
     */
    private val spConsentLib by spConsentLibLazy {
        this.activity = this@ConsentHandler.activity
        spClient = LocalClient()
        spConfig = cmpConfig
    }

    fun loadMessageIfNeeded() {
        // requiresRefresh lives in the companion object, so it is shared across every
        // ConsentHandler instance. After one instance loads the message, later instances skip the
        // load.
        if (requiresRefresh) {
            // The stored consent auth id is sent so that consent can be tied to that id.
            val authId = App.component().prefs().consentAuthId().get()
            spConsentLib.loadMessage(authId)
            requiresRefresh = false
        }
    }

    fun loadPrivacyManager() {
        spConsentLib.loadPrivacyManager(privacyManagerId, PMTab.DEFAULT, CampaignType.GDPR)
    }

    /**
     * Delegates to WebViewUtil, so the url is changed the same way as elsewhere in the app.
     */
    fun appendAuthIdToUrl(url: String): String {
        return WebViewUtil.appendConsentAuthId(url)
    }

    inner class LocalClient : SpClient {

        override fun onConsentReady(consent: SPConsents) {
            println("onConsentReady: $consent")
        }

        @Deprecated(
            "onMessageReady callback will be removed in favor of onUIReady. Currently this callback is disabled."
        )
        override fun onMessageReady(message: JSONObject) { }

        override fun onError(error: Throwable) = error.printStackTrace()

        /**
         * Only analytics storage is mapped. A missing gdpr section, missing consent or any status
         * other than GRANTED all result in DENIED.
         */
        override fun onSpFinished(sPConsents: SPConsents) {
            val gdprConsent = sPConsents.gdpr
            val gcConsent = gdprConsent?.consent?.googleConsentMode
            val firebaseConsents = mapOf(
                FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to (if (gcConsent?.analyticsStorage == GCMStatus.GRANTED) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED)
            )
            Firebase.analytics.setConsent(firebaseConsents)
        }

        /**
         * Each view the library reports as ready or finished is added or removed through the
         * library itself.
         */
        override fun onUIFinished(view: View) = spConsentLib.removeView(view)

        override fun onUIReady(view: View) = spConsentLib.showView(view)


        override fun onNoIntentActivitiesFound(url: String) { }

        /**
         * Passes every user action back unchanged.
         */
        override fun onAction(view: View, consentAction: ConsentAction): ConsentAction = consentAction

        override fun onNativeMessageReady(message: MessageStructure, messageController: NativeMessageController) { }

        override fun onMessageInactivityTimeout() {
            super.onMessageInactivityTimeout()
        }
    }

    companion object Constants {
        /**
         * JvmField exposes the flag as a plain static field, which Java code can read and reset.
         */
        @JvmField
        var requiresRefresh = true
        const val accountId = 0
        const val propertyId = 0
        const val propertyName = "YOUR_PROPERTY_NAME"
        const val privacyManagerId = "YOUR_PRIVACY_MANAGER_ID"
    }
}
