package de.sydatia.babyapp.utils;

import androidx.annotation.NonNull;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.runtime.FlowContentObserver;
import com.raizlabs.android.dbflow.structure.Model;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.db.AppDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Emitter;
import rx.Observable;
import rx.Single;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

/**
 * Helper class for managing RxJava-Observable models in DBFlow
 */
public class RxDBFlow {

	/**
	 * Shared by all calls. Observers are created lazily per model class and never removed.
	 */
	private static final Map<Class, FlowContentObserver> observers = new HashMap<>();

	/**
	 * Nesting depth per model class, changed only inside the synchronized begin and end methods.
	 */
	private static final Map<Class, Integer> transactionCounts = new HashMap<>();

	public static <T> Single<T> transactionSingle(Callable<T> runnable, @NonNull Class class0, Class... moreClasses) {
		return transaction(runnable, class0, moreClasses).toSingle();
	}


	public static <T> Single<T> transactionSingle(String message, Callable<T> runnable, @NonNull Class class0, Class... moreClasses) {
		return transaction(message, runnable, class0, moreClasses).toSingle();
	}

	public static <T> Observable<T> transaction(Callable<T> runnable, @NonNull Class class0, Class... moreClasses) {
		return transaction(null, runnable, class0, moreClasses);
	}

	/**
	 * returns a new Observable that runs given transaction once per subscription and returns the
	 * value.
	 *
	 * @param message     optional name used to log the duration of the transaction
	 * @param runnable    Is used to perform transaction on returned Observable (lazy loaded)
	 * @param class0      the modelClass that triggers the notification
	 * @param moreClasses list of further classes in the context of this transaction
	 * @param <T>         Type of returned values
	 * @return Observable that return values from runnable transaction.
	 */
	public static <T> Observable<T> transaction(String message, Callable<T> runnable, @NonNull Class class0, Class... moreClasses) {
		// Runs the whole transaction again for each subscription, on the subscribing thread.
		return Observable.create(emitter -> {
			final Object[] result = {null};
			final Exception[] exception = {null};
			// Begun before executing, so the observer holds model notifications back until the
			// outermost transaction on that class ends.
			beginTransaction(class0);
			for (Class modelClass : moreClasses)
				beginTransaction(modelClass);
			try {
				long t = System.currentTimeMillis();
				FlowManager.getDatabase(AppDatabase.class).executeTransaction(databaseWrapper -> {
					try {
						result[0] = runnable.call();
					} catch (Exception e) {
						exception[0] = e;
						// Rethrowing makes executeTransaction roll back; the original is kept so
						// it is emitted unwrapped.
						throw new RuntimeException(e);
					}
				});
				if (message != null)
					Timber.d("Transaction %s takes: %d ms", message, System.currentTimeMillis() - t);
			} catch (Exception e) {
				// Swallowed so the end calls below always run; the error is reported
				// through exception[0].
				e.printStackTrace();
				if (exception[0] == null)
					exception[0] = e;
			}
			endTransaction(class0);
			for (Class modelClass : moreClasses)
				endTransaction(modelClass);
			if (exception[0] == null) {
				// result may be null, and toSingle then emits null.
				emitter.onNext(((T) result[0]));
				emitter.onCompleted();
			} else {
				emitter.onError(exception[0]);
			}
		}, Emitter.BackpressureMode.LATEST);
	}

	private static synchronized <T extends Model> void beginTransaction(Class<T> modelClass) {
		int count;
		if (!transactionCounts.containsKey(modelClass)) {
			transactionCounts.put(modelClass, 1);
			count = 1;
		} else {
			count = transactionCounts.get(modelClass) + 1;
			transactionCounts.put(modelClass, count);
		}
		// Only the first begin for a class starts batching.
		if (count == 1)
			getObserver(modelClass).beginTransaction();
	}

	private static synchronized <T extends Model> void endTransaction(Class<T> modelClass) {
		int count;
		// An end without a matching begin stores 0 and still notifies.
		if (!transactionCounts.containsKey(modelClass)) {
			count = 0;
			transactionCounts.put(modelClass, count);
		} else {
			count = transactionCounts.get(modelClass) - 1;
			transactionCounts.put(modelClass, count);
		}
		if (count == 0)
			getObserver(modelClass).endTransactionAndNotify();
	}

	private static synchronized <T extends Model> FlowContentObserver getObserver(Class<T> modelClass) {
		if (!observers.containsKey(modelClass)) {
			FlowContentObserver observer = new FlowContentObserver(Constants.App.CONTENT_AUTHORITY);
			observer.registerForContentChanges(App.instance(), modelClass);
			observers.put(modelClass, observer);
		}
		return observers.get(modelClass);
	}

	/**
	 * returns a new Observable that runs the given query on subscription and again each time the
	 * model class changes, emitting the results.
	 *
	 * @param modelClass the modelClass with that the query works
	 * @param callable   Is used to perform the query on returned Observable (lazy loaded)
	 * @param <T>        Type of the model class
	 * @return Observable that return values from the query.
	 */
	public static <T extends Model, RESULT> Observable<RESULT> query(final Class<T> modelClass, final Callable<RESULT> callable) {
		// The observer is created when query() is called, not on subscribe.
		FlowContentObserver observer = getObserver(modelClass);
		return Observable.<Callable<RESULT>>create(o -> {
			FlowContentObserver.OnModelStateChangedListener listener = (clz, action, primaryKeyValues) -> {
				Timber.d("ModelStateChangedEvent: %s, Action: %s", clz, action);
				// Listeners receive changes for other classes too, so only this model class
				// triggers a re-query.
				if (!o.isUnsubscribed() && modelClass.equals(clz)) {
					o.onNext(callable);
				}
			};
			observer.addModelChangeListener(listener);
			// Removing the listener on unsubscribe keeps the shared observer from collecting dead
			// listeners.
			o.add(Subscriptions.create(() -> observer.removeModelChangeListener(listener)));

			// The initial emission delivers the current result without waiting for a change.
			o.onNext(callable);
		}).onBackpressureLatest()
				.observeOn(Schedulers.io())
				.onBackpressureLatest()
				.flatMap(c -> {
					try {
						return Observable.just(c.call());
					} catch (Exception e) {
						// An error ends the stream, so later changes are not delivered.
						return Observable.error(e);
					}
				});
	}
}
