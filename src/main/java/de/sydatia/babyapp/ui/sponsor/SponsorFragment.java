/*
 * Web view fragment that loads the sponsor button's link with a "sponsor" UTM parameter added.
 * Whenever the screen is tracked, it also records a sponsor-button event on top of the base screen
 * tracking.
 */
package de.sydatia.babyapp.ui.sponsor;

import android.os.Bundle;
import android.view.View;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.app.tracking.TrackingEvents;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.ui.WebViewFragment;
import de.sydatia.babyapp.utils.RxObservers;

public class SponsorFragment extends WebViewFragment {

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each sponsoring emission maps the button's link to a tagged URL and passes it to setUrl,
        // so a later emission reloads the page.
        App.component().data().sponsor()
                .map(sponsoring -> TrackingUtils.addGoogleUTMParamToUrl(sponsoring.button().linkUrl(), "sponsor"))
                .doOnNext(this::setUrl)
                .subscribe(RxObservers.log());
    }

    @Override
    public void trackScreen() {
        super.trackScreen();
        TrackingUtils.trackEvent(TrackingEvents.sponsorButtonPressed());
    }

}
