/*
 * Entry point for content loads. Each method picks the online or offline BabyRestApi by
 * ApiBehavior, requests an absolute URL, turns non-2xx responses into ApiException errors and
 * subscribes on the io scheduler. Both API fields are set by injection after construction, so they
 * must be filled before any load call.
 */
package de.sydatia.babyapp.api;

import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.model.api.Base;
import de.sydatia.babyapp.model.api.EntriesModule;
import de.sydatia.babyapp.model.api.Guide;
import de.sydatia.babyapp.model.api.LinkReference;
import de.sydatia.babyapp.model.api.Milestone;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;
import de.sydatia.babyapp.utils.enums.AppDerivate;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import rx.Observable;
import rx.Single;
import rx.schedulers.Schedulers;

@Singleton
public class BabyAppApi {

  /**
   * FORCE_OFFLINE routes through the REST_API_OFFLINE binding, DEFAULT through the online one.
   */
  public enum ApiBehavior {
    FORCE_OFFLINE, DEFAULT
  }

  @Inject
  @Named(ApiModule.REST_API_ONLINE)
  BabyRestApi restApi;
  @Inject
  @Named(ApiModule.REST_API_OFFLINE)
  BabyRestApi offlineRestApi;

  @Inject
  BabyAppApi() {
  }

  public Single<Base> loadBasicInformations(ApiBehavior behavior) {
    AppDerivate derivate = DerivateConfigHelper.getCurrentAppDerivate();
    return loadBasicInformationsForDerivate(behavior, derivate);
  }

  public Single<Base> loadBasicInformationsForSubDerivate(ApiBehavior behavior) {
    AppDerivate derivate = DerivateConfigHelper.getCurrentAppSubDerivate();
    return loadBasicInformationsForDerivate(behavior, derivate);
  }

  private Single<Base> loadBasicInformationsForDerivate(ApiBehavior behavior, AppDerivate derivate) {
    // The URL is the derivate configuration's full base string, not one built from
    // ApiModule.baseUrl().
    return getRestApi(behavior)
        .loadBasicInformation(DerivateConfigHelper.getConfigurationManager(derivate).getBaseUrlString())
        .compose(ApiUtils.failRequestAsErrorSingle())
        .subscribeOn(Schedulers.io());
  }

  public Single<EntriesModule> loadTeaserlist(ApiBehavior behavior, LinkReference linkReference) {
    return getRestApi(behavior)
        .loadEntriesModule(ApiModule.baseUrl() + linkReference.linkUrl())
        .compose(ApiUtils.failRequestAsErrorSingle())
        .subscribeOn(Schedulers.io());
  }

  public Single<Guide> loadGuide(ApiBehavior behavior, LinkReference linkReference) {
    return getRestApi(behavior)
        .loadGuide(ApiModule.baseUrl() + linkReference.linkUrl())
        .compose(ApiUtils.failRequestAsErrorSingle())
        .subscribeOn(Schedulers.io());
  }

  /**
   * url is a path appended to the base URL, not a full URL.
   */
  public Single<List<Milestone>> loadMilestones(ApiBehavior behavior, String url) {
    return getRestApi(behavior)
        .loadMilestones(ApiModule.baseUrl() + url)
        .compose(ApiUtils.failRequestAsErrorSingle())
        .subscribeOn(Schedulers.io());
  }

  /**
   * Same endpoint call and result type as loadTeaserlist; only the link differs.
   */
  public Single<EntriesModule> loadDates(ApiBehavior behavior, LinkReference linkReference) {
    return getRestApi(behavior)
        .loadEntriesModule(ApiModule.baseUrl() + linkReference.linkUrl())
        .compose(ApiUtils.failRequestAsErrorSingle())
        .subscribeOn(Schedulers.io());
  }

  public Single<Article> loadArticle(ApiBehavior behavior, LinkReference linkReference) {
    return getRestApi(behavior)
        .loadArticle(ApiModule.baseUrl() + linkReference.linkUrl())
        .compose(ApiUtils.failRequestAsErrorSingle())
        .subscribeOn(Schedulers.io());
  }

  private BabyRestApi getRestApi(ApiBehavior behavior) {
    // A null behavior throws NullPointerException at the switch, before the default branch is
    // reached.
    switch (behavior) {
      case FORCE_OFFLINE:
        return offlineRestApi;
      case DEFAULT:
        return restApi;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * In FORCE_OFFLINE mode, any error ends the stream with no further items and no error. In
   * DEFAULT mode the error passes through unchanged.
   */
  public static <T> Observable.Transformer<T, T> adjustErrorBasedOnBehavior(ApiBehavior behavior) {
    return observable -> observable.onErrorResumeNext(e -> {
      if (behavior == ApiBehavior.FORCE_OFFLINE) {
        return Observable.empty();
      } else {
        return Observable.error(e);
      }
    });
  }

}
