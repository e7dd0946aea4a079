/*
 * Observable value holder: the latest value is kept in a BehaviorRelay, so new subscribers
 * immediately receive it.
 */
package de.sydatia.babyapp.utils.mvvm;

import com.jakewharton.rxrelay.BehaviorRelay;

import rx.Observable;

public class Property<T> {

  private BehaviorRelay<T> relay = BehaviorRelay.create();

  public Property() {}

  public Property(T initialValue) {
    set(initialValue);
  }

  public Observable<T> observe() {
    return relay;
  }

  public T get() {
    // Null until a value has been set.
    return relay.getValue();
  }

  public void set(T newValue) {
    // Compares by reference, so setting the same object again emits nothing, but an equal distinct
    // instance is emitted.
    if(relay.hasValue() && newValue == get()) {
      return;
    }
    relay.call(newValue);
  }

}
