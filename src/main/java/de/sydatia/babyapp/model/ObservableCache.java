/*
 * Memoises observables by key so repeated requests share one replayed subscription to the source,
 * with a PublishRelay recorded beside each entry for repeat. Both maps are guarded by one lock,
 * and an entry is dropped when its observable fails.
 */
package de.sydatia.babyapp.model;

import com.jakewharton.rxrelay.PublishRelay;

import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.functions.Func0;

class ObservableCache {

	private final Object LOCK = new Object();
	private Map<Object, Observable> observableCache = new HashMap<>();
	private Map<Object, PublishRelay<Object>> repeatRelays = new HashMap<>();

	public <T> Observable<T> createReplay(String key, Func0<Observable<T>> observableCreator, boolean subDerivateData) {

		// The cache key is the derivate or sub-derivate name followed by the given key, so the
		// same key gives separate entries for each derivate.
		return createReplay(key, observableCreator, 1, (subDerivateData ? DerivateConfigHelper.getCurrentAppSubDerivate().name() : DerivateConfigHelper.getCurrentAppDerivate().name()) + key);
	}

	/**
	 * Double-checked locking. The first read avoids contention, and the second read under the lock
	 * stops two callers from building the same entry. The creator runs while the lock is held.
	 * Nested createReplay calls made by a creator still work, because Java monitors are reentrant.
	 */
	public <T> Observable<T> createReplay(String key, Func0<Observable<T>> observableCreator, int replayCount, String cacheKey) {
		Observable observable;
		synchronized(LOCK) {
			observable = observableCache.get(cacheKey);
		}
		if(observable == null) {
			synchronized(LOCK) {
				observable = observableCache.get(cacheKey);
				if(observable == null) {

					PublishRelay<Object> repeatRelay = PublishRelay.create();
					// replay(replayCount).autoConnect() subscribes to the source on the first
					// subscriber and hands later subscribers the last replayCount items. On error,
					// both map entries are removed, so the next request builds a fresh observable
					// instead of replaying the failure.
					observable = observableCreator.call()
							.doOnError(throwable -> {
								synchronized(LOCK) {
									observableCache.remove(cacheKey);
									repeatRelays.remove(cacheKey);
								}
							})
							.replay(replayCount)
							.autoConnect();

					repeatRelays.put(cacheKey, repeatRelay);
					observableCache.put(cacheKey, observable);
				}
			}
		}

		return observable;
	}

	/**
	 * Keys without a relay, including entries removed after an error, are ignored.
	 */
	public void repeat(Object key){
		PublishRelay<Object> repeatRelay;
		synchronized(LOCK) {
			repeatRelay = repeatRelays.get(key);
		}
		if(repeatRelay != null){
			repeatRelay.call(new Object());
		}
	}

	public Set<Object> keySet() {
		return observableCache.keySet();
	}
}
