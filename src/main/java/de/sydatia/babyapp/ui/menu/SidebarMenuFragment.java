/*
 * Hosts the sidebar menu. It fills a vertical RecyclerView with one row per SidebarMenuItemType
 * and sits at the end of the selection chain. A row tap goes from the view holder to the adapter,
 * which maps the position to a menu type. The adapter passes it to this fragment, which logs it
 * and hands it to the outer SidebarMenuFragmentListener if one is set.
 */
package de.sydatia.babyapp.ui.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.sydatia.babyapp.databinding.FragmentMenuBinding;
import de.sydatia.babyapp.ui.base.BaseFragment;
import de.sydatia.babyapp.ui.menu.listener.SidebarMenuFragmentListener;
import de.sydatia.babyapp.ui.menu.listener.SidebarMenuItemListAdapterListener;

import timber.log.Timber;

public class SidebarMenuFragment extends BaseFragment implements SidebarMenuItemListAdapterListener {

    private FragmentMenuBinding mFragmentMenuBinding;
    private SidebarMenuFragmentListener mSidebarMenuFragmentListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        this.mFragmentMenuBinding = FragmentMenuBinding.inflate(inflater, container, false);

        return mFragmentMenuBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // adapter
        SidebarSidebarMenuItemListAdapter mSidebarMenuItemListAdapter = new SidebarSidebarMenuItemListAdapter();
        mSidebarMenuItemListAdapter.setSidebarMenuItemListAdapterListener(this);
        // set up the recycler view
        this.mFragmentMenuBinding.fragmentMenuRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        this.mFragmentMenuBinding.fragmentMenuRecyclerView.setAdapter(mSidebarMenuItemListAdapter);
    }

    // MARK: Customization

    /**
     * Sets the SidebarMenuFragmentListener
     *
     * @param mSidebarMenuFragmentListener The listener.
     */
    public void setSidebarMenuFragmentListener(SidebarMenuFragmentListener mSidebarMenuFragmentListener) {
        // May be set before or after the view exists, since it is read only when an item is
        // picked; a selection made while it is null is only logged.
        this.mSidebarMenuFragmentListener = mSidebarMenuFragmentListener;
    }

    @Override
    public void onSidebarMenuItemSelected(SidebarMenuItemType sidebarMenuItemType) {
        // getString resolves the item's title resource, so this needs the fragment to be attached
        // to a context when a tap arrives.
        Timber.i("Menu item selected: %s", getString(sidebarMenuItemType.getStringResource()));

        if (this.mSidebarMenuFragmentListener != null) {
            this.mSidebarMenuFragmentListener.onSidebarMenuItemSelected(sidebarMenuItemType);
        }
    }
}
