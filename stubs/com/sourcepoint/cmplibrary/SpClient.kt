// Stand-in for the Sourcepoint CMP library (com.sourcepoint.cmplibrary.SpClient): the callbacks
// this app implements.
package com.sourcepoint.cmplibrary

import android.view.View
import com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import org.json.JSONObject

interface SpClient {

    fun onUIReady(view: View)

    fun onUIFinished(view: View)

    fun onNativeMessageReady(message: MessageStructure, messageController: NativeMessageController)

    @Deprecated("onMessageReady callback will be removed in favor of onUIReady. Currently this callback is disabled.")
    fun onMessageReady(message: JSONObject)

    fun onError(error: Throwable)

    fun onConsentReady(consent: SPConsents)

    fun onAction(view: View, consentAction: ConsentAction): ConsentAction

    fun onNoIntentActivitiesFound(url: String)

    fun onSpFinished(sPConsents: SPConsents)

    fun onMessageInactivityTimeout() {}
}
