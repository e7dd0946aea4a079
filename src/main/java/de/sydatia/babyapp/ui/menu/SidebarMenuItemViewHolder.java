package de.sydatia.babyapp.ui.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.sydatia.babyapp.databinding.CellMenuBinding;
import de.sydatia.babyapp.ui.menu.listener.SidebarMenuItemViewHolderListener;
import de.sydatia.babyapp.utils.BindingViewHolder;

/**
 * Cell for one menu row. It can only be created through inflate().
 */
public final class SidebarMenuItemViewHolder extends BindingViewHolder<CellMenuBinding> {

    // member

    private SidebarMenuItemViewHolderListener mSidebarMenuItemViewHolderListener;

    // MARK: View holder pattern

    /**
     * A private initializer to trigger the superclass method.
     *
     * @param binding The view binding
     */
    private SidebarMenuItemViewHolder(CellMenuBinding binding) {
        super(binding);

        // Registered once per holder. The listener field is read at click time, so a later
        // setSidebarMenuItemViewHolderListener call takes effect without re-registering.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSidebarMenuItemViewHolderListener != null) {
                    // Reports the holder's current adapter position rather than a bound value, so
                    // a recycled holder reports the row it now shows.
                    mSidebarMenuItemViewHolderListener.onMenuItemSelected(view, getAdapterPosition());
                }
            }
        });
    }

    // MARK: Customization

    /**
     * Sets the SidebarMenuItemViewHolderListener
     *
     * @param sidebarMenuItemViewHolderListener The listener.
     */
    void setSidebarMenuItemViewHolderListener(SidebarMenuItemViewHolderListener sidebarMenuItemViewHolderListener) {
        this.mSidebarMenuItemViewHolderListener = sidebarMenuItemViewHolderListener;
    }

    // MARK: BindingCellHolder

    /**
     * Inflates the view similar to the View Factory with an injected Layout Inflater
     * @param inflater the layout inflater
     * @param parent   the parent view
     * @return A new SidebarMenuItemViewHolder for the inflated cell.
     */
    public static SidebarMenuItemViewHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the holder's view to the parent
        // itself.
        CellMenuBinding binding = CellMenuBinding.inflate(inflater, parent, false);

        return new SidebarMenuItemViewHolder(binding);
    }

    /**
     * Pushes the given SidebarMenuItemType into the current cell.
     *
     * @param sidebarMenuItemType The SidebarMenuItemType which holds the icon and title of the menu item.
     */
    void bindMenuItemType(SidebarMenuItemType sidebarMenuItemType) {
        // get the binding
        CellMenuBinding binding = getBinding();

        // set the icon resource for the menu item
        binding.cellMenuIcon.setImageResource(sidebarMenuItemType.getIconResource());

        // set the title according to the menu item
        binding.cellMenuTitle.setText(sidebarMenuItemType.getStringResource());
    }
}
