/*
 * Callback through which SidebarMenuFragment reports a chosen menu item to its owner.
 */
package de.sydatia.babyapp.ui.menu.listener;

import de.sydatia.babyapp.ui.menu.SidebarMenuItemType;

public interface SidebarMenuFragmentListener {

    void onSidebarMenuItemSelected(SidebarMenuItemType sidebarMenuItemType);
}
