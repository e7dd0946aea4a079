/*
 * Callback through which a menu row's view holder reports a tap with its adapter position.
 */
package de.sydatia.babyapp.ui.menu.listener;

import android.view.View;

public interface SidebarMenuItemViewHolderListener {

    void onMenuItemSelected(View view, int position);
}
