/*
 * Singleton facade that loads app content from the API and serves it as RxJava observables,
 * memoised in an ObservableCache keyed by derivate name plus a string key. Most loads walk through
 * every ApiBehavior in enum order with concatMap, tag or adjust the result per behavior, and pass
 * the combined stream through ignoreErrorAfterOnNext. The base data holds the link references that
 * the date, milestone and teaser loads follow, so those chains start from baseData or
 * baseDataForSubDerivate. Milestone articles also join saved MilestoneEntry rows from the local
 * database. The api and prefs fields are injected before any method is used.
 */
package de.sydatia.babyapp.model;

import static de.sydatia.babyapp.api.BabyAppApi.ApiBehavior.DEFAULT;
import static de.sydatia.babyapp.api.BabyAppApi.adjustErrorBasedOnBehavior;
import static de.sydatia.babyapp.utils.rx.RxUtils.ignoreErrorAfterOnNext;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.sydatia.babyapp.api.BabyAppApi;
import de.sydatia.babyapp.api.BabyAppApi.ApiBehavior;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.model.api.Base;
import de.sydatia.babyapp.model.api.EntriesModule;
import de.sydatia.babyapp.model.api.Guide;
import de.sydatia.babyapp.model.api.LinkReference;
import de.sydatia.babyapp.model.api.Milestone;
import de.sydatia.babyapp.model.api.Sponsoring;
import de.sydatia.babyapp.model.api.Stream;
import de.sydatia.babyapp.model.prefs.Prefs;
import de.sydatia.babyapp.utils.DateUtils;
import de.sydatia.babyapp.utils.RxDBFlow;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;
import de.sydatia.babyapp.utils.rx.RxList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@Singleton
public class DataManager {

	@Inject
	BabyAppApi api;
	@Inject
	Prefs prefs;

	private ObservableCache observableCache = new ObservableCache();

	@Inject DataManager() {
	}

	/**
	 * A user counts as created once either a real birthday or an estimated birthday has been
	 * stored.
	 */
	public boolean isUserCreated() {
		return prefs.birthday().isSet() || prefs.estimatedBirthDay().isSet();
	}

	private Observable<Base> baseData() {
		// Each behavior's Base is tagged with that behavior through withLoadFromBehavior, so
		// callers can tell which source produced it. On error, retry(3) resubscribes to the whole
		// chain up to three more times, and that restarts the walk at the first behavior.
		return observableCache.createReplay(Base.class.getName(),
				() -> Observable.from(ApiBehavior.values()).concatMap(apiBehavior -> api.loadBasicInformations(apiBehavior).toObservable().compose(adjustErrorBasedOnBehavior(apiBehavior)).map(base -> base.withLoadFromBehavior(apiBehavior))).compose(ignoreErrorAfterOnNext())
						.doOnNext(base -> preloadSplashScreenImage(base.sponsoring()))
						.retry(3), false);
	}

	private Observable<Base> baseDataForSubDerivate() {
		// Uses the same string key as baseData, but the true flag makes the cache prefix it with
		// the sub-derivate name, so the two results are cached separately.
		return observableCache.createReplay(Base.class.getName(),
				() -> Observable.from(ApiBehavior.values()).concatMap(apiBehavior -> api.loadBasicInformationsForSubDerivate(apiBehavior).toObservable().compose(adjustErrorBasedOnBehavior(apiBehavior)).map(base -> base.withLoadFromBehavior(apiBehavior))).compose(ignoreErrorAfterOnNext())
						.doOnNext(base -> preloadSplashScreenImage(base.sponsoring()))
						.retry(3), true);
	}
	@NonNull
	private Observable<Base> baseData(ApiBehavior behavior) {
		// Picks the Base for one behavior. A result passes the flatMap if it came from the
		// requested behavior or from DEFAULT, and take(1) keeps only the first one that passes.
		// The filter then drops that result unless it matches the request. For example, when
		// asking for a non-DEFAULT behavior and a DEFAULT-tagged Base arrives first, the result is
		// empty.
		return baseData().flatMap(base -> {
			if(base.loadFromBehavior() == behavior || base.loadFromBehavior() == ApiBehavior.DEFAULT) {
				return Observable.just(base);
			} else {
				return Observable.empty();
			}
		}).take(1).filter(base -> base.loadFromBehavior() == behavior);
	}

