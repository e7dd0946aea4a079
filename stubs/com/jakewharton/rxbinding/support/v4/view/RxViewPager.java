// Stand-in for com.jakewharton.rxbinding:rxbinding-support-v4 1.0.1 (RxViewPager), taking the
// AndroidX ViewPager: only the member this app calls.
package com.jakewharton.rxbinding.support.v4.view;

import androidx.viewpager.widget.ViewPager;

import rx.Observable;
import rx.android.MainThreadSubscription;

public final class RxViewPager {

    private RxViewPager() {
    }

    /**
     * Emits the current item on subscribe, then the position of each newly selected page. The
     * listener is removed on unsubscribe.
     */
    public static Observable<Integer> pageSelections(final ViewPager view) {
        return Observable.unsafeCreate(subscriber -> {
            MainThreadSubscription.verifyMainThread();
            final ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(position);
                    }
                }
            };
            subscriber.add(new MainThreadSubscription() {
                @Override
                protected void onUnsubscribe() {
                    view.removeOnPageChangeListener(listener);
                }
            });
            view.addOnPageChangeListener(listener);
            subscriber.onNext(view.getCurrentItem());
        });
    }
}
