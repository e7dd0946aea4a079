/*
 * Links the feeding widget screen to the database and preferences. On creation it streams all
 * feeding entries, newest first, to the view and wires the bottle form so its save button stores
 * an entry. The breast button toggles a timer kept as a start time in preferences: the first tap
 * stores the time and closes the screen, and a later tap deletes it and, unless under two seconds
 * passed, saves a breast entry with the side chosen in preferences.
 */
package de.sydatia.babyapp.ui.widget_feeding;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.app.tracking.TrackingEvents;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.db.FeedingEntry;
import de.sydatia.babyapp.db.FeedingEntry_Table;
import de.sydatia.babyapp.utils.RxDBFlow;
import de.sydatia.babyapp.utils.RxObservers;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

class FeedingWidgetPresenter {

    private FeedingWidgetActivity view;

    FeedingWidgetPresenter(FeedingWidgetActivity view) {
        this.view = view;
        init();
    }

    private void init() {
        // Results are moved to the main thread below because the view is updated from them.
        RxDBFlow.query(FeedingEntry.class, () ->
                SQLite.select()
                        .from(FeedingEntry.class)
                        .orderBy(FeedingEntry_Table.dateTime, false)
                        .queryList()
        )
                .compose(view.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(history -> view.setFeedingEntries(history))
                .subscribe(RxObservers.log());

        initBottleView();
    }


    void onBreastFeedingButtonClicked() {
        final Long startTime = App.component().prefs().widgetTimer().get();

        // No start time means no timer is running, so this tap starts one.
        if (startTime == null) {
            App.component().prefs().widgetTimer().set(System.currentTimeMillis());
            view.finish();
        } else {
            // A second tap within two seconds of the start discards the timer without saving
            // anything.
            if ((System.currentTimeMillis() - startTime) < TimeUnit.SECONDS.toMillis(2)) {
                // cancel feeding
                App.component().prefs().widgetTimer().delete();
            } else {
                App.component().prefs().widgetTimer().delete();
                final FeedingEntry entry = new FeedingEntry();
                // Timed breast feedings store -1 as the amount; only the duration is measured.
                entry.setAmount(-1);
                // Elapsed milliseconds become whole seconds: a start 95,400 ms ago gives 95.
                entry.setDuration(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startTime));
                entry.setType(App.component().prefs().widgetTimerType().get());
                entry.setDateTime(LocalDateTime.now());

                entry.save();


                TrackingUtils.trackEvent(TrackingEvents.widgetBreastFeeding(entry));
            }
        }
    }


    private void initBottleView() {
        final FeedingWidgetBottleViewHelper bottleViewHelper = view.getBottleViewHelper();

        // Rebuilds a bottle entry whenever any of the four inputs changes; nothing is emitted
        // until each input has emitted at least once.
        final Observable<FeedingEntry> bottleEntryObservable = Observable.combineLatest(
                bottleViewHelper.getAmountObservable(),
                bottleViewHelper.getDateObservable(),
                bottleViewHelper.getTimeObservable(),
                bottleViewHelper.getNoteObservable(),
                (amount, date, time, note) -> {
                    FeedingEntry entry = new FeedingEntry();
                    entry.setType(FeedingEntry.Type.BOTTLE);
                    entry.setDateTime(LocalDateTime.of(date, time));
                    entry.setNote(note);
                    entry.setAmount(amount);
                    return entry;
                }
        ).replay(1).autoConnect();

        // Connects the replayed stream at once, so the latest entry is already cached before save
        // is clicked.
        bottleEntryObservable.subscribe(RxObservers.ignore());

        bottleViewHelper.onSavedClicked()
                .doOnNext(o -> {
                    // Reads the cached entry synchronously; if the inputs have not all emitted
                    // yet, this waits until they have.
                    FeedingEntry entry = bottleEntryObservable.toBlocking().first();
                    // The cached object can be one already saved by an earlier click, so its id is
                    // cleared before saving again.
                    entry.setId(0);
                    entry.save();

                    bottleViewHelper.reset();

                    TrackingUtils.trackEvent(TrackingEvents.widgetBottleFeeding(entry));
                })
                .subscribe(RxObservers.ignore());
    }


    void onRemovedFeedingEntry(final FeedingEntry entry) {
        entry.delete();
    }
}