	@NonNull
	private Observable<Base> baseDataForSubDerivate(ApiBehavior behavior) {
		return baseDataForSubDerivate().flatMap(base -> {
			if(base.loadFromBehavior() == behavior || base.loadFromBehavior() == ApiBehavior.DEFAULT) {
				return Observable.just(base);
			} else {
				return Observable.empty();
			}
		}).take(1).filter(base -> base.loadFromBehavior() == behavior);
	}

	public Observable<Stream> babyStream() {
		return baseData().map(Base::stream);
	}

	@CheckResult
	public Observable<Sponsoring> sponsor() {
		return sponsor(false);
	}

	@CheckResult
	public Observable<Sponsoring> sponsor(boolean subDerivate) {
		if(subDerivate) {
			return baseDataForSubDerivate().map(Base::sponsoring);
		}
		return baseData().map(Base::sponsoring);
	}

	private void preloadSplashScreenImage(Sponsoring sponsoring) {
		// splash() is dereferenced without a check, so a Sponsoring without a splash would throw
		// here. fetch() downloads the image into Picasso's cache without binding it to a view.
		if(sponsoring.splash().src() != null && !sponsoring.splash().src().isEmpty()) {
			App.component().picasso().load(sponsoring.splash().src()).fetch();
		}
	}

	public Observable<EntriesModule> guide() {
		return baseDataForSubDerivate().map(Base::guide);
	}

	private Observable<List<Article>> dates() {
		// Per behavior, the base data selects the dates link, the linked module is loaded, and its
		// entries are resolved into articles. If base data or dates are missing for a behavior,
		// that behavior contributes nothing.
		return observableCache.createReplay("dates", () -> Observable.from(ApiBehavior.values())
						.concatMap(apiBehavior -> baseData(apiBehavior)
								.flatMap(base -> createDateObservable(apiBehavior, base))
								.flatMap(entriesModule -> articlesFromLinkReferences(apiBehavior, entriesModule.entries()))
								.compose(adjustErrorBasedOnBehavior(apiBehavior))
						).compose(ignoreErrorAfterOnNext()),
				false
		);
	}

	@NonNull
	private Observable<EntriesModule> createDateObservable(ApiBehavior apiBehavior, Base base) {
		// Without a dates link there is nothing to load, so the result completes empty instead of
		// calling the API.
		if(base.stream().dates() == null) {
			return Observable.empty();
		}

		return api.loadDates(apiBehavior, base.stream().dates()).toObservable();
	}

	@CheckResult
	public Observable<List<Article>> teaserList(LinkReference linkReference, int monthNumber) {
		// The cache is keyed only by the link URL, so a later call with the same link but a
		// different monthNumber gets the lists already stamped with the first month.
		return observableCache.createReplay(linkReference.linkUrl(), () ->
						Observable.from(ApiBehavior.values())
								.concatMap(apiBehavior -> api.loadTeaserlist(apiBehavior, linkReference)
										.toObservable()
										.flatMap(entriesModule -> articlesFromLinkReferences(apiBehavior, entriesModule.entries()))
										.flatMapIterable(articles -> articles)
										.map(article -> article.withHead(article.head().withMonth(monthNumber)))
										.toList()
										.compose(adjustErrorBasedOnBehavior(apiBehavior))
								).compose(ignoreErrorAfterOnNext())
				, false);

	}


