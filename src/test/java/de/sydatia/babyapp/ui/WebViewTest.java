/*
 * Robolectric tests for WebViewActivity and for the app rating prompt shown over it. The first
 * four tests cover one feature each: loading a URL and the toolbar buttons, inline HTML with a
 * base URL, links that leave the web view, and the file chooser. The last two drive the rating
 * prompt through the counters and the date kept in ElternSharedPreferences. ratingPrompt finds the
 * dialog as a child of the fragment tagged "webViewFragment". page() is the content article URL
 * that every test opens.
 */
package de.sydatia.babyapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import de.sydatia.babyapp.AppTestBase;
import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.ElternSharedPreferences;
import de.sydatia.babyapp.utils.rating.AppRatingUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;
import org.threeten.bp.LocalDate;

/** Job 11: a web page or inline HTML in WebViewActivity; job 30: the app rating prompt over it. */
public class WebViewTest extends AppTestBase {

  @Test public void pageLoadsAndItsButtonsWork() {
    WebViewActivity activity = start(WebViewActivity.class, WebViewActivity.newIntent(app(), page())).get();
    WebView web = activity.findViewById(R.id.webview);
    ShadowWebView shadow = shadowOf(web);
    // The activity appends a query to the URL it is given, so only the prefix up to "?" is fixed.
    assertTrue(shadow.getLastLoadedUrl().startsWith(page() + "?"));

    // Two history entries with the second one current: after onPageFinished, back is enabled and
    // forward is not.
    shadow.pushEntryToHistory(page());
    shadow.pushEntryToHistory(page() + "#2"); // the user followed a link
    shadow.getWebViewClient().onPageFinished(web, page() + "#2");
    assertTrue(activity.findViewById(R.id.ic_back).isEnabled());
    assertFalse(activity.findViewById(R.id.ic_next).isEnabled());
    activity.findViewById(R.id.ic_back).performClick();
    // After going back, the next onPageFinished enables forward. One click on each button must
    // reach the web view exactly once.
    shadow.getWebViewClient().onPageFinished(web, page());
    assertTrue(activity.findViewById(R.id.ic_next).isEnabled());
    activity.findViewById(R.id.ic_next).performClick();
    activity.findViewById(R.id.ic_reload).performClick();
    assertEquals(1, shadow.getGoBackInvocations());
    assertEquals(1, shadow.getGoForwardInvocations());
    assertEquals(1, shadow.getReloadInvocations());

    activity.findViewById(R.id.ic_share).performClick();
    // Share starts a chooser; its EXTRA_INTENT is the ACTION_SEND intent, whose text contains the
    // page URL.
    Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(page()));
  }

  @Test public void inlineHtmlLoadsWithItsBaseUrl() {
    WebViewActivity activity = start(WebViewActivity.class,
        WebViewActivity.newIntent(app(), page(), "<p>Impressum</p>")).get();

    ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) activity.findViewById(R.id.webview))
        .getLastLoadDataWithBaseURL();
    // Inline HTML is loaded as data, with the given URL as its base and the HTML unchanged.
    assertEquals(page(), data.baseUrl);
    assertEquals("<p>Impressum</p>", data.data);
  }

  @Test public void linksOffTheMainDomainsLeaveTheWebView() {
    WebViewActivity activity = start(WebViewActivity.class, WebViewActivity.newIntent(app(), page())).get();
    WebView web = activity.findViewById(R.id.webview);
    WebViewClient client = shadowOf(web).getWebViewClient();

    // A link to one of the main domains returns false, so the web view loads it itself.
    assertFalse(client.shouldOverrideUrlLoading(web, "https://m.portal-one.example/stillen"));
    // A link to another host returns true and starts an ACTION_VIEW intent for the same Uri.
    assertTrue(client.shouldOverrideUrlLoading(web, "https://www.example.org/"));
    Intent customTab = nextStarted();
    assertEquals(Intent.ACTION_VIEW, customTab.getAction());
    assertEquals(Uri.parse("https://www.example.org/"), customTab.getData());
    // A mailto link returns true and becomes an intent whose first recipient and subject come from
    // the link.
    assertTrue(client.shouldOverrideUrlLoading(web, "mailto:hebamme@example.org?subject=Termin"));
    Intent mail = nextStarted();
    assertEquals("hebamme@example.org", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    assertEquals("Termin", mail.getStringExtra(Intent.EXTRA_SUBJECT));
  }

  @Test public void fileUploadOffersGalleryAndCameraAndHandsBackThePick() {
    // Camera and storage permissions are granted first, so the chooser can offer a camera intent.
    shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    WebViewActivity activity = start(WebViewActivity.class, WebViewActivity.newIntent(app(), page())).get();
    WebView web = activity.findViewById(R.id.webview);
    // One slot per chooser callback; only the second one is checked.
    Uri[][] picked = new Uri[2][];
    assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> picked[0] = uris, null));
    // The first request ends with RESULT_CANCELED before the second chooser is opened.
    shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);

    assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> picked[1] = uris, null));
    Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
    Intent gallery = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("image/*", gallery.getType());
    Intent camera = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
    assertEquals("de.eltern.babyApp.fileprovider", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getAuthority());

    Uri image = Uri.parse("content://media/external/images/1");
    // A RESULT_OK result with a data Uri is handed to the second callback as a one-element array.
    shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(image));
    assertEquals(image, picked[1][0]);
  }

  @Test public void seventhPageShowsTheRatingPromptUntilClosed() { // job 30
    ElternSharedPreferences.setRatingAlertRequestedCount(5); // five pages seen
    // Starting from a count of five, the first page opened here shows no prompt and the next one
    // does.
    assertNull(ratingPrompt(start(WebViewActivity.class, WebViewActivity.newIntent(app(), page())).get()));

    WebViewActivity seventh = start(WebViewActivity.class, WebViewActivity.newIntent(app(), page())).get();
    DialogFragment prompt = ratingPrompt(seventh);
    assertNotNull(prompt);
    // Closing the dialog and draining the main looper removes it from the fragment.
    prompt.getDialog().findViewById(R.id.fragment_image_dialog_close).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(ratingPrompt(seventh));
  }

  @Test public void ratingPromptWaitsTwoMonthsAndOnlyOncePerVersion() {
    ElternSharedPreferences.setRatingAlertRequestedCount(13);
    // Exactly two months ago does not count: the call returns false and leaves the counter at 13.
    ElternSharedPreferences.setLastAppRatingShownDate(LocalDate.now().minusMonths(2));
    assertFalse(AppRatingUtil.shouldShowAppRating(app())); // not more than two months ago: not counted
    assertEquals(13, ElternSharedPreferences.ratingAlertRequestedCount());

    // One more day back makes the call return true and store today as the last shown date.
    ElternSharedPreferences.setLastAppRatingShownDate(LocalDate.now().minusMonths(2).minusDays(1));
    assertTrue(AppRatingUtil.shouldShowAppRating(app()));
    assertEquals(LocalDate.now(), ElternSharedPreferences.lastAppRatingShownDate());

    ElternSharedPreferences.setLastAppRatingShownDate(LocalDate.now().minusYears(1));
    ElternSharedPreferences.setRatingAlertRequestedCount(20);
    assertFalse(AppRatingUtil.shouldShowAppRating(app())); // shown for this version already
  }

  private static DialogFragment ratingPrompt(WebViewActivity activity) {
    // Returns null when no prompt is shown; the cast fails if another fragment type holds the tag.
    Fragment web = activity.getSupportFragmentManager().findFragmentByTag("webViewFragment");
    return (DialogFragment) web.getChildFragmentManager().findFragmentByTag("image-dialog-fragment");
  }

  private static String page() {
    return contentUrl("/web/artikel.html");
  }
}
