package de.sydatia.babyapp.utils.rx;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;

public class RxUtils {

    /**
     * Ignores all onError events that happen after an onNext event was called
     * previously.
     */
    public static <T> Observable.Transformer<T, T> ignoreErrorAfterOnNext() {
        return observable -> Observable.defer(() -> {
            // One flag per subscription, so each subscriber only swallows errors after its own
            // emissions.
            final AtomicBoolean hasEmitted = new AtomicBoolean(false);
            return observable.doOnNext(dto -> hasEmitted.set(true))
                    .onErrorResumeNext(throwable -> {
                        if (hasEmitted.get()) {
                            // stream emitted before an error, just ignore
                            return Observable.empty();
                        } else {
                            // stream didn't emit so pass on the error
                            return Observable.error(throwable);
                        }
                    });
        });
    }

    /**
     * Use this transformer when you don't want to use every single value, but use
     * just the latest one of each buffer.
     */
    public static <T> Observable.Transformer<T, T> bufferAndTakeNewest(long time, TimeUnit unit, int count) {
        // A buffer closes on the time window or on count items, whichever comes first.
        return observable -> observable.buffer(time, unit, count)
                .flatMap(list -> {
                    // Time-based buffers emit empty lists for quiet windows; those are dropped
                    // here.
                    if (list.size() == 0) {
                        return Observable.empty();
                    } else {
                        return Observable.just(list.get(list.size() - 1));
                    }
                });
    }
}
