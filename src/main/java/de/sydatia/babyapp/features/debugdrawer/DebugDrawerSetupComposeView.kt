/*
 * Wraps DebugDrawerOverlay as a callable composable bound to one activity and one FrameLayout.
 * When the drawer asks to close, that layout is hidden.
 */
package de.sydatia.babyapp.features.debugdrawer

import android.view.View
import android.widget.FrameLayout

import androidx.compose.runtime.Composable

import de.sydatia.babyapp.ui.MenuActivity

class DebugDrawerSetupComposeView(private val menuActivity: MenuActivity, private val overlay: FrameLayout) {

    @Composable
    operator fun invoke() {
        DebugDrawerOverlay(menuActivity) {
            // GONE hides the overlay and also takes it out of layout.
            overlay.visibility = View.GONE
        }
    }
}
