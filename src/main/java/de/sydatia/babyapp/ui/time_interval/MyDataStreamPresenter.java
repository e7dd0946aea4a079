/*
 * Reuses the pregnancy presenter's numbering and tab indices but fills the pages with
 * MyDataFragment. It sets a fixed title with no profile image and hides both the menu and the
 * floating button.
 */
package de.sydatia.babyapp.ui.time_interval;

import androidx.fragment.app.Fragment;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.model.api.LinkReference;
import de.sydatia.babyapp.ui.my_data.MyDataFragment;

public class MyDataStreamPresenter extends PregnancyStreamPresenter {

    @Override
    public Fragment createFragmentInstance(int position, LinkReference linkReference) {
        return MyDataFragment.newInstance(position);
    }

    @Override
    protected void refreshToolbar() {
        // This override replaces the base preference subscription, so baby name and profile image
        // changes never retitle this screen.
        mTimeIntervalFragment.setTitle(mTimeIntervalFragment.getContext().getString(R.string.my_data_title), null);
        mTimeIntervalFragment.hideToolbarImage();
    }

    /**
     * Resource 0 is not inflated, because onShouldShowMenu returning false keeps the fragment from
     * requesting menu creation.
     */
    @Override
    public int getMenuResource() { return 0; }

    @Override
    public void onFloatingActionButtonClicked() { }

    @Override
    public boolean onShouldShowFloatingActionButton() { return false; }

    @Override
    public boolean onShouldShowMenu() { return false; }

}
