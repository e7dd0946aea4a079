package de.sydatia.babyapp.ui.deep_links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import de.sydatia.babyapp.AppTestBase;
import de.sydatia.babyapp.R;
import de.sydatia.babyapp.ui.DataProtectionActivity;
import de.sydatia.babyapp.ui.MainActivity;
import de.sydatia.babyapp.ui.MainActivity.Args.StartTab;
import de.sydatia.babyapp.ui.checklist.ChecklistActivity;
import de.sydatia.babyapp.ui.profile.ProfileActivity;
import de.sydatia.babyapp.utils.Arguments;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;
import de.sydatia.babyapp.utils.enums.AppDerivate;

import org.junit.Test;

/** Job 14: schwangerbaby://<type>/<action> links open what they name. */
public class DeepLinkTest extends AppTestBase {

  /** Resolves a VIEW intent for the link through the manifest and runs the activity it names. */
  private static DeepLinkActivity follow(Intent view) {
    // Resolution runs through the manifest's intent filters, so a link that does not reach
    // DeepLinkActivity fails here, before anything starts.
    ResolveInfo target = app().getPackageManager().resolveActivity(view, 0);
    assertEquals(DeepLinkActivity.class.getName(), target.activityInfo.name);
    DeepLinkActivity activity = start(DeepLinkActivity.class,
        view.setClassName(app(), target.activityInfo.name)).get();
    shadowOf(Looper.getMainLooper()).idle(); // the handlers post their call
    return activity;
  }

  private static DeepLinkActivity follow(String link) {
    return follow(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
  }

  /**
   * The expected extras are built by MainActivity.newIntent for the tab, so the check does not
   * depend on the extra keys or values it uses.
   */
  private static void assertMainOn(StartTab tab, Intent started) {
    assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    assertEquals(Arguments.fromBundle(MainActivity.newIntent(app(), tab).getExtras()),
        Arguments.fromBundle(started.getExtras()));
  }

  @Test public void externalLinkOpensTabInItsMode() {
    registerBaby(40);
    // A pregnancy link while baby mode is registered switches the mode to PREGNANCY, opens
    // MainActivity on the milestones tab and finishes the link activity.
    DeepLinkActivity activity = follow("schwangerbaby://schwanger/meilensteine");

    Intent main = nextStarted();
    assertMainOn(StartTab.MILESTONES, main);
    assertEquals(AppDerivate.PREGNANCY, DerivateConfigHelper.getCurrentAppDerivate());
    assertTrue(activity.isFinishing());
    assertTrue(start(MainActivity.class, main).get().findViewById(R.id.bottomBar_milestones).isSelected());
  }

  @Test public void babyLinksOpenTabsOrAskForTheBirthday() {
    registerBaby(40);
    follow("schwangerbaby://baby/community");
    assertMainOn(StartTab.COMMUNITY, nextStarted());
    assertEquals(AppDerivate.BABY, DerivateConfigHelper.getCurrentAppDerivate());

    // Without a birthday, the same baby type starts ProfileActivity first and then MainActivity on
    // the tab that "ratgeber" maps to.
    prefs().birthday().delete();
    follow("schwangerbaby://baby/ratgeber");
    Intent profile = nextStarted();
    assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
    assertMainOn(StartTab.DEVELOPMENT_STREAM, nextStarted());
  }

  @Test public void onlyLinksFromOutsidePutMainBelow() {
    registerPregnancy(10);
    // In pregnancy mode this baby link opens the profile with the congratulations flag set,
    // followed by MainActivity.
    follow("schwangerbaby://baby/korrekturgeburtsdatum");
    Intent profile = nextStarted();
    assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
    assertTrue(profile.getBooleanExtra("INTENT_SHOW_CONGRATULATIONS", false));
    assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

    follow(DeepLinkActivity.newIntent("schwangerbaby://baby/korrekturgeburtsdatum"));
    assertEquals(ProfileActivity.class.getName(), nextStarted().getComponent().getClassName());
    follow(DeepLinkActivity.newIntent("schwangerbaby://schwanger/todo"));
    assertEquals(ChecklistActivity.class.getName(), nextStarted().getComponent().getClassName());
    // Neither in-app link put MainActivity after its target, so no further start is queued.
    assertNull(nextStarted());
  }

  @Test public void privacyOpensForAnyAction() {
    registerPregnancy(100);
    follow("schwangerbaby://privacy/irgendwas");
    assertEquals(DataProtectionActivity.class.getName(), nextStarted().getComponent().getClassName());
  }

  @Test public void unknownTypeOrActionStartsNothingAndStays() {
    registerPregnancy(100);
    DeepLinkActivity unknownType = follow("schwangerbaby://klinik/community");
    // "korrekturgeburtsdatum" is known only under the baby type, so under "schwanger" it counts as
    // an unknown action.
    DeepLinkActivity unknownAction = follow("schwangerbaby://schwanger/korrekturgeburtsdatum");

    assertNull(nextStarted());
    assertFalse(unknownType.isFinishing());
    assertFalse(unknownAction.isFinishing());
  }
}
