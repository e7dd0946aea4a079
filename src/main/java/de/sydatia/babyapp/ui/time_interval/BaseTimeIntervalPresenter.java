/*
 * Holds the presenter logic shared by the interval screens. initialize keeps the fragment,
 * subscribes to the baby stream so its development entries become the fragment's tabs, and then
 * sets the toolbar. For a single baby the toolbar follows the stored baby name and profile image;
 * when twins are expected it shows the combined twin names instead. Subclasses supply numbering,
 * tab indices and the menu, and may replace refreshToolbar.
 */
package de.sydatia.babyapp.ui.time_interval;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.model.api.LinkReference;
import de.sydatia.babyapp.model.api.Stream;
import de.sydatia.babyapp.model.prefs.Prefs;
import de.sydatia.babyapp.ui.milestones.create_chooser.CreateMilestoneChooserActivity;
import de.sydatia.babyapp.ui.time_interval.stream.DevelopmentStreamFragment;
import de.sydatia.babyapp.ui.views.MenuUtils;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.stream.TwinUtil;

import javax.annotation.Nonnull;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public abstract class BaseTimeIntervalPresenter implements TimeIntervalPresenter {

    /**
     * initialize sets this field and every other method reads it, so initialize must be called
     * first.
     */
    protected TimeIntervalFragment mTimeIntervalFragment;

    @Override
    public void initialize(@Nonnull TimeIntervalFragment fragment) {
        mTimeIntervalFragment = fragment;

        // Each emitted Stream arrives on the main thread and replaces the fragment's intervals.
        // bindToLifecycle ends the subscription together with the fragment.
        App.component()
                .data()
                .babyStream()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::setStream)
                .compose(mTimeIntervalFragment.bindToLifecycle())
                .subscribe(RxObservers.log());

        refreshToolbar();
    }

    @Override
    public void updateToolbar() {
        refreshToolbar();
    }

    @Override
    public boolean onMenuItemClicked(int itemId) {
        MenuUtils.onToolbarItemClicked(mTimeIntervalFragment.getContext(), itemId);
        // Returning true marks the click as handled.
        return true;
    }

    @Override
    public void onFloatingActionButtonClicked() {
        mTimeIntervalFragment.startActivity(CreateMilestoneChooserActivity.newIntent(mTimeIntervalFragment.getContext()));
    }

    @Override
    public Fragment createFragmentInstance(int position, LinkReference linkReference) {
        return DevelopmentStreamFragment.newInstance(position, linkReference);
    }

    private void setStream(Stream stream) {
        mTimeIntervalFragment.setTimeIntervals(stream.development().entries());
    }

    /**
     * combineLatest emits once both preferences have a value and again whenever either changes. A
     * single baby is retitled on each emission; with twins this path does nothing.
     */
    protected void refreshToolbar() {
        // Observe shared Preferences to be up to date
        Observable.combineLatest(
                App.component().prefs().babyName().asObservable(),
                App.component().prefs().profileImage().asObservable(),
                Pair::new)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mTimeIntervalFragment.bindToLifecycle())
                .doOnNext(pair -> {
                    String babyName = pair.first;

                    final Prefs prefs = App.component().prefs();
                    if (!prefs.twinsExpected().get()) {
                        mTimeIntervalFragment.setTitle(babyName, pair.second);
                    }
                })
                .subscribe(RxObservers.log());

        final Prefs prefs = App.component().prefs();
        // With twins, the title is set once from the twin names and the current image, and only
        // while a context exists.
        if (prefs.twinsExpected().get() && mTimeIntervalFragment.getContext() != null) {
            mTimeIntervalFragment.setTitle(TwinUtil.createTwinNames(mTimeIntervalFragment.getContext()), prefs.profileImage().get());
        }
    }

}
