/*
 * Loads the top-level guide entries once, at construction, and pushes them into the owning
 * GuideFragment on the main thread; the subscription is bound to the fragment's lifecycle.
 */
package de.sydatia.babyapp.ui.guide;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.model.api.EntriesModule;
import de.sydatia.babyapp.utils.RxObservers;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Presents data for {@link GuideFragment}
 */
class GuidePresenter {
    private GuideFragment view;

    GuidePresenter(GuideFragment view) {
        this.view = view;
        loadData();
    }

    /**
     * observeOn comes before doOnNext so that setGuide touches views on the main thread;
     * bindToLifecycle ends the stream together with the fragment.
     */
    private void loadData() {
        App.component()
                .data()
                .guide()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::setGuide)
                .compose(view.bindToLifecycle())
                .subscribe(RxObservers.log());
    }

    private void setGuide(EntriesModule guide) {
        view.setGuide(guide.entries());
    }
}
