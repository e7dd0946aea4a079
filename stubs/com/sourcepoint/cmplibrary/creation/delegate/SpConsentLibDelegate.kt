// Stand-in for the Sourcepoint CMP library (creation.delegate.spConsentLibLazy): only the members
// this app calls. The library it builds shows no consent message or privacy manager and makes no
// network calls: loadMessage and loadPrivacyManager report the end of the flow with no decision,
// i.e. SpClient.onSpFinished(SPConsents(gdpr = null)), posted to the main looper as the real
// library answers asynchronously.
package com.sourcepoint.cmplibrary.creation.delegate

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.data.network.util.CampaignType
import com.sourcepoint.cmplibrary.model.PMTab
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import com.sourcepoint.cmplibrary.model.exposed.SpConfig

class SpCmpBuilder {
    var activity: Activity? = null
    var spClient: SpClient? = null
    var spConfig: SpConfig? = null

    fun build(): SpConsentLib = StandInSpConsentLib(
        requireNotNull(activity) { "activity is not set" },
        requireNotNull(spClient) { "spClient is not set" }
    )
}

/** The library is built on first access. */
fun spConsentLibLazy(dsl: SpCmpBuilder.() -> Unit): Lazy<SpConsentLib> = lazy { SpCmpBuilder().apply(dsl).build() }

private class StandInSpConsentLib(
    private val activity: Activity,
    private val spClient: SpClient
) : SpConsentLib {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun loadMessage(authId: String?) = finishWithoutDecision()

    override fun loadPrivacyManager(pmId: String, pmTab: PMTab, campaignType: CampaignType) = finishWithoutDecision()

    override fun showView(view: View) {
        activity.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun removeView(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    private fun finishWithoutDecision() {
        mainHandler.post { spClient.onSpFinished(SPConsents()) }
    }
}
