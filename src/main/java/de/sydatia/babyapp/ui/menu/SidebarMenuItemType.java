package de.sydatia.babyapp.ui.menu;

import de.sydatia.babyapp.R;

/**
 * The order of the constants is the order of the menu rows. The adapter maps a row position
 * straight to values()[position], so reordering them reorders the menu.
 */
public enum SidebarMenuItemType {

    PROFILE(R.string.menu_profile, R.drawable.ic_person),
    PREGNANCY(R.string.menu_pregnancy, R.drawable.ic_schwanger),
    BABY(R.string.menu_baby, R.drawable.ic_baby),
    DATA_PRIVACY(R.string.menu_data_protection, R.drawable.ic_lock),
    DATA_PRIVACY_SETTINGS(R.string.menu_data_protection_settings, R.drawable.ic_lock),
    IMPRINT(R.string.menu_imprint, R.drawable.ic_info),
    /**
     * Both lock items share one icon and differ only in their title.
     */
    RECOMMEND(R.string.menu_recommend_app, R.drawable.ic_group_add);

    private int mStringResource;
    private int mIconResource;

    /**
     * The basic constructor.
     *
     * @param stringResource The string resource id of the menu item type
     * @param iconResource   The icon resource id of the menu item type
     */
    SidebarMenuItemType(int stringResource, int iconResource) {
        this.mStringResource = stringResource;
        this.mIconResource = iconResource;
    }

    /**
     * Get the string resource id of the menu item type.
     *
     * @return The string resource id
     */
    public int getStringResource() {
        return this.mStringResource;
    }

    /**
     * Get the icon resource id of the menu item type.
     *
     * @return The icon resource id
     */
    public int getIconResource() {
        return this.mIconResource;
    }

    /**
     * Get all available menu items.
     *
     * @return An array of available menu items
     */
    public static SidebarMenuItemType[] getItems() {
        return SidebarMenuItemType.values();
    }
}
