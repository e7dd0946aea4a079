/*
 * Keeps one IOMB measurement session for the app and logs view events through it, but only while
 * the DSGVO manager reports tracking consent. Calling setup, or setOptOut(false), creates the
 * session asynchronously, and the subscribe callback stores it in IOMB_SESSION. Calling
 * setOptOut(true) deletes the IOMB measurement type. Both tracking methods pass a fixed category
 * to logEvent, which checks consent and the stored session before each event.
 */
package de.sydatia.babyapp.app.tracking

import de.infonline.lib.iomb.IOLViewEvent
import de.infonline.lib.iomb.IOMB
import de.infonline.lib.iomb.measurements.Measurement
import de.infonline.lib.iomb.measurements.iomb.IOMBSetup
import de.sydatia.babyapp.dsgvo.manager.DsgvoManagerFactory
import de.sydatia.babyapp.utils.enums.AppDerivate
import de.sydatia.babyapp.utils.tracking.IVWUtil

object IOMManager {

    private const val baseUrl = "https://YOUR_DATA_ID.apps.iocnt.de"
    private const val offerIdentifier = "YOUR_OFFER_IDENTIFIER"
    private const val hybridIdentifier = "YOUR_HYBRID_IDENTIFIER"

    private val setup = IOMBSetup(baseUrl, offerIdentifier, hybridIdentifier)
    /**
     * Stays unset until the create callback runs, so events logged before then are silently
     * dropped.
     */
    private lateinit var IOMB_SESSION: Measurement

    fun setup() {
        if (DsgvoManagerFactory.getDsgvoManager().userHasAllowedTracking()) {
            startSession()
        }
    }

    /**
     * Does not check consent itself, so passing false starts a session regardless.
     */
    fun setOptOut(shouldOptOut: Boolean) {
        if (shouldOptOut) {
            stopSession()
        } else {
            startSession()
        }
    }

    fun trackContent(derivate: AppDerivate) {
        logEvent("f3DBR805Familie/Kinder/Lebenshilfe", derivate)
    }

    fun trackOfferInformation(derivate: AppDerivate) {
        logEvent("f3DBR820Angebotsinformation", derivate)
    }

    private fun startSession() {
        // Each call replaces IOMB_SESSION with whatever measurement the callback delivers.
        IOMB.create(setup).subscribe { measurement ->
            IOMB_SESSION = measurement
        }
    }

    private fun stopSession() {
        // IOMB_SESSION keeps its last value, so after this only logEvent's consent check stops
        // events.
        IOMB.delete(Measurement.Type.IOMB)
    }

    private fun logEvent(category: String, derivate: AppDerivate) {
        if (!DsgvoManagerFactory.getDsgvoManager().userHasAllowedTracking()) return
        if (!::IOMB_SESSION.isInitialized) return

        val iomCat = IVWUtil.createCategoryString(category, derivate)
        IOMB_SESSION.logEvent(IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, iomCat))
    }
}