	public void preloadTeaserList() {
		// Walks the development entries with their positions. Each position is passed as the month
		// number for that entry's teaser list, so the lists are cached before they are viewed.
		// Each list's errors are swallowed so that one failure does not stop the rest, and the
		// results are discarded.
		babyStream().flatMap(stream -> RxList.toIndexedList(stream.development().entries()))
				.flatMap(indexAndLinkReference -> teaserList(indexAndLinkReference.second, indexAndLinkReference.first).onErrorResumeNext(throwable -> Observable.empty()))
				.doOnNext(entries -> Timber.d("preloadTeaserList done"))
				.subscribeOn(Schedulers.io())
				.subscribe(RxObservers.ignore());
	}

	public Observable<Guide> guide(LinkReference linkReference) {
		return observableCache.createReplay(linkReference.linkUrl(), () -> Observable.from(ApiBehavior.values()).concatMap(apiBehavior -> api.loadGuide(apiBehavior, linkReference).toObservable().compose(adjustErrorBasedOnBehavior(apiBehavior))).compose(ignoreErrorAfterOnNext()),
				true);
	}

	@CheckResult
	private Observable<List<Article>> articlesFromLinkReferences(ApiBehavior apiBehavior, List<LinkReference> linkReferenceList) {
		// A null list yields no emission at all, not an empty list. Callers that combine results
		// must supply a default.
		if(linkReferenceList == null) {
			return Observable.empty();
		}
		// concatMap keeps the article order of the reference list. An article that fails is logged
		// and skipped, so the final list can be shorter than the input.
		return Observable.from(linkReferenceList)
				.concatMap(linkReference ->
								article(apiBehavior, linkReference).onErrorResumeNext(throwable -> {
									Timber.w(throwable, "article could not be loaded");
									return Observable.empty();
								})
				)
				.toList();
	}

	private Observable<List<Article>> getMilestoneArticles() {
		// combineLatest emits again whenever either the database query or the milestone list
		// emits. Every milestone is paired with every entry, and only pairs with matching
		// identifiers load the linked articles. Each article is stamped with the matching entry.
		// Articles are always fetched with DEFAULT behavior, and nested flatMap does not keep
		// their order.
		return observableCache.createReplay("getMilestoneArticles", () -> Observable.combineLatest(RxDBFlow.query(MilestoneEntry.class, () -> SQLite.select().from(MilestoneEntry.class).queryList()), milestones(), Pair::create)
				.flatMap(entryListAndMilestoneList -> Observable.from(entryListAndMilestoneList.second)
						.flatMap(milestone ->
										Observable.from(entryListAndMilestoneList.first)
												.flatMap(milestoneEntry -> {
															if(milestoneEntry.getMilestoneIdentifier().equals(milestone.milestone())) {
																//load articles linked by milestone
																return articlesFromLinkReferences(DEFAULT, milestone.linkedArticlesLinks())
																		.flatMapIterable(articles -> articles)
																		.map(article -> {
																			return article.withHead(article.head().withMilestoneEntry(milestoneEntry));
																		});
															} else {
																return Observable.empty();
															}
														}
												)
						).toList()).subscribeOn(Schedulers.io()), true
		);
	}

	private Observable<List<Article>> getMilestoneArticlesForTimeInterval(int monthNumber) {
		// A null display date means the month cannot be placed, so no milestone articles are
		// returned for it.
		LocalDate firstDate = DateUtils.getDisplayDate(DerivateConfigHelper.getCurrentAppDerivate(), 1, monthNumber);
		if(firstDate == null) {
			return Observable.empty();
		}
		LocalDate lastDate = firstDate.plusMonths(1);

		return getMilestoneArticles().map(articleList -> {
			List<Article> filteredList = new ArrayList<>();
			for(Article article : articleList) {
				// The lower bound is inclusive and the upper bound exclusive: articles dated the
				// 1st of the next month belong to that month only.
				if(!article.head().date().isBefore(firstDate) && article.head().date().isBefore(lastDate)) {
					filteredList.add(article.withHead(article.head().withMonth(monthNumber)));
				}
			}
			return filteredList;
		});
	}

	private Observable<Article> article(ApiBehavior apiBehavior, LinkReference linkReference) {
		return api.loadArticle(apiBehavior, linkReference).toObservable();
	}

