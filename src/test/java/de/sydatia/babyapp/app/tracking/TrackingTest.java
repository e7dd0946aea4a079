/*
 * Checks that the tracking consent set on DataProtectionActivity decides which calls TrackingUtils
 * passes on. A Timber DebugTree planted before each test sends TrackingUtils' log lines into
 * Robolectric's ShadowLog, where handedOn reads them and clears them. The test turns consent off,
 * discards the log, triggers a screen and two events, and expects nothing. It then turns consent
 * back on and expects exactly one trackScreen line.
 */
package de.sydatia.babyapp.app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import de.sydatia.babyapp.AppTestBase;
import de.sydatia.babyapp.R;
import de.sydatia.babyapp.dsgvo.manager.DsgvoManagerFactory;
import de.sydatia.babyapp.ui.DataProtectionActivity;
import de.sydatia.babyapp.ui.checklist.ChecklistActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import timber.log.Timber;

/**
 * Job 29: screens and events reach FirebaseTracker only with consent. TrackingUtils logs each call
 * it hands on to FirebaseTracker ("trackScreen: ...", "trackEvent: ...").
 */
public class TrackingTest extends AppTestBase {

  @Before public void logTracking() {
    // DebugTree takes its tag from the calling class, which is what lets handedOn filter by
    // "TrackingUtils"; uprooting first keeps trees planted by other tests out of the way.
    Timber.uprootAll();
    Timber.plant(new Timber.DebugTree());
  }

  @After public void stopLogging() {
    // Timber's forest is static, so a tree left planted here would keep logging in later tests.
    Timber.uprootAll();
  }

  private static List<String> handedOn() {
    // Only messages that start with "track" count; any other lines under the same tag are dropped.
    List<String> calls = ShadowLog.getLogsForTag("TrackingUtils").stream().map(l -> l.msg)
        .filter(m -> m.startsWith("track")).collect(Collectors.toList());
    // Clearing after each read means each call returns only the lines logged since the previous
    // call.
    ShadowLog.clear();
    return calls;
  }

  private static CompoundButton trackingSwitch() {
    // Starts a new activity each time, so the switch shows the stored consent rather than the view
    // state of an older instance.
    return start(DataProtectionActivity.class, DataProtectionActivity.newIntent(app())).get()
        .findViewById(R.id.trackingSwitch);
  }

  @Test public void privacySwitchStopsAndRestartsTracking() {
    registerPregnancy(100);
    CompoundButton consent = trackingSwitch();
    assertTrue(consent.isChecked());
    consent.performClick();
    assertFalse(DsgvoManagerFactory.getDsgvoManager().userHasAllowedTracking());
    assertFalse(trackingSwitch().isChecked());
    // Throws away the lines from setup and from the privacy screen, so the empty-list check below
    // sees only the calls made after consent was withdrawn.
    handedOn();

    start(ChecklistActivity.class, ChecklistActivity.newIntent(app()));
    TrackingUtils.trackEvent(TrackingEvents.sponsorButtonPressed());
    TrackingUtils.trackOnboardingFinished(TrackingEvents.welcomeScreenOpened());
    // List.of() equals any empty List, whatever its implementation class.
    assertEquals(List.of(), handedOn());

    trackingSwitch().performClick();
    start(ChecklistActivity.class, ChecklistActivity.newIntent(app()));
    assertEquals(List.of("trackScreen: " + Screens.todo().name()), handedOn());
  }
}
