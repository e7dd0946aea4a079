/*
 * Robolectric tests of the first-run and profile flows. A new user's splash start leads to
 * StartUpActivity; a registered user's leads to MainActivity, whose sidebar opens ProfileActivity.
 * The tests fill the two-step form, with names, twins and the already-born choice on the first
 * step and date, genders, weight and waist on the second. After confirming, they check what
 * prefs() and MyDataDataHandler hold. The helpers click views and then idle the main looper, read
 * ShadowDialog's latest dialog, and wait in real time for debounced name fields. One test follows
 * the profile photo through the camera permission, a gallery pick, a copy into the app's files and
 * the crop screen.
 */
package de.sydatia.babyapp.ui.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import de.sydatia.babyapp.AppTestBase;
import de.sydatia.babyapp.R;
import de.sydatia.babyapp.ui.MainActivity;
import de.sydatia.babyapp.ui.SplashScreenActivity;
import de.sydatia.babyapp.ui.buttons.ChooserButton;
import de.sydatia.babyapp.ui.menu.SidebarMenuItemType;
import de.sydatia.babyapp.ui.my_data.MyDataDataHandler;
import de.sydatia.babyapp.ui.profile.ProfileActivity;
import de.sydatia.babyapp.ui.profile.StartUpActivity;
import de.sydatia.babyapp.ui.registration.viewmodel.ConfigurationProfileViewModel.Gender;
import de.sydatia.babyapp.utils.DateUtils;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

/** Jobs 2 to 5: first run, registration as pregnant or with a born baby, and the profile. */
public class RegistrationTest extends AppTestBase {

  /** A new user's launcher start, which leads to StartUpActivity. */
  private static StartUpActivity startUp() {
    // With no registration stored, the splash must start StartUpActivity, and that recorded intent
    // is used to build it.
    start(SplashScreenActivity.class, new Intent(app(), SplashScreenActivity.class));
    Intent next = nextStarted();
    assertEquals(StartUpActivity.class.getName(), next.getComponent().getClassName());
    return start(StartUpActivity.class, next).get();
  }

  /** Opens a sidebar row of a registered user's main screen and builds the activity it starts. */
  private static ProfileActivity sidebar(SidebarMenuItemType row) {
    start(SplashScreenActivity.class, new Intent(app(), SplashScreenActivity.class));
    // The main screen's start is waited for instead of read at once, because it need not be
    // recorded while the splash itself starts.
    waitFor("main activity", () -> shadowOf(app()).peekNextStartedActivity() != null);
    MainActivity main = start(MainActivity.class, nextStarted()).get();
    RecyclerView menu = main.findViewById(R.id.fragment_menu_recycler_view);
    // Rows are clicked at the enum constant's ordinal, so the enum order must match the menu's row
    // order. The row must also be laid out, or findViewHolderForAdapterPosition gives no holder.
    menu.findViewHolderForAdapterPosition(row.ordinal()).itemView.performClick();
    Intent profile = nextStarted();
    assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
    return start(ProfileActivity.class, profile).get();
  }