	@CheckResult
	public Observable<List<Milestone>> milestones() {
		// Milestones come from the sub-derivate base data, loaded per behavior, and the cache
		// entry uses the sub-derivate prefix.
		return observableCache.createReplay("milestones",
				() -> Observable
						.from(ApiBehavior.values())
						.concatMap(apiBehavior -> baseDataForSubDerivate(apiBehavior).flatMap(base -> api.loadMilestones(apiBehavior, base.milestones()).toObservable()).compose(adjustErrorBasedOnBehavior(apiBehavior))).compose(ignoreErrorAfterOnNext()).subscribeOn(Schedulers.io()),
				true);
	}


	public Observable<Void> updateBadgeForAddedMilestone(MilestoneEntry milestoneEntry) {
		// Only the first milestone list is used. For each milestone whose identifier equals the
		// added entry's, the count of its linked articles is added to the stored badge counter,
		// and a missing counter counts as zero. For example, a counter of 2 and a match with 3
		// links stores 5. The stream ends by emitting a single null.
		return milestones()
				.take(1)
				.flatMapIterable(milestones -> milestones)
				.filter(milestone -> milestone.milestone().equals(milestoneEntry.getMilestoneIdentifier()))
				.toList()
				.doOnNext(milestones -> {
					for(Milestone milestone : milestones) {
						Integer badgeCounter = prefs.developmentNewArticlesBadge().get();
						if(badgeCounter == null) {
							badgeCounter = 0;
						}
						badgeCounter += milestone.linkedArticlesLinks().size();
						prefs.developmentNewArticlesBadge().set(badgeCounter);
					}
				})
				.subscribeOn(Schedulers.io())
				.map(milestones -> null);
	}


	@CheckResult
	public Observable<List<Article>> getArticlesForTimeInterval(LinkReference linkReferenceTeaserList, int monthNumber) {
		// The cache key joins the link URL and the month number as text.
		return observableCache.createReplay(linkReferenceTeaserList.linkUrl() + monthNumber, () -> {
			Observable<List<Article>> teaserList = teaserList(linkReferenceTeaserList, monthNumber);
			Observable<List<Article>> milestoneArticles = getMilestoneArticlesForTimeInterval(monthNumber);
			Observable<List<Article>> dateArticles = dates().map(articleList -> {

				LocalDate firstDate = DateUtils.getDisplayDate(DerivateConfigHelper.getCurrentAppDerivate(), 1, monthNumber);
				LocalDate lastDate = firstDate.plusMonths(1);
				List<Article> filteredList = new ArrayList<>();
				for(Article article : articleList) {
					if(!article.head().date().isBefore(firstDate) && article.head().date().isBefore(lastDate)) {
						filteredList.add(article.withHead(article.head().withMonth(monthNumber)));
					}
				}

				return filteredList;
			});

			// combineLatest emits only once every source has emitted, so defaultIfEmpty turns a
			// source that completes empty into an empty list. The merged list is then sorted in
			// place by head date, earliest first.
			return Observable.combineLatest(teaserList.defaultIfEmpty(new ArrayList<>()), milestoneArticles.defaultIfEmpty(new ArrayList<>()), dateArticles.defaultIfEmpty(new ArrayList<>()), (teaserListArticle, milestoneArticle, dateArticle) -> {
				List<Article> results = new ArrayList<>(teaserListArticle.size() + milestoneArticle.size() + dateArticle.size());
				results.addAll(teaserListArticle);
				results.addAll(milestoneArticle);
				results.addAll(dateArticle);
				return results;
			}).doOnNext(resultList -> Collections.sort(resultList, (article, anotherArticle) -> article.head().date().compareTo(anotherArticle.head().date()))).subscribeOn(Schedulers.io());
		}, false);
	}

	public void forceReloadData() {
		// Asks the cache to repeat each stored key. The keys come from keySet, so they are the
		// full prefixed cache keys that repeat looks up.
		for(Object key : observableCache.keySet()) {
			observableCache.repeat(key);
		}
	}


}
