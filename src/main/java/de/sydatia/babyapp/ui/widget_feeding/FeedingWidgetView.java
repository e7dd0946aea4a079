/*
 * Floating view that shows the running breast-feeding timer over other screens and opens the
 * feeding widget screen when tapped. While attached it watches the stored timer start time,
 * ticking once a second and hiding itself when no timer runs. Activity lifecycle events are
 * watched too: when the feeding widget screen starts, both the preference listener and the ticker
 * are cleared and the view is hidden, and when that screen stops, the timer observation is set up
 * again. Subscriptions are bound to the view, so they end when it is detached.
 */
package de.sydatia.babyapp.ui.widget_feeding;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.app.AppActivityLifeCycleProvider;
import de.sydatia.babyapp.databinding.FeedingWidgetViewBinding;
import de.sydatia.babyapp.model.prefs.Prefs;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.rx.RxAndroid;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.Duration;

import rx.subscriptions.CompositeSubscription;

public class FeedingWidgetView extends FrameLayout {
    @Inject
    Prefs prefs;

    private FeedingWidgetViewBinding binding;

    /**
     * Holds the start-time observation so it can be stopped while the feeding widget screen is in
     * front.
     */
    private CompositeSubscription prefsListener = new CompositeSubscription();

    private CompositeSubscription mainThreadTickerSubscription = new CompositeSubscription();

    public FeedingWidgetView(Context context) {
        super(context);
        init(context);
    }

    public FeedingWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public FeedingWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Fills the injected prefs field, which the timer observation needs later.
        App.component().inject(this);

        binding = FeedingWidgetViewBinding.inflate(LayoutInflater.from(context), this, true);

        // the view takes over the card's id, so it can be found by R.id.feedingWidget
        setId(binding.feedingWidget.getId());
        // Leaves that id on only one view in the tree, so lookups by it return this outer view,
        // the direct child that the widget manager removes from the content frame.
        binding.feedingWidget.setId(0);
        // Shown until the first timer value arrives.
        binding.time.setText(getContext().getString(R.string.feeding_widget_timer, 0, 0));

        setOnClickListener(v -> {
            final Intent intent = FeedingWidgetActivity.newIntent(getContext());
            getContext().startActivity(intent);
        });
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        initTimer();

        AppActivityLifeCycleProvider.activityLifeCycle()
                .compose(RxLifecycleAndroid.bindView(this))
                .doOnNext(lifeCycleEvent -> {
                    // Only events of the feeding widget screen matter; that screen shows the timer
                    // itself, so this view steps aside while it is started.
                    if (lifeCycleEvent.activity() instanceof FeedingWidgetActivity) {
                        if (lifeCycleEvent.event() == ActivityEvent.START) {
                            prefsListener.clear();
                            mainThreadTickerSubscription.clear();

                            setVisibility(GONE);
                        } else if (lifeCycleEvent.event() == ActivityEvent.STOP) {
                            // Sets up the start-time observation again, since it was cleared when
                            // that screen started.
                            initTimer();
                        }
                    }
                })
                .subscribe(RxObservers.ignore());
    }

    private void initTimer() {
        prefsListener.add(
                prefs.widgetTimer().asObservable()
                        .compose(RxLifecycleAndroid.bindView(this))
                        .doOnNext(startTime -> {
                            // Each new start time replaces the previous ticker.
                            mainThreadTickerSubscription.clear();
                            if (startTime != null && startTime > 0) {
                                updateTimer(startTime);

                                mainThreadTickerSubscription.add(
                                        RxAndroid.mainThreadInterval(1, TimeUnit.SECONDS)
                                                .compose(RxLifecycleAndroid.bindView(this))
                                                .doOnNext(o -> updateTimer(startTime))
                                                .subscribe(RxObservers.ignore()));
                            } else {
                                updateTimer(-1);
                            }
                        })
                        .subscribe(RxObservers.log()));
    }

    private void updateTimer(long startTime) {
        // Negative means no timer is running, so the view is hidden instead of showing zeros.
        if (startTime < 0) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);

        // show timer
        final Duration duration = Duration.ofSeconds((System.currentTimeMillis() - startTime) / 1000);

        // Minutes are whole minutes and seconds the remainder: 3,725 s elapsed gives 62 minutes
        // and 5 seconds.
        final long minutes = duration.toMinutes();
        final long seconds = duration.minusMinutes(minutes).getSeconds();

        final String text = getContext().getString(R.string.feeding_widget_timer, minutes, seconds);

        binding.time.setText(text);
    }
}
