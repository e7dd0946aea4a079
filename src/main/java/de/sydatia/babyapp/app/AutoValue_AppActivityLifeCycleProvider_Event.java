/*
 * Immutable holder for a lifecycle Event. The constructor throws NullPointerException for a null
 * activity or a null event, so both fields are always set. equals, hashCode and toString are all
 * built from those two fields.
 */
package de.sydatia.babyapp.app;

import android.app.Activity;

import com.trello.rxlifecycle.android.ActivityEvent;

final class AutoValue_AppActivityLifeCycleProvider_Event extends AppActivityLifeCycleProvider.Event {

  private final Activity activity;
  private final ActivityEvent event;

  AutoValue_AppActivityLifeCycleProvider_Event(
      Activity activity,
      ActivityEvent event) {
    if (activity == null) {
      throw new NullPointerException("Null activity");
    }
    this.activity = activity;
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
  }

  @Override
  public Activity activity() {
    return activity;
  }

  @Override
  public ActivityEvent event() {
    return event;
  }

  @Override
  public String toString() {
    return "Event{"
        + "activity=" + activity
        + ", event=" + event
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Event subclass, comparing through its accessors, so two Events with equal parts
    // are equal whatever their concrete class.
    if (o instanceof AppActivityLifeCycleProvider.Event) {
      AppActivityLifeCycleProvider.Event that = (AppActivityLifeCycleProvider.Event) o;
      return (this.activity.equals(that.activity()))
           && (this.event.equals(that.event()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the activity hash and then the event hash into h, multiplying before each XOR, so
    // swapping the two field values generally changes the result; equal Events give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.activity.hashCode();
    h *= 1000003;
    h ^= this.event.hashCode();
    return h;
  }

}
