/*
 * Supplies main-thread Rx helpers: an interval observable driven by a Handler, and access to the
 * immediate main-thread scheduler.
 */
package de.sydatia.babyapp.utils.rx;

import android.os.Handler;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Emitter;
import rx.Observable;
import rx.Scheduler;

public class RxAndroid {

    public static Observable<Long> mainThreadInterval(final long interval, final TimeUnit timeUnit) {
        return Observable.create(emitter -> {
            final AtomicBoolean isRunning = new AtomicBoolean(true);
            final long timeInMilliseconds = timeUnit.toMillis(interval);

            // new Handler() binds to the looper of the subscribing thread, so subscribing needs a
            // thread with a Looper, and ticks arrive on that thread.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Cancelling only clears the flag, so a runnable already posted still runs
                    // once, sees false and stops re-posting; each tick emits the wall-clock time
                    // in milliseconds.
                    if (isRunning.get()) {
                        emitter.onNext(System.currentTimeMillis());
                        handler.postDelayed(this, timeInMilliseconds);
                    }
                }
            }, timeInMilliseconds);

            emitter.setCancellation(() -> isRunning.set(false));
        }, Emitter.BackpressureMode.LATEST);
    }

    public static Scheduler mainThreadImmediate() {
        return MainThreadImmediateScheduler.getInstance();
    }

}
