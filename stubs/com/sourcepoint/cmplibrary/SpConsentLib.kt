// Stand-in for the Sourcepoint CMP library (com.sourcepoint.cmplibrary.SpConsentLib): only the
// members this app calls. Built by creation.delegate.spConsentLibLazy.
package com.sourcepoint.cmplibrary

import android.view.View
import com.sourcepoint.cmplibrary.data.network.util.CampaignType
import com.sourcepoint.cmplibrary.model.PMTab

interface SpConsentLib {

    fun loadMessage(authId: String? = null)

    fun loadPrivacyManager(pmId: String, pmTab: PMTab, campaignType: CampaignType)

    fun showView(view: View)

    fun removeView(view: View)
}
