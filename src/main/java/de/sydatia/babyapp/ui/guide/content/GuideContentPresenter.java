/*
 * Loads the articles for the category named in GuideContentFragment's arguments and delivers them
 * to the fragment through setItems on the main thread.
 */
package de.sydatia.babyapp.ui.guide.content;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.utils.RxObservers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class GuideContentPresenter {
    private GuideContentFragment view;

    GuideContentPresenter(GuideContentFragment view) {
        this.view = view;
        loadData();
    }

    private void loadData() {
        GuideContentFragment.Args args = (GuideContentFragment.Args) GuideContentFragment.Args.fromBundle(view.getArguments());

        // Subscribes on the io scheduler, delays each emission by 300 ms and moves it to the main
        // thread. On error, the fragment receives an empty list so its spinner is hidden. Because
        // bindToLifecycle sits before the doOn callbacks, they stop once the fragment's lifecycle
        // ends.
        App.component()
                .data()
                .guide(args.contentReference())
                .delay(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindToLifecycle())
                .doOnNext(guide -> view.setItems(guide.entries()))
                .doOnError(throwable -> view.setItems(new ArrayList<>()))
                .subscribe(RxObservers.log());
    }
}
