/*
 * Robolectric tests of the development tab's stream. Each test registers a pregnancy or a born
 * baby, starts MainActivity, and waits until the visible stream page shows an expected text. It
 * then checks tabs, card texts and ad rows, and what each card starts. page() finds the visible
 * page by walking from TimeIntervalFragment to the child fragment whose user-visible hint is set.
 * shown() flattens that page's visible TextViews into one string, and row() climbs from a found
 * view to its RecyclerView row. A tall h2000dp screen lets many rows be laid out; one test
 * switches to a short screen.
 */
package de.sydatia.babyapp.ui.time_interval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.google.android.material.tabs.TabLayout;

import de.sydatia.babyapp.AppTestBase;
import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.model.api.StreamContent;
import de.sydatia.babyapp.model.api.StreamContentType;
import de.sydatia.babyapp.ui.MainActivity;
import de.sydatia.babyapp.ui.WebViewActivity;
import de.sydatia.babyapp.ui.milestones.create_chooser.CreateMilestoneChooserActivity;
import de.sydatia.babyapp.ui.time_interval.stream.ArticleViewActivity;
import de.sydatia.babyapp.ui.time_interval.stream.PlayVideoActivity;
import de.sydatia.babyapp.utils.DateUtils;
import de.sydatia.babyapp.utils.StreamUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/**
 * Job 9: the development tab shows the stream by week (pregnancy) or month (baby); jobs 10 to 13: its cards open the
 * article, the web page, the video and the calendar.
 */
@Config(qualifiers = "h2000dp")
public class DevelopmentStreamTest extends AppTestBase {

  @Test public void pregnancyShowsCurrentWeeksCards() {
    registerPregnancy(250); // 30 days pregnant: the 5th week, the first tab
    MainActivity main = start(MainActivity.class, MainActivity.newIntent(app())).get();
    TabLayout tabs = main.findViewById(R.id.tabLayout);

    waitFor("cards", () -> shown(main).contains("Gut schlafen"));
    // Six tabs at indexes 0 to 5 cover weeks 5 to 10, so the last tab's title is 10.
    assertEquals(6, tabs.getTabCount());
    assertEquals(0, tabs.getSelectedTabPosition());
    // Tab titles are read from each tab's custom view, not from the tab text.
    assertEquals("10", ((TextView) tabs.getTabAt(5).getCustomView().findViewById(R.id.title)).getText().toString());
    String texts = shown(main);
    assertTrue(texts, texts.contains("5. Woche"));
    assertTrue(texts.contains("Noch 252 Tage, bis Mia kommt"));
    assertTrue(texts.contains("So entwickelt sich [dein Baby]"));
    assertTrue(texts.contains("Mia wächst jeden Tag ein Stück."));
    assertTrue(texts.contains("Trink heute genug Wasser."));
    RecyclerView rows = page(main).findViewById(R.id.recyclerView); // 7 articles: ads before the 1st and the 6th
    assertEquals(R.id.adViewContainer, rows.getChildAt(0).getId());
    assertEquals(R.id.adViewContainer, rows.getChildAt(7).getId());
  }

  /**
   * A short screen keeps some rows off screen, so the scroll to today can be observed.
   */
  @Config(qualifiers = "h470dp")
  @Test public void currentWeekScrollsToToday() {
    MainActivity main = week(0, "Gut schlafen");

    RecyclerView rows = page(main).findViewById(R.id.recyclerView);
    // After the automatic scroll, the first visible row must be the today header.
    int first = ((LinearLayoutManager) rows.getLayoutManager()).findFirstVisibleItemPosition();
    assertEquals("Heute für dich", ((TextView) find(rows.getLayoutManager().findViewByPosition(first), "Heute")).getText());
  }

  /**
   * Tab 2 is the 7th week, two weeks after the first tab's 5th.
   */
  @Test public void anotherTabLoadsItsWeek() {
    MainActivity main = week(2, "Babymassage im Video");

    String texts = shown(main);
    assertTrue(texts, texts.contains("7. Woche"));
    assertTrue(texts.contains("Elterngeld beantragen"));
    assertTrue(texts.contains("Andere Eltern haben schon Antworten."));
  }

