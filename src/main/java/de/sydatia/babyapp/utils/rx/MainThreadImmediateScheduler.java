/*
 * An RxJava scheduler whose workers run zero-delay work at once when the caller is already on the
 * main thread, and otherwise post it to a main-looper Handler. One shared instance creates a new
 * HandlerWorker per call. Each worker tracks its posted actions in a CompositeSubscription, so
 * unsubscribing the worker cancels all of its pending actions.
 */
package de.sydatia.babyapp.utils.rx;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.Subscription;
import rx.android.plugins.RxAndroidPlugins;
import rx.functions.Action0;
import rx.internal.schedulers.ScheduledAction;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Consume events on the main thread synchronously. Transitively safe: you can unsubscribe from any
 * thread and the work will be stopped immediately.
 */
class MainThreadImmediateScheduler extends Scheduler {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private static MainThreadImmediateScheduler scheduler = new MainThreadImmediateScheduler();

    public static Scheduler getInstance(){
        return scheduler;
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(handler);
    }

    /**
     * Worker that schedules tasks on the {@link Handler} specified in the constructor.
     */
    private static class HandlerWorker extends Worker {
        private final Handler handler;
        /**
         * Holds every posted ScheduledAction; once it is unsubscribed, schedule accepts no new
         * work.
         */
        private final CompositeSubscription compositeSubscription = new CompositeSubscription();

        HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @Override public void unsubscribe() {
            compositeSubscription.unsubscribe();
        }

        @Override public boolean isUnsubscribed() {
            return compositeSubscription.isUnsubscribed();
        }

        @Override public Subscription schedule(final Action0 action, long delayTime, TimeUnit unit) {
            // On the inline path the action runs synchronously on the caller's stack, and the
            // returned subscription is already unsubscribed because nothing is left to cancel.
            if (delayTime == 0 && Looper.myLooper() == Looper.getMainLooper()
                    && !compositeSubscription.isUnsubscribed()) {
                action.call();
                return Subscriptions.unsubscribed();
            }

            if (compositeSubscription.isUnsubscribed()) {
                return Subscriptions.unsubscribed();
            }

            // The RxAndroid schedulers hook may wrap the action before it is posted.
            Action0 actionWithHook = RxAndroidPlugins.getInstance().getSchedulersHook().onSchedule(action);
            final ScheduledAction scheduledAction = new ScheduledAction(actionWithHook);
            // With the link in both directions, the action leaves the composite when it finishes
            // or is cancelled, and unsubscribing the composite cancels the action.
            scheduledAction.addParent(compositeSubscription);
            compositeSubscription.add(scheduledAction);

            handler.postDelayed(scheduledAction, unit.toMillis(delayTime));
            // Cancelling the returned subscription also removes the pending runnable from the
            // Handler queue, so it never runs.
            scheduledAction.add(Subscriptions.create(new Action0() {
                @Override public void call() {
                    handler.removeCallbacks(scheduledAction);
                }
            }));

            return scheduledAction;
        }

        @Override public Subscription schedule(final Action0 action) {
            return schedule(action, 0, TimeUnit.MILLISECONDS);
        }
    }
}
