/*
 * Tests seed MilestoneEntry rows through DBFlow, open the milestones tab and read the timeline as
 * the text of every shown TextView in tree order. They cover grouping by month, the chooser
 * started from the floating button, and the entry form's date picker, gallery and camera photo,
 * and required title. They also cover editing and deleting, the full-screen photo's double-tap
 * zoom, and the e-card preview. startNext builds and sets up whatever activity the last click
 * started, so a test can continue inside it. Entries of the other app mode stay out of the
 * timeline.
 */
package de.sydatia.babyapp.ui.milestones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.sydatia.babyapp.AppTestBase;
import de.sydatia.babyapp.R;
import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.ui.MainActivity;
import de.sydatia.babyapp.ui.ecard.ECardPreviewActivity;
import de.sydatia.babyapp.ui.milestones.create_milestone.CreateMilestoneEntryActivity;
import de.sydatia.babyapp.ui.milestones.timeline.ViewPhotoActivity;
import de.sydatia.babyapp.utils.Arguments;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

/** Jobs 15 to 19: the milestones timeline, the chooser, an entry's form, its photo and its e-card. */
public class MilestonesTest extends AppTestBase {

  /**
   * An absolute file URI to a local stub image. It serves both as the gallery pick's result and as
   * a stored entry's image.
   */
  private static final String PHOTO = Uri.fromFile(new File("stubs/content/images/artikel.png").getAbsoluteFile()).toString();

  /**
   * A tall screen lets every row be laid out and shown, and texts() collects only shown views.
   */
  @Config(qualifiers = "h2000dp") // room for every row
  @Test public void timelineShowsEntriesOfTheModeByMonthNewestFirst() {
    registerBaby(100);
    save("ERSTER_ZAHN", "Erster Zahn", LocalDate.of(2024, 3, 5), "Oben links", null, "BABY");
    save("ERSTES_LAECHELN", "Erstes Lächeln", LocalDate.of(2024, 3, 20), "", null, "BABY");
    save("ERSTE_SCHRITTE", "Erste Schritte", LocalDate.of(2024, 5, 1), "Im Garten", null, "BABY");
    // A pregnancy entry, which must not appear in baby mode.
    save("ULTRASCHALL", "Ultraschall", LocalDate.of(2024, 4, 1), "", null, "PREGNANCY");

    View timeline = milestonesTab(start(MainActivity.class, MainActivity.newIntent(app())).get());
    waitFor("timeline", () -> texts(timeline).size() > 1);
    // Months run newest first, and days within a month newest first, so the 20th comes before the
    // 5th. An empty note adds nothing, so its view is not shown.
    assertEquals(Arrays.asList("May 2024", "1.", "Erste Schritte", "Im Garten",
        "March 2024", "20.", "Erstes Lächeln", "5.", "Erster Zahn", "Oben links"), texts(timeline));
  }

  @Test public void chooserOffersOwnMilestoneThenTheUnrecordedOnes() {
    registerBaby(100);
    save("ERSTER_ZAHN", "Erster Zahn", LocalDate.of(2024, 3, 5), "", null, "BABY");
    MainActivity main = start(MainActivity.class, MainActivity.newIntent(app())).get();
    milestonesTab(main).findViewById(R.id.fab).performClick();

    ViewGroup rows = startNext().findViewById(R.id.content);
    waitFor("choices", () -> rows.getChildCount() > 0);
    // The own-milestone choice comes first. "Erster Zahn" is missing because it is already
    // recorded, so "Erste Schritte" is row 2.
    assertEquals(Arrays.asList("Eigener Meilenstein", "Erstes Lächeln", "Erste Schritte"), texts(rows));
    rows.getChildAt(2).performClick();
    Intent form = nextStarted();
    assertEquals(CreateMilestoneEntryActivity.class.getName(), form.getComponent().getClassName());
    assertTrue(String.valueOf(Arguments.fromBundle(form.getExtras())).contains("ERSTE_SCHRITTE"));
  }

  @Test public void recordingAMilestonePutsItOnTheTimeline() {
    registerBaby(100);
    MainActivity main = start(MainActivity.class, MainActivity.newIntent(app())).get();
    View timeline = milestonesTab(main);
    waitFor("empty view", () -> timeline.findViewById(R.id.emptyView).isShown());
    timeline.findViewById(R.id.fab).performClick();
    ViewGroup rows = startNext().findViewById(R.id.content);
    // With nothing recorded there are four choices: the own milestone plus three. Row 1 is "Erstes
    // Lächeln".
    waitFor("choices", () -> rows.getChildCount() == 4);
    rows.getChildAt(1).performClick();

    Activity form = startNext();
    waitFor("form", () -> text(form, R.id.milestoneTitle).equals("Erstes Lächeln"));
    form.findViewById(R.id.dateInputContainer).performClick();
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // DatePicker months are zero-based, so month 2 is March, and the entry is saved as 2024-03-05.
    picker.updateDate(2024, 2, 5);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ((TextView) form.findViewById(R.id.noteEditText)).setText("Beim Wickeln");
    form.findViewById(R.id.btn_gallery).performClick();
    // Answers the gallery request with the stub photo's URI, as a picker would.
    shadowOf(form).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().setData(Uri.parse(PHOTO)));
    waitFor("photo", () -> form.findViewById(R.id.selected_photo_layout).isShown());
    form.findViewById(R.id.confirmButton).performClick();

    assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    MilestoneEntry saved = SQLite.select().from(MilestoneEntry.class).queryList().get(0);
    assertEquals(LocalDate.of(2024, 3, 5), saved.getDate());
    // The stored image URL must point to a file that exists on disk.
    assertTrue(new File(Uri.parse(saved.getImageUrl()).getPath()).isFile());
    // Saving a milestone raises the new-articles badge counter to 1.
    waitFor("badge", () -> Integer.valueOf(1).equals(prefs().developmentNewArticlesBadge().get()));
    waitFor("timeline", () -> texts(timeline).contains("Beim Wickeln"));
    assertEquals(Arrays.asList("March 2024", "5.", "Erstes Lächeln", "Beim Wickeln"), texts(timeline).subList(0, 4));
  }

  @Test public void entryIsEditedAndDeletedFromTheTimeline() {
    registerBaby(100);
    save("ERSTER_ZAHN", "Erster Zahn", LocalDate.of(2024, 3, 5), "Oben links", null, "BABY");
    View timeline = milestonesTab(start(MainActivity.class, MainActivity.newIntent(app())).get());
    waitFor("timeline", () -> texts(timeline).contains("Oben links"));

    timeline.findViewById(R.id.ic_edit).performClick();
    Activity form = startNext();
    waitFor("form", () -> text(form, R.id.noteEditText).equals("Oben links"));
    ((TextView) form.findViewById(R.id.noteEditText)).setText("Unten rechts");
    form.findViewById(R.id.confirmButton).performClick();
    assertTrue(form.isFinishing());
    // Confirming an edit ends the form with RESULT_OK, and the timeline then shows the changed
    // note.
    assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    waitFor("edited", () -> texts(timeline).contains("Unten rechts"));

    timeline.findViewById(R.id.ic_edit).performClick();
    Activity again = startNext();
    waitFor("form", () -> text(again, R.id.noteEditText).equals("Unten rechts"));
    // Deleting from the form finishes it, empties the table and brings back the empty view.
    again.findViewById(R.id.deleteButton).performClick();
    assertTrue(again.isFinishing());
    waitFor("empty view", () -> timeline.findViewById(R.id.emptyView).isShown());
    assertTrue(SQLite.select().from(MilestoneEntry.class).queryList().isEmpty());
  }

  @Test public void cameraPhotoAsksForThePermissionFirst() {
    registerBaby(100);
    CreateMilestoneEntryActivity form = start(CreateMilestoneEntryActivity.class,
        CreateMilestoneEntryActivity.newIntent(app(), "ERSTER_ZAHN", "Erster Zahn")).get();
    waitFor("form", () -> text(form, R.id.milestoneTitle).equals("Erster Zahn"));
    form.findViewById(R.id.btn_take_photo).performClick();
    assertEquals(Manifest.permission.CAMERA, shadowOf(form).getLastRequestedPermission().requestedPermissions[0]);

    shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
    // The test calls the permission callback itself, with request code 1 and result 0, which is
    // PackageManager.PERMISSION_GRANTED. Only after that does the camera intent start.
    form.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA}, new int[] {0});
    Intent camera = nextStarted();
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
    // A camera result with no data intent still shows the photo layout.
    shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
    waitFor("photo", () -> form.findViewById(R.id.selected_photo_layout).isShown());
  }

  @Test public void ownMilestoneNeedsATitle() {
    registerBaby(100);
    Activity form = start(CreateMilestoneEntryActivity.class,
        CreateMilestoneEntryActivity.newIntent(app(), "CUSTOM_MILESTONE", "Eigener Meilenstein")).get();
    TextView title = form.findViewById(R.id.milestoneTitleEditText);
    waitFor("form", () -> "Eigener Meilenstein".equals(String.valueOf(title.getHint())));
    // With an empty title the form shows a refusal dialog and saves no row.
    form.findViewById(R.id.confirmButton).performClick();
    AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("Bitte gib einen Titel ein.", shadowOf(refused).getMessage().toString());
    assertTrue(SQLite.select().from(MilestoneEntry.class).queryList().isEmpty());

    title.setText("Erstes Wort");
    form.findViewById(R.id.confirmButton).performClick();
    MilestoneEntry saved = SQLite.select().from(MilestoneEntry.class).queryList().get(0);
    assertEquals("Erstes Wort", saved.getTitle());
    // An own milestone is stored as "CUSTOM_MILESTONE" followed by digits.
    assertTrue(saved.getMilestoneIdentifier().matches("CUSTOM_MILESTONE\\d+"));
  }

  @Test public void photoOpensFullScreenAndZooms() {
    registerBaby(100);
    save("ERSTER_ZAHN", "Erster Zahn", LocalDate.of(2024, 3, 5), "", PHOTO, "BABY");
    View timeline = milestonesTab(start(MainActivity.class, MainActivity.newIntent(app())).get());
    waitFor("timeline", () -> texts(timeline).contains("Erster Zahn"));
    timeline.findViewById(R.id.ic_fullscreen).performClick();

    Activity photo = startNext();
    assertTrue(photo instanceof ViewPhotoActivity);
    ImageView image = photo.findViewById(R.id.image);
    waitFor("photo", () -> image.getDrawable() != null);
    float fitted = scale(image);
    long t = SystemClock.uptimeMillis();
    float x = image.getWidth() / 2f, y = image.getHeight() / 2f;
    // Two down-and-up pairs at the centre, 100 ms apart, form a double tap.
    for (long at : new long[] {t, t + 100}) {
      image.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
      image.dispatchTouchEvent(MotionEvent.obtain(at, at + 10, MotionEvent.ACTION_UP, x, y, 0));
    }
    // A double tap doubles the fitted scale, within a tolerance of 0.01.
    assertEquals(2 * fitted, scale(image), 0.01);
    // The same icon in the photo screen closes it.
    photo.findViewById(R.id.ic_fullscreen).performClick();
    assertTrue(photo.isFinishing());
  }

  /** The e-card's entry is hidden in the timeline; the screen itself renders a card for an entry. */
  @Test public void eCardPreviewRendersTheCard() {
    registerBaby(100);
    MilestoneEntry entry = save("ERSTER_ZAHN", "Erster Zahn", LocalDate.of(2024, 3, 5), "", PHOTO, "BABY");
    Activity ecard = start(ECardPreviewActivity.class, ECardPreviewActivity.newIntent(app(), entry)).get();
    ImageView preview = ecard.findViewById(R.id.ecardPreview);
    waitFor("card", () -> preview.getDrawable() != null);
    assertFalse(ecard.isFinishing());
    // The dialog left showing comes from the sharing step, as the trailing note says.
    assertTrue(ShadowDialog.getLatestDialog().isShowing()); // sharing asks a user without newsletter to sign up
    // The rendered card is written as a file into the activity's cache directory.
    assertTrue(new File(ecard.getCacheDir(), "ersterzahn.jpg").isFile());
  }

  /**
   * Sets every field the timeline and e-card read and saves the entry. The mode is passed as a
   * string such as "BABY", and the saved entry is returned for tests that need it.
   */
  private static MilestoneEntry save(String id, String title, LocalDate date, String note, String image, String mode) {
    MilestoneEntry entry = new MilestoneEntry();
    entry.setMilestoneIdentifier(id);
    entry.setTitle(title);
    entry.setDate(date);
    entry.setNote(note);
    entry.setImageUrl(image);
    entry.setDerivate(mode);
    entry.save();
    return entry;
  }

  /** Selects the milestones tab and returns the timeline fragment's view. */
  private static View milestonesTab(MainActivity main) {
    main.findViewById(R.id.bottomBar_milestones).performClick();
    return main.getSupportFragmentManager().getPrimaryNavigationFragment().requireView();
  }

  /**
   * The started intent's component names the class to build. An unknown class name fails the test
   * with an AssertionError.
   */
  private static Activity startNext() {
    Intent intent = nextStarted();
    try {
      return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
          .setup().get();
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Reads only the X scale of the image matrix. For the zoom check, which compares one scale
   * before and after, that value serves as the zoom.
   */
  private static float scale(ImageView image) {
    float[] values = new float[9];
    image.getImageMatrix().getValues(values);
    return values[Matrix.MSCALE_X];
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /**
   * Walks the tree depth first, parents before children. A TextView is kept only if it is shown,
   * which also requires its ancestors to be visible, and it is not the empty view. Hidden groups
   * are still walked, but their text views fail isShown.
   */
  private static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    if (view instanceof TextView && view.isShown() && view.getId() != R.id.emptyView) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
    }
    return out;
  }
}
