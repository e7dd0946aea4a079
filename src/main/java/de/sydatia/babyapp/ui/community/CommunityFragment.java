/*
 * Shows the community forum in a web view. It picks the baby or pregnancy forum URL by the app's
 * current sub-derivate and hides the toolbar on every resume.
 */
package de.sydatia.babyapp.ui.community;

import android.os.Bundle;
import android.view.View;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.api.ApiModule;
import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.ui.WebViewFragment;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;
import de.sydatia.babyapp.utils.enums.AppDerivate;

public class CommunityFragment extends WebViewFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String url;
        if (DerivateConfigHelper.getCurrentAppSubDerivate() == AppDerivate.BABY){
            url = getString(R.string.url_community_baby);
        } else {
            url = getString(R.string.url_community_pregnancy);
        }

        // The resource URL goes through ApiModule.url and then gets a UTM parameter tagged "forum"
        // before loading.
        setUrl(TrackingUtils.addGoogleUTMParamToUrl(ApiModule.url(url), "forum"));
    }

    @Override
    public void onResume() {
        super.onResume();
        updateToolbar();
    }

    @Override
    public void trackScreen() {
        super.trackScreen();
        TrackingUtils.trackScreen(Screens.community());
    }

    /**
     * Overridden to hide the toolbar instead of changing it; onResume calls this.
     */
    @Override
    public void updateToolbar() {
        hideToolbar();
    }

    private void hideToolbar() {
        // When no toolbar layouter is set, nothing is hidden.
        if (mToolbarLayouter != null) {
            mToolbarLayouter.hideToolbar();
        }
    }
}
