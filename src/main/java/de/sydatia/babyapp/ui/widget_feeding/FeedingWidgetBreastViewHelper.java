/*
 * Shows and drives the breast-feeding timer inside the feeding widget screen. The stored timer
 * start time is observed: each new value clears the old one-second ticker and, when positive,
 * starts a new one that redraws the elapsed time; otherwise the idle text and start label appear.
 * Tapping the main button hands off to the presenter, which sets or deletes that start time, so
 * the display updates through the same observation. The left and right buttons write the chosen
 * side to preferences, and a second observation mirrors it as the selected state.
 */
package de.sydatia.babyapp.ui.widget_feeding;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.databinding.FeedingWidgetBreastBinding;
import de.sydatia.babyapp.db.FeedingEntry;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.rx.RxAndroid;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.Duration;

import rx.subscriptions.CompositeSubscription;

class FeedingWidgetBreastViewHelper {
    private FeedingWidgetActivity activity;
    private FeedingWidgetBreastBinding binding;

    /**
     * Holds the ticker for the current start time; it is cleared before a new one is added so an
     * old ticker does not keep drawing an outdated time.
     */
    private CompositeSubscription mainThreadTickerSubscription = new CompositeSubscription();

    FeedingWidgetBreastViewHelper(FeedingWidgetActivity activity, FeedingWidgetBreastBinding binding) {
        this.activity = activity;
        this.binding = binding;
        init();
    }

    private void init() {
        App.component().prefs().widgetTimer().asObservable()
                .compose(activity.bindToLifecycle())
                .doOnNext(startTime -> {
                    mainThreadTickerSubscription.clear();
                    // Null or non-positive means no feeding is running, and the -1 passed below
                    // selects the idle display.
                    if (startTime != null && startTime > 0) {
                        // Draws once right away so the text does not lag a second behind the first
                        // tick.
                        updateTimer(startTime);

                        mainThreadTickerSubscription.add(
                                RxAndroid.mainThreadInterval(1, TimeUnit.SECONDS)
                                        .compose(activity.bindToLifecycle())
                                        .doOnNext(o -> updateTimer(startTime))
                                        .subscribe(RxObservers.ignore()));
                    } else {
                        updateTimer(-1);
                    }
                })
                .subscribe(RxObservers.log());

        binding.btn.setOnClickListener(v -> activity.getPresenter().onBreastFeedingButtonClicked());
        binding.left.setOnClickListener(v -> App.component().prefs().widgetTimerType().set(FeedingEntry.Type.BREAST_LEFT));
        binding.right.setOnClickListener(v -> App.component().prefs().widgetTimerType().set(FeedingEntry.Type.BREAST_RIGHT));

        App.component().prefs().widgetTimerType().asObservable()
                .compose(activity.bindToLifecycle())
                .doOnNext(type -> {
                    // Any other type, such as the bottle type, leaves both buttons as they were.
                    if (type == FeedingEntry.Type.BREAST_LEFT) {
                        binding.left.setSelected(true);
                        binding.right.setSelected(false);
                    } else if (type == FeedingEntry.Type.BREAST_RIGHT) {
                        binding.left.setSelected(false);
                        binding.right.setSelected(true);
                    }
                })
                .subscribe(RxObservers.report());
    }

    /**
     * The start time is in epoch milliseconds; a negative value shows zero time and the start
     * label instead.
     */
    private void updateTimer(long startTime) {
        if (startTime < 0) {
            binding.timer.setText(activity.getString(R.string.feeding_widget_timer, 0, 0));
            binding.buttonText.setText(R.string.feeding_widget_start);
            return;
        }

        binding.buttonText.setText(R.string.feeding_widget_stop);

        // show timer

        final Duration duration = Duration.ofSeconds((System.currentTimeMillis() - startTime) / 1000);

        // Integer division above drops the partial second: 125,400 ms elapsed gives 125 s, shown
        // as 2 minutes and 5 seconds.
        final long minutes = duration.toMinutes();
        final long seconds = duration.minusMinutes(minutes).getSeconds();

        final String text = activity.getString(R.string.feeding_widget_timer, minutes, seconds);

        binding.timer.setText(text);


    }
}
