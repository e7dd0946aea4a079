/*
 * Pairs each list element with its zero-based position by zipping a range of indices with the
 * elements, so [a, b] gives (0, a), (1, b).
 */
package de.sydatia.babyapp.utils.rx;

import androidx.core.util.Pair;

import java.util.List;

import rx.Observable;

public class RxList {

    public static <T> Observable<Pair<Integer, T>> toIndexedList(List<T> list) {
        return Observable.zip(
                Observable.range(0, list.size()),
                Observable.from(list),
                (index, value) -> new Pair<>(index, value));
    }

}
