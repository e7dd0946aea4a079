/*
 * Callback through which the menu adapter reports a tapped row, already turned into its menu type.
 */
package de.sydatia.babyapp.ui.menu.listener;

import de.sydatia.babyapp.ui.menu.SidebarMenuItemType;

public interface SidebarMenuItemListAdapterListener {

    void onSidebarMenuItemSelected(SidebarMenuItemType sidebarMenuItemType);
}
