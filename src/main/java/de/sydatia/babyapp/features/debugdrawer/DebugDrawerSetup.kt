/*
 * Holds a file-private overlay reference and a MenuActivity extension with an empty body.
 */
package de.sydatia.babyapp.features.debugdrawer

import android.widget.FrameLayout

import de.sydatia.babyapp.ui.MenuActivity

private var debugOverlay: FrameLayout? = null

fun MenuActivity.setupDebugDrawer () {
}
