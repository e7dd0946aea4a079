/*
 * Republishes each activity lifecycle callback, except save-instance-state, as an Event on one
 * static relay, so any code can watch all activities through activityLifeCycle(). App registers
 * one instance in onCreate. Because the relay is static, events from every registered instance go
 * into the same stream. A PublishRelay keeps no history, so a subscriber only sees events emitted
 * after it subscribes.
 */
package de.sydatia.babyapp.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.jakewharton.rxrelay.PublishRelay;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.Observable;

public class AppActivityLifeCycleProvider implements Application.ActivityLifecycleCallbacks {
    /**
     * A relay never completes or errors, so the stream stays open for the whole process.
     */
    private static PublishRelay<Event> lifeCycleEventRelay = PublishRelay.create();

    AppActivityLifeCycleProvider() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        lifeCycleEventRelay.call(Event.create(activity, ActivityEvent.CREATE));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        lifeCycleEventRelay.call(Event.create(activity, ActivityEvent.START));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        lifeCycleEventRelay.call(Event.create(activity, ActivityEvent.RESUME));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        lifeCycleEventRelay.call(Event.create(activity, ActivityEvent.PAUSE));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        lifeCycleEventRelay.call(Event.create(activity, ActivityEvent.STOP));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        lifeCycleEventRelay.call(Event.create(activity, ActivityEvent.DESTROY));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    /**
     * Exposed as an Observable, so callers can subscribe but cannot push events themselves.
     */
    public static Observable<Event> activityLifeCycle() {
        return lifeCycleEventRelay;
    }

    /**
     * Pairs an activity with its lifecycle event; create builds the AutoValue subclass, which
     * rejects null for either part.
     */
    public abstract static class Event {
        public static Event create(Activity activity, ActivityEvent event) {
            return new AutoValue_AppActivityLifeCycleProvider_Event(activity, event);
        }

        public abstract Activity activity();
        public abstract ActivityEvent event();
    }
}
