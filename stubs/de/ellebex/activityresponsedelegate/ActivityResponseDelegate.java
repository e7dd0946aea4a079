// Stand-in for the de.ellebex activity-response-delegate library (ActivityResponseDelegate): only
// the members this app calls. One delegate per Activity or Fragment. startActivityForResult
// remembers the callback class and its args under a request code (kept over saved state);
// onActivityResult creates the callback, hands it the owner and args and calls it.
package de.ellebex.activityresponsedelegate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.WeakHashMap;

public class ActivityResponseDelegate {

    private static final String STATE_KEY = "de.ellebex.activityresponsedelegate.PENDING";
    private static final String NEXT_CODE_KEY = "de.ellebex.activityresponsedelegate.NEXT_CODE";
    private static final String CALLBACK_CLASS = "callback";
    private static final String CALLBACK_ARGS = "args";
    // Request codes stay in the lower 16 bits and away from the small codes the app uses itself.
    private static final int FIRST_REQUEST_CODE = 0x5A00;
    private static final int LAST_REQUEST_CODE = 0x5AFF;

    private static final WeakHashMap<Object, ActivityResponseDelegate> DELEGATES = new WeakHashMap<>();

    private final WeakReference<Object> owner;
    /** Request code (as a key) to a Bundle holding the callback class name and its args. */
    private Bundle pending = new Bundle();
    private int nextRequestCode = FIRST_REQUEST_CODE;

    private ActivityResponseDelegate(Object owner) {
        this.owner = new WeakReference<>(owner);
    }

    public static ActivityResponseDelegate from(Activity activity) {
        return forOwner(activity);
    }

    public static ActivityResponseDelegate from(Fragment fragment) {
        return forOwner(fragment);
    }

    private static synchronized ActivityResponseDelegate forOwner(Object owner) {
        ActivityResponseDelegate delegate = DELEGATES.get(owner);
        if (delegate == null) {
            delegate = new ActivityResponseDelegate(owner);
            DELEGATES.put(owner, delegate);
        }
        return delegate;
    }

    public void startActivityForResult(Intent intent, Class<? extends ActivityResponseCallback> callbackClass) {
        startActivityForResult(intent, callbackClass, null);
    }

    /**
     * Starts the activity first; the callback is remembered only if that did not throw (for
     * example ActivityNotFoundException).
     */
    public void startActivityForResult(Intent intent, Class<? extends ActivityResponseCallback> callbackClass,
                                       Bundle args) {
        int requestCode = nextRequestCode;
        nextRequestCode = requestCode >= LAST_REQUEST_CODE ? FIRST_REQUEST_CODE : requestCode + 1;

        Object target = owner.get();
        if (target instanceof Fragment) {
            ((Fragment) target).startActivityForResult(intent, requestCode);
        } else if (target instanceof Activity) {
            ((Activity) target).startActivityForResult(intent, requestCode);
        } else {
            throw new IllegalStateException("The owner of this delegate is gone");
        }

        Bundle entry = new Bundle();
        entry.putString(CALLBACK_CLASS, callbackClass.getName());
        entry.putBundle(CALLBACK_ARGS, args);
        pending.putBundle(String.valueOf(requestCode), entry);
    }

    /**
     * Results for request codes this delegate did not hand out are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String key = String.valueOf(requestCode);
        Bundle entry = pending.getBundle(key);
        if (entry == null) {
            return;
        }
        pending.remove(key);

        Object target = owner.get();
        if (target == null) {
            return;
        }
        ActivityResponseCallback<?> callback;
        try {
            Class<?> callbackClass = Class.forName(entry.getString(CALLBACK_CLASS), true,
                    target.getClass().getClassLoader());
            Constructor<?> constructor = callbackClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            callback = (ActivityResponseCallback<?>) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + entry.getString(CALLBACK_CLASS), e);
        }
        Bundle args = entry.getBundle(CALLBACK_ARGS);
        if (args != null) {
            // After a restore the args are unparcelled lazily and need the app's class loader.
            args.setClassLoader(target.getClass().getClassLoader());
        }
        callback.attach(target, args);
        callback.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The app requests no permissions through the delegate, so there is nothing to dispatch.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onSaveInstanceState(Bundle outState) {
        if (outState == null) {
            return;
        }
        outState.putBundle(STATE_KEY, pending);
        outState.putInt(NEXT_CODE_KEY, nextRequestCode);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        Bundle saved = savedInstanceState.getBundle(STATE_KEY);
        if (saved != null) {
            pending = saved;
        }
        nextRequestCode = savedInstanceState.getInt(NEXT_CODE_KEY, nextRequestCode);
    }
}
