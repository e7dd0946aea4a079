/*
 * Loads the articles for one fragment page and hands them back to it. The interval and
 * LinkReference come from the fragment's arguments. The request runs on the io scheduler, is
 * delayed by half a second, and is delivered on the main thread for as long as the fragment's
 * lifecycle binding lets it through. Each result is given to the page, which scrolls to today if
 * it shows the current interval; an error gives the page an empty list instead.
 */
package de.sydatia.babyapp.ui.time_interval.stream;

import android.os.Bundle;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.utils.DateUtils;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.calculation.PregnancyCalculationUtil;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;
import de.sydatia.babyapp.utils.enums.AppDerivate;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDate;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

class DevelopmentStreamPresenter {

    /**
     * The fragment is both the source of the arguments and the target of the callbacks.
     */
    private DevelopmentStreamFragment view;

    /**
     * Constructing the presenter is what starts the load.
     */
    DevelopmentStreamPresenter(DevelopmentStreamFragment view, Bundle savedInstanceState) {
        this.view = view;
        loadData();
    }

    private void loadData() {
        final DevelopmentStreamFragment.Args arguments = DevelopmentStreamFragment.Args.fromBundle(view.getArguments());
        App.component().data().getArticlesForTimeInterval(arguments.timeIntervalReference(), arguments.timeInterval())
                .subscribeOn(Schedulers.io())
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindToLifecycle())
                .doOnNext(articles -> {
                    view.setData(articles, arguments.timeInterval());
                    // Only the page for the current interval scrolls to today. A pregnancy page's
                    // position is its week's item index.
                    AppDerivate appDerivate = DerivateConfigHelper.getCurrentAppDerivate();
                    long currentTimeInterval = DateUtils.getCurrentTimeInterval(appDerivate);
                    if (appDerivate == AppDerivate.PREGNANCY) {
                        currentTimeInterval = PregnancyCalculationUtil.calculateItemIndex((int) currentTimeInterval);
                    }
                    if (currentTimeInterval == arguments.timeInterval()) {
                        view.scrollToDate(LocalDate.now());
                    }
                })
                .doOnError(error -> view.setData(new ArrayList<>(), arguments.timeInterval()))
                .doOnNext(articles -> Timber.d("Month %d: got %d articles", arguments.timeInterval(), articles.size()))
                .subscribe(RxObservers.ignore());
    }
}