  @Test public void babyShowsMonthsWithADayHeaderPerDate() {
    registerBaby(40); // in the second month
    MainActivity main = start(MainActivity.class, MainActivity.newIntent(app())).get();
    TabLayout tabs = main.findViewById(R.id.tabLayout);

    waitFor("month 2", () -> shown(main).contains("Jedes Kind bringt seine eigene Welt mit."));
    assertEquals("1", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.title)).getText().toString());
    // A baby in its second month starts with the month-2 tab selected, while the tab row begins at
    // month 1.
    assertEquals(1, tabs.getSelectedTabPosition());
    String texts = shown(main);
    assertTrue(texts, texts.contains("Hast du heute schon gelacht?"));
    assertTrue(texts.contains("6. Woche")); // today, 40 days after the birth
    // There are at least two week headers, because each date's entries get a day header.
    assertTrue(texts.indexOf(". Woche") < texts.lastIndexOf(". Woche"));
    tabs.getTabAt(0).select(); // month 1's result came while its page was hidden
    waitFor("month 1", () -> shown(main).contains("Gut schlafen"));
  }

  /**
   * The activity is destroyed before the delayed tab selection runs.
   */
  @Test public void leavingBeforeTheDelayedTabSelectionKeepsTheAppRunning() {
    registerBaby(40); // the second month's tab is selected 100 ms after the months arrive
    ActivityController<MainActivity> main = start(MainActivity.class, MainActivity.newIntent(app()));
    TabLayout tabs = main.get().findViewById(R.id.tabLayout);
    waitFor("months", () -> tabs.getTabCount() > 0);

    main.pause().stop().destroy();
    // Idling a second runs the posted selection. It must not fail, and it leaves tab 0 selected.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(0, tabs.getSelectedTabPosition());
  }

  @Test public void articleCardOpensTheArticle() { // job 10
    MainActivity main = week(0, "Gut schlafen");

    row(main, "Gut schlafen").performClick();
    ArticleViewActivity article = start(ArticleViewActivity.class, nextStarted()).get();
    assertEquals("Gut schlafen", text(article, R.id.title));
    assertEquals("Ruhige Abende helfen dir und Mia beim Einschlafen.", text(article, R.id.content).trim());
    ImageView image = article.findViewById(R.id.image);
    waitFor("image", () -> image.getDrawable() != null);
    article.findViewById(R.id.show_more).performClick();
    // The extras bundle is searched as text, so the check does not depend on the extra's key.
    assertTrue(String.valueOf(nextStarted().getExtras()).contains(contentUrl("/web/artikel.html")));
  }

  @Test public void webCardLoadsItsPage() { // job 11 from the stream
    MainActivity main = week(2, "Elterngeld beantragen");

    row(main, "Elterngeld beantragen").performClick();
    WebViewActivity web = start(WebViewActivity.class, nextStarted()).get();
    WebView view = web.findViewById(R.id.webview);
    // The loaded URL starts with the page address followed by '?', so query parameters are added
    // to it.
    assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(contentUrl("/web/artikel.html?")));
  }

  @Test public void videoCardPlaysTheVideo() { // job 12
    MainActivity main = week(2, "Babymassage im Video");

    row(main, "Babymassage im Video").performClick();
    PlayVideoActivity player = start(PlayVideoActivity.class, nextStarted()).get();
    VideoView video = player.findViewById(R.id.video_play_activity_video_view);
    assertEquals(Uri.parse(contentUrl("/media/video.mp4")), video.getMediaItem().getUri());
  }

  @Test public void appointmentCardSavesToTheCalendar() { // job 13
    MainActivity main = week(0, "Deine Hebamme kommt heute vorbei.");

    // The calendar action sits on the card's link view, not on the row itself.
    row(main, "Deine Hebamme kommt heute vorbei.").findViewById(R.id.link).performClick();
    Intent insert = nextStarted();
    assertEquals(Intent.ACTION_INSERT, insert.getAction());
    assertEquals(CalendarContract.Events.CONTENT_URI, insert.getData());
    assertEquals("Heute: Hebammenbesuch", insert.getStringExtra(CalendarContract.Events.TITLE));
    // The event begins at today's date, converted to milliseconds by DateUtils.
    assertEquals(DateUtils.localDateToMillis(LocalDate.now()), insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
  }

  @Test public void elevenEntriesKeepAllOfThemBesideTheirThreeAds() {
    List<StreamContent> entries = new ArrayList<>();
    for (int i = 0; i < 11; i++) {
      // Anonymous instances only equal themselves, so containsAll checks that each original entry
      // is still present.
      entries.add(new StreamContent() {});
    }
    List<StreamContent> merged = StreamUtil.mergeStreamData(entries);
    // Eleven entries plus three ads gives 14 items, and index 11 is one of the ads.
    assertEquals(14, merged.size());
    assertEquals(StreamContentType.AD, merged.get(11).streamContentType());
    assertTrue(merged.containsAll(entries));
  }

  @Test public void imageCardFollowsItsDeepLinkAndReminderOpensTheMilestoneChooser() {
    MainActivity main = week(1, "6. Woche");

    // The image card is reached through its image view, since it has no text to search for.
    row(page(main).findViewById(R.id.development_image_card_image_view)).performClick();
    Intent deepLink = nextStarted();
    assertEquals(Uri.parse("schwangerbaby://schwanger/todo"), deepLink.getData());
    // The extra marks the custom-scheme link as coming from inside the app.
    assertTrue(deepLink.getBooleanExtra("in-app-deep-link", false));

    ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).select();
    waitFor("week 8", () -> shown(main).contains("Hat Mia etwas Neues gelernt?"));
    row(main, "Hat Mia etwas Neues gelernt?").findViewById(R.id.link).performClick();
    assertEquals(CreateMilestoneChooserActivity.class.getName(), nextStarted().getComponent().getClassName());
  }

  @Test public void twinsCountDownNamesBothBabies() {
    registerPregnancy(250);
    prefs().twinsExpected().set(true);
    prefs().firstTwin().set("Mia");
    prefs().secondTwin().set("Ben");
    MainActivity main = start(MainActivity.class, MainActivity.newIntent(app())).get();

    waitFor("week 5", () -> shown(main).contains("Gut schlafen"));
    // With twins, the countdown text and the title name both babies.
    assertTrue(shown(main).contains("Noch 252 Tage, bis Mia und Ben kommen"));
    assertEquals("Mia und Ben", text(main, R.id.title));
  }

  @Test public void articleLinksOpenInTheAppAndNoLinkHidesShowMore() {
    // The article has a text element with a link but no link of its own, so its show-more button
    // is hidden.
    Article article = App.component().gson().fromJson("{\"module\": \"standardArticle\", \"head\": {\"headline\": "
        + "\"Stillen\", \"credits\": [], \"images\": []}, \"content\": [{\"type\": \"textElement\", \"contentHtml\": "
        + "\"<p>Mehr im <a href='https://m.portal-one.example/stillen'>Ratgeber</a></p>\"}]}", Article.class);
    ArticleViewActivity activity = start(ArticleViewActivity.class, ArticleViewActivity.newIntent(app(), article)).get();

    assertEquals(View.GONE, activity.findViewById(R.id.show_more).getVisibility());
    TextView content = activity.findViewById(R.id.content);
    Spanned text = (Spanned) content.getText();
    // Clicking the span made from the HTML anchor must open WebViewActivity inside the app.
    text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);
    Intent web = nextStarted();
    assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
    assertTrue(String.valueOf(web.getExtras()).contains("https://m.portal-one.example/stillen"));
  }

  @Test public void videoGoesFullScreenInLandscape() {
    ActivityController<PlayVideoActivity> player = start(PlayVideoActivity.class,
        PlayVideoActivity.newIntent(app(), contentUrl("/media/video.mp4")));

    // "+land" adds landscape to the current qualifiers, and configurationChange passes the new
    // configuration to the running player.
    RuntimeEnvironment.setQualifiers("+land");
    player.configurationChange(app().getResources().getConfiguration());
    int flags = player.get().getWindow().getDecorView().getSystemUiVisibility();
    // Each mask checks that its own flag bit is set in the system UI visibility.
    assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, flags & View.SYSTEM_UI_FLAG_FULLSCREEN);
    assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
  }

  /** The main screen of a pregnancy in its 5th week, showing the tab at the index once its page shows the text. */
  private static MainActivity week(int tab, String text) {
    registerPregnancy(250); // 30 days pregnant: the 5th week, the first tab
    MainActivity main = start(MainActivity.class, MainActivity.newIntent(app())).get();
    // Week 5's content is waited for first, so the tab list exists before getTabAt is called.
    waitFor("week 5", () -> shown(main).contains("Gut schlafen"));
    ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(tab).select();
    waitFor(text, () -> shown(main).contains(text));
    return main;
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** The row of the shown page that shows the text. */
  private static View row(MainActivity main, String text) {
    return row(find(page(main), text));
  }

  private static View row(View view) {
    while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
    return view;
  }

  private static View find(View view, String text) {
    // Matches by prefix in depth-first order and returns the first hit; if nothing matches, it
    // returns null.
    if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return view;
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = find(((ViewGroup) view).getChildAt(i), text);
      if (found != null) return found;
    }
    return null;
  }

  /** The page of the development tab that the user sees. */
  private static View page(MainActivity main) {
    for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
      if (tab instanceof TimeIntervalFragment) {
        for (Fragment page : tab.getChildFragmentManager().getFragments()) {
          // The visible page is the one with its user-visible hint set and a view. Before any such
          // page exists, the result is null.
          if (page.getUserVisibleHint() && page.getView() != null) return page.getView();
        }
      }
    }
    return null;
  }

  /** The texts the page that the user sees shows, one string. */
  private static String shown(MainActivity main) {
    StringBuilder out = new StringBuilder();
    texts(page(main), out);
    return out.toString();
  }

  private static void texts(View view, StringBuilder out) {
    // A null view or a hidden TextView adds nothing, so waitFor keeps polling until the page
    // shows. Each text ends with '|'.
    if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.append(((TextView) view).getText()).append('|');
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      texts(((ViewGroup) view).getChildAt(i), out);
    }
  }
}
