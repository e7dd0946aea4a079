/*
 * Hosts the clinic guide screens: it inflates the shared workflow layout, records the child
 * container id and, on every resume, restyles the toolbar. Subclasses inherit the toolbar title
 * and hidden toolbar image, which are reapplied whenever updateToolbar runs.
 */
package de.sydatia.babyapp.clinicguide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.ui.base.BaseFragment;

public abstract class ClinicBaseFragment extends BaseFragment {

    /**
     * Id of the view that child content fragments are placed into; it is only valid after
     * onCreateView has run.
     */
    int mContainerId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.clinic_workflow_fragment, container, false);
        mContainerId = R.id.clinic_content_container;
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the clinic title is restored after another screen has changed
        // the shared toolbar.
        updateToolbar();
    }

    @Override
    public void updateToolbar() {
        // The base toolbar setup runs first, so the clinic-specific title and hidden image
        // override it.
        super.updateToolbar();
        configureToolbar();
    }

    private void configureToolbar() {
        // The layouter comes from BaseFragment and may be absent, in which case the toolbar is
        // left as the base class set it.
        if (mToolbarLayouter != null) {
            mToolbarLayouter.hideToolbarImageView();
            mToolbarLayouter.setToolbarTitle(getString(R.string.clinic_guide_title));
        }
    }

}
