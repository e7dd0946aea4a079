/*
 * Builds RxJava 1 observers and error actions that log stream events through Timber and mark
 * failures with the app line that asked for them. Each public factory calls a private builder that
 * reads the stack frame two levels up, so the recorded file and line belong to the factory's
 * caller. Errors other than cancellations and IOExceptions are wrapped in WrappedException with
 * that frame, then sent to logError or reportError, while the tag decides whether onNext and
 * onCompleted are logged.
 */
package de.sydatia.babyapp.utils;

import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import rx.Observable;
import rx.Observer;
import rx.functions.Action1;

import timber.log.Timber;

public class RxObservers {
    /**
     * Adds lifecycle callbacks (log only).
     *
     * @param instance used for TAG
     */
    public static void logLifeCycleEvents(Object instance, Observable<?> lifeCycleEvents) {
        // The tag joins the simple class name and identity hash, e.g. "SomeView#1234", so two
        // instances of one class log apart.
        String tag = instance.getClass().getSimpleName() + '#' + instance.hashCode();

        lifeCycleEvents.subscribe(
                event -> Timber.tag(tag).d("LifeCycle: %s", event),
                error -> Timber.e(error, "LifeCycle error (%s)", tag));
    }

    /**
     * A null tag keeps onNext and onCompleted silent, but onError still logs.
     */
    public static Observer<Object> ignore() {
        return observer(null, false);
    }

    public static Observer<Object> log() {
        return observer("", false);
    }

    public static Observer<Object> log(String tagToUse) {
        return observer(tagToUse, false);
    }

    public static Observer<Object> logAndReport() {
        return observer("", true);
    }

    public static Observer<Object> logAndReport(String tagToUse) {
        return observer(tagToUse, true);
    }

    public static Observer<Object> report() {
        return observer(null, true);
    }

    private static Observer<Object> observer(String tagToUse, boolean reportErrors) {
        // Frame 0 is this method and frame 1 the public factory, so frame 2 is the line that
        // called the factory; calling this builder any other way would record the wrong site.
        StackTraceElement ste = new Throwable().getStackTrace()[2];
        String callerClass = ste.getFileName() + ':' + ste.getLineNumber();

        return new Observer<Object>() {
            @Override
            public void onCompleted() {
                if (tagToUse != null) {
                    if (tagToUse.isEmpty()) {
                        Timber.d("(%s) onCompleted", callerClass);
                    } else {
                        Timber.tag(tagToUse).d("(%s) onCompleted", callerClass);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Cancellations get only a debug line; IOExceptions are logged unwrapped even when
                // reportErrors is set, so they never reach reportError.
                if (e instanceof CancellationException) {
                    Timber.d("(%s) canceled", callerClass);
                } else if (e instanceof IOException) {
                    logError(e, tagToUse);
                } else {
                    WrappedException we = new WrappedException(ste, e);
                    if (reportErrors) {
                        reportError(we, tagToUse);
                    } else {
                        logError(we, tagToUse);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                if (tagToUse != null) {
                    if (tagToUse.isEmpty()) {
                        Timber.d("(%s), onNext: %s", callerClass, o);
                    } else {
                        Timber.tag(tagToUse).d("(%s), onNext: %s", callerClass, o);
                    }
                }
            }
        };
    }

    public static Action1<Throwable> reportError() {
        return reportErrorAction("");
    }

    public static Action1<Throwable> reportError(String tagToUse) {
        return reportErrorAction(tagToUse);
    }

    private static Action1<Throwable> reportErrorAction(String tagToUse) {
        // Same frame-2 rule as observer: the site is captured when the action is created, not when
        // it later runs.
        StackTraceElement ste = new Throwable().getStackTrace()[2];
        return f -> reportError(new WrappedException(ste, f), tagToUse);
    }


    public static Action1<Throwable> logError() {
        return logErrorAction("");
    }

    public static Action1<Throwable> logError(String tagToUse) {
        return logErrorAction(tagToUse);
    }

    private static Action1<Throwable> logErrorAction(String tagToUse) {
        StackTraceElement ste = new Throwable().getStackTrace()[2];
        return f -> logError(new WrappedException(ste, f), tagToUse);
    }

    @VisibleForTesting
    static void logError(Throwable throwable, String tagToUse) {
        // tagToUse is only context text here; a null tag prints as "null".
        Timber.e(throwable, "logError, info: %s", tagToUse);
    }


    @VisibleForTesting
    static void reportError(Throwable throwable, String tagToUse) {
        Timber.e(throwable, "reportError, info: %s", tagToUse);
    }

    private static class WrappedException extends Exception {
        private Throwable wrapped;

        /**
         * The cause is the original error, but the stack trace becomes the single calling frame
         * and toString shows the original's text, so logs point at the caller yet keep the real
         * type and message.
         */
        WrappedException(StackTraceElement ste, Throwable wrapped) {
            super(wrapped);
            this.wrapped = wrapped;
            setStackTrace(new StackTraceElement[]{ste});
        }

        @Override
        public String toString() {
            return wrapped.toString();
        }
    }
}
