/*
 * Adapts the fixed SidebarMenuItemType list to a RecyclerView. The row index is the index into
 * SidebarMenuItemType.getItems(), so rows follow the enum's declaration order and the count always
 * equals the number of constants. Each bound holder reports taps back here by position. The
 * adapter turns the position into a menu type and forwards it to its own listener.
 */
package de.sydatia.babyapp.ui.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.sydatia.babyapp.ui.menu.listener.SidebarMenuItemListAdapterListener;
import de.sydatia.babyapp.ui.menu.listener.SidebarMenuItemViewHolderListener;

public class SidebarSidebarMenuItemListAdapter extends RecyclerView.Adapter<SidebarMenuItemViewHolder> implements SidebarMenuItemViewHolderListener {

    // member

    private SidebarMenuItemListAdapterListener mSidebarMenuItemListAdapterListener;

    // MARK: RecyclerAdapter<SidebarMenuItemViewHolder>

    @Override
    public SidebarMenuItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // get layout inflater from context
        Context context = parent.getContext();
        // Inflating from the parent's context lets rows use the hosting screen's theme.
        LayoutInflater inflater = LayoutInflater.from(context);

        // inflate view holder
        return SidebarMenuItemViewHolder.inflate(inflater, parent);
    }

    /**
     * Position indexes the enum values directly; for example, position 2 yields BABY, the third
     * constant, which sets the baby icon and title. The listener is set again on every bind
     * because holders are recycled between rows.
     */
    @Override
    public void onBindViewHolder(SidebarMenuItemViewHolder sidebarMenuItemViewHolder, final int position) {
        // get menu item for index row
        SidebarMenuItemType sidebarMenuItemType = SidebarMenuItemType.getItems()[position];
        // bind item
        sidebarMenuItemViewHolder.bindMenuItemType(sidebarMenuItemType);

        // add listener
        sidebarMenuItemViewHolder.setSidebarMenuItemViewHolderListener(this);
    }

    @Override
    public int getItemCount() {
        // Each call to getItems returns values(), so the count always matches the enum and never
        // changes at runtime.
        return SidebarMenuItemType.getItems().length;
    }

    // MARK: Customization

    /**
     * Sets the SidebarMenuItemListAdapterListener
     *
     * @param sidebarMenuItemListAdapterListener The listener.
     */
    public void setSidebarMenuItemListAdapterListener(SidebarMenuItemListAdapterListener sidebarMenuItemListAdapterListener) {
        // Left unset, taps are still mapped to a type but go nowhere.
        this.mSidebarMenuItemListAdapterListener = sidebarMenuItemListAdapterListener;
    }

    @Override
    public void onMenuItemSelected(View view, int position) {
        // retrieve the selected menu item
        SidebarMenuItemType sidebarMenuItemType = SidebarMenuItemType.getItems()[position];

        // propagate event
        if (this.mSidebarMenuItemListAdapterListener != null) {
            // Forwarded as the menu type, not the position, so receivers need not know the row
            // order.
            this.mSidebarMenuItemListAdapterListener.onSidebarMenuItemSelected(sidebarMenuItemType);
        }
    }
}
