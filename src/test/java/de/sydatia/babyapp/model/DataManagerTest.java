/*
 * Loads the content documents through DataManager: the baby stream, a week's articles, the guide
 * with one of its categories, and the milestones. The first test runs its own ContentServer and
 * points the API at it through the babyapp.api.url system property. It loads everything once,
 * stops the server, and loads again with a new DataManager, which can then only get the documents
 * from the HTTP cache. The second test shows that a document the server does not have reaches the
 * caller as an error caused by ApiException.
 */
package de.sydatia.babyapp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import contentserver.ContentServer;
import de.sydatia.babyapp.AppTestBase;
import de.sydatia.babyapp.api.ApiException;
import de.sydatia.babyapp.api.ApiModule;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.app.DaggerAppComponent;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.model.api.LinkReference;
import de.sydatia.babyapp.model.api.Stream;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import rx.Observable;

/** The content documents through DataManager, from the content server and from the HTTP cache. */
public class DataManagerTest extends AppTestBase {

  private static <T> T first(Observable<T> observable) {
    // The timeout turns a silent observable into an error after ten seconds. toBlocking().first()
    // throws on an empty stream and rethrows errors wrapped in a RuntimeException, which the last
    // test relies on.
    return observable.timeout(10, TimeUnit.SECONDS).toBlocking().first();
  }

  private static void assertWeekAndGuideAndMilestones(DataManager data) {
    Stream stream = first(data.babyStream());
    List<Article> week = first(data.getArticlesForTimeInterval(stream.development().entries().get(0), 0));
    assertFalse(week.isEmpty());
    // Dates must never go backwards; equal neighbouring dates pass.
    for (int i = 1; i < week.size(); i++) {
      assertFalse(week.get(i).head().date().isBefore(week.get(i - 1).head().date()));
    }
    LinkReference grid = null;
    // Keeps the last guide entry whose target is "json" when more than one matches.
    for (LinkReference category : first(data.guide()).entries()) {
      if ("json".equals(category.target())) {
        grid = category;
      }
    }
    assertEquals(3, first(data.guide(grid)).entries().size());
    assertFalse(first(data.milestones()).isEmpty());
  }

  private static DataManager newDataManager() {
    // Builds a whole new component with a new ApiModule on each call, so the second load in the
    // first test shares no in-memory state with the first.
    return DaggerAppComponent.builder().apiModule(new ApiModule(app())).build().data();
  }

  /** With a server of its own, which it stops after the first load. */
  @Test public void documentsComeFromTheServerAndThenFromTheCache() throws IOException {
    registerPregnancy(252);
    // Port 0 lets the system pick a free port; the property makes the app read its API URL from
    // this server.
    ContentServer server = ContentServer.start(0);
    System.setProperty("babyapp.api.url", server.url());
    try {
      assertWeekAndGuideAndMilestones(newDataManager());
      server.stop();
      assertWeekAndGuideAndMilestones(newDataManager());
    } finally {
      server.stop();
      // Restores the shared content URL for the tests that follow, even when an assertion above
      // failed.
      System.setProperty("babyapp.api.url", contentUrl(""));
    }
  }

  @Test public void missingDocumentEndsInTheApiError() {
    registerBaby(40);
    // A link parsed from JSON that points at a path the content server does not serve.
    LinkReference missing = App.component().gson().fromJson("{\"linkUrl\":\"/nicht/da.json\"}", LinkReference.class);
    try {
      first(App.component().data().guide(missing));
      fail();
    } catch (RuntimeException e) {
      // The failure message shows the actual cause if it is not an ApiException.
      assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof ApiException);
    }
  }
}