  private static void click(Activity activity, int id) {
    activity.findViewById(id).performClick();
    // Idling runs anything the click posted, such as a dialog or a step change, before the caller
    // goes on.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Clicks the left (0) or right (1) button of a ChooserView. */
  private static void choose(Activity activity, int chooser, int button) {
    // 0 picks the left button; any other value picks the right one.
    activity.findViewById(chooser).findViewById(button == 0 ? R.id.chooserLeftButton : R.id.chooserRightButton)
        .performClick();
  }

  /** Types into a name field; the field passes edits on after 100 ms of quiet. */
  private static void text(Activity activity, int id, String text) {
    ((TextView) activity.findViewById(id)).setText(text);
    long typed = System.currentTimeMillis();
    // Waiting 300 ms of wall time, three times the quiet period, makes sure the debounced edit has
    // been passed on before the next step reads it.
    waitFor("typing", () -> System.currentTimeMillis() - typed > 300);
  }

  private static void pickDate(Activity activity, LocalDate date) {
    click(activity, R.id.dateButton);
    DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // DatePickerDialog months count from 0, while LocalDate's month value counts from 1, so May
    // (5) becomes 4.
    dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
    ok(dialog);
  }

  private static void ok(Dialog dialog) {
    // android.R.id.button1 is the positive button in the platform dialog layout.
    dialog.findViewById(android.R.id.button1).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void pick(int picker, int value) {
    ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(picker)).setValue(value);
  }

  @Test public void newUserRegistersPregnantWithTwins() {
    StartUpActivity startUp = startUp();
    assertFalse(startUp.findViewById(R.id.cancelButton).isShown());
    // Clicking the twins switch reveals the second name field and, later, the second gender
    // chooser.
    click(startUp, R.id.twinsExpected);
    text(startUp, R.id.firstBabyNameEditText, "Mia");
    text(startUp, R.id.secondBabyNameEditText, "Max");
    // On this chooser, the right button means not yet born, which gives a pregnancy registration.
    choose(startUp, R.id.babyAlreadyBorn, 1);
    // The first confirm only moves to the second step; the second confirm finishes the
    // registration.
    click(startUp, R.id.confirmButton);

    // The due date must lie ahead, so it is set twelve weeks from today.
    LocalDate due = LocalDate.now().plusWeeks(12);
    pickDate(startUp, due);
    // The left button is female and the right is male, as the gender checks below confirm.
    choose(startUp, R.id.firstGenderChooserView, 0);
    choose(startUp, R.id.secondGenderChooserView, 1);
    click(startUp, R.id.weightButton);
    pick(R.id.number_picker_kg, 62);
    // 62 on the kg picker and 5 on the hundred-gram picker are stored as 62.5.
    pick(R.id.number_picker_gm, 5);
    ok(ShadowDialog.getLatestDialog());
    click(startUp, R.id.heightButton);
    pick(R.id.number_picker, 80);
    ok(ShadowDialog.getLatestDialog());
    click(startUp, R.id.confirmButton);

    assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    // StartUpActivity finishes itself once it has started the main screen.
    assertTrue(startUp.isFinishing());
    assertEquals(due, prefs().estimatedBirthDay().get());
    // A pregnancy stores a due date and leaves the birthday null.
    assertNull(prefs().birthday().get());
    assertTrue(prefs().twinsExpected().get());
    assertEquals("Mia", prefs().firstTwin().get());
    assertEquals("Max", prefs().secondTwin().get());
    assertEquals(Gender.FEMALE, prefs().gender().get());
    assertEquals(Gender.MALE, prefs().twinGender().get());
    assertEquals(62.5f, prefs().weight().get(), 0.001f);
    assertEquals(80, (int) prefs().waist().get());
    MyDataDataHandler.getInstance(app()).reset(); // read back as after a restart
    // The registration weight also becomes week 0 of the my-data entries, whose whole-kilogram
    // part of 62.5 is 62.
    assertEquals(62, MyDataDataHandler.getInstance(app()).getItem(0).weightKg);
  }

  @Test public void newUserRegistersBornBaby() {
    StartUpActivity startUp = startUp();
    text(startUp, R.id.firstBabyNameEditText, "Ben");
    // The left button marks the baby as already born.
    choose(startUp, R.id.babyAlreadyBorn, 0);
    click(startUp, R.id.confirmButton);

    assertEquals(startUp.getString(R.string.registration_baby_description),
        ((TextView) startUp.findViewById(R.id.configurationHeader)).getText().toString());
    // For a born baby, the second step shows the baby header and hides the weight input.
    assertFalse(startUp.findViewById(R.id.weightContainer).isShown());
    LocalDate born = LocalDate.now().minusDays(20);
    pickDate(startUp, born);
    choose(startUp, R.id.firstGenderChooserView, 1);
    click(startUp, R.id.confirmButton);

    assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    assertEquals(born, prefs().birthday().get());
    assertEquals("Ben", prefs().babyName().get());
    // A single child's name is stored as babyName, and the twin name fields stay empty strings.
    assertEquals("", prefs().firstTwin().get());
    assertFalse(prefs().twinsExpected().get());
    assertEquals(Gender.MALE, prefs().gender().get());
  }

  /** Empty names pass on as ""; a due date must lie ahead, a birthday defaults to today. */
  @Test public void emptyNameAndMissingDate() {
    StartUpActivity startUp = startUp();
    choose(startUp, R.id.babyAlreadyBorn, 1);
    click(startUp, R.id.confirmButton);
    // Without a due date, confirm is disabled; a date 30 days ahead enables it.
    assertFalse(startUp.findViewById(R.id.confirmButton).isEnabled());
    pickDate(startUp, LocalDate.now().plusDays(30));
    assertTrue(startUp.findViewById(R.id.confirmButton).isEnabled());

    // Cancel returns to the first step, where the choice is switched to a born baby.
    click(startUp, R.id.cancelButton);
    choose(startUp, R.id.babyAlreadyBorn, 0);
    click(startUp, R.id.confirmButton);
    // The second confirm finishes without a picked date, so the birthday falls back to today.
    click(startUp, R.id.confirmButton);

    assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    assertEquals(LocalDate.now(), prefs().birthday().get());
    assertEquals("", prefs().babyName().get());
    // The due date picked before switching is not kept once the user registers a born baby.
    assertNull(prefs().estimatedBirthDay().get());
  }

  @Test public void sidebarBabyWithoutBirthdayCongratulatesTwins() {
    registerPregnancy(10);
    // The twin settings are written after registerPregnancy so the profile reads them as stored
    // values.
    prefs().twinsExpected().set(true);
    prefs().firstTwin().set("Mia");
    prefs().secondTwin().set("Max");
    prefs().gender().set(Gender.FEMALE);
    prefs().twinGender().set(Gender.MALE);
    ProfileActivity profile = sidebar(SidebarMenuItemType.BABY);

    String header = ((TextView) profile.findViewById(R.id.configurationHeader)).getText().toString();
    assertEquals(String.format(profile.getString(R.string.registration_baby_congratulations_names), "Mia", "Max"),
        header);
    assertTrue(profile.findViewById(R.id.secondGenderChooserView).isShown());
    // each twin's chooser shows that twin's gender
    assertTrue(((ChooserButton) profile.findViewById(R.id.firstGenderChooserView)
        .findViewById(R.id.chooserLeftButton)).isCurrentlySelected());
    // Each twin's own chooser selects its stored gender: left (female) for the first and right
    // (male) for the second.
    assertTrue(((ChooserButton) profile.findViewById(R.id.secondGenderChooserView)
        .findViewById(R.id.chooserRightButton)).isCurrentlySelected());
    // In the profile, cancel simply closes the screen.
    click(profile, R.id.cancelButton);
    assertTrue(profile.isFinishing());
  }

  @Test public void profileShowsStoredValuesAndSavesAChange() {
    registerPregnancy(100);
    prefs().weight().set(60f);
    prefs().waist().set(75);
    ProfileActivity profile = sidebar(SidebarMenuItemType.PROFILE);

    // Unlike first run, where cancel is hidden, the profile shows a cancel button.
    assertTrue(profile.findViewById(R.id.cancelButton).isShown());
    // The name comes from registerPregnancy and fills the field on opening.
    assertEquals("Mia", ((TextView) profile.findViewById(R.id.firstBabyNameEditText)).getText().toString());
    text(profile, R.id.firstBabyNameEditText, "Lea");
    click(profile, R.id.confirmButton);
    LocalDate due = LocalDate.now().plusDays(100);
    // The second step shows the stored due date, today plus the 100 days given to
    // registerPregnancy, formatted by DateUtils.
    assertEquals(DateUtils.getStringFromLocaleDate(due),
        ((TextView) profile.findViewById(R.id.dateButton)).getText().toString());
    click(profile, R.id.confirmButton);

    assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    assertEquals("Lea", prefs().babyName().get());
    assertEquals(due, prefs().estimatedBirthDay().get());
    // The waist set before opening is kept, since this flow does not change it.
    assertEquals(75, (int) prefs().waist().get());
  }

  /**
   * The photo asks for the camera permission first; a 400x300 gallery image is copied into the app's files, the crop
   * screen cuts it square, and the crop is stored.
   */
  @Test public void galleryPhotoIsCopiedCroppedAndStored() {
    StartUpActivity startUp = startUp();
    click(startUp, R.id.profileImageContainer);
    // Tapping the photo first requests the camera permission instead of showing the source choice.
    ShadowActivity.PermissionsRequest request = shadowOf(startUp).getLastRequestedPermission();
    assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
    shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
    // new int[n] is filled with zeros, which equal PackageManager.PERMISSION_GRANTED, so every
    // requested permission reads as granted.
    startUp.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[request.requestedPermissions.length]);
    shadowOf(Looper.getMainLooper()).idle();

    ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
    ShadowActivity.IntentForResult gallery = shadowOf(startUp).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
    Uri picked = Uri.parse("content://media/external/images/media/7");
    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
    Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
    // The shadow content resolver serves the encoded 400x300 JPEG for the picked URI.
    shadowOf(app().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));
    shadowOf(startUp).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));

    Intent crop = shadowOf(startUp).getNextStartedActivityForResult().intent;
    File copy = new File(((Uri) crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI)).getPath());
    // The crop screen receives a copy inside the app's files directory, not the content URI.
    assertTrue(copy.getPath().startsWith(app().getFilesDir().getPath()));
    ShadowActivity cropScreen = shadowOf(start(UCropActivity.class, crop).get());
    // Under Robolectric, the crop activity sets its result while starting, and the test checks it
    // is RESULT_OK.
    assertEquals(Activity.RESULT_OK, cropScreen.getResultCode());
    shadowOf(startUp).receiveResult(crop, cropScreen.getResultCode(), cropScreen.getResultIntent());
    // Confirming stores the cropped image's URI in prefs().profileImage().
    click(startUp, R.id.confirmButton);
    Bitmap stored = BitmapFactory.decodeFile(Uri.parse(prefs().profileImage().get()).getPath());
    assertEquals(300, stored.getWidth());
    // The square crop is 300 by 300, the shorter side of the 400x300 source.
    assertEquals(300, stored.getHeight());
  }
}
