/*
 * Base class for the app's activities. It routes every inflated view through ViewPump by wrapping
 * the base context, and saves and restores Icepick fields. It forwards activity results,
 * permission results and instance state to ActivityResponseDelegate. All fragment-loading
 * overloads end in the five-argument replaceFragment. startMainActivity opens the main screen,
 * optionally with another activity on top of it, and closes the caller.
 */
package de.sydatia.babyapp.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import de.ellebex.activityresponsedelegate.ActivityResponseDelegate;
import de.sydatia.babyapp.ui.MainActivity;
import de.sydatia.babyapp.utils.RxObservers;

import icepick.Icepick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import timber.log.Timber;

public abstract class BaseActivity extends RxAppCompatActivity {

    static {
        // Runs once when the class is loaded, before any subclass is created, so vector drawables
        // from resources work in every activity derived from this one.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public BaseActivity() {
        super();
        // Registered in the constructor so that lifecycle events are logged from the first
        // onCreate onward.
        RxObservers.logLifeCycleEvents(this, lifecycle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses that call super.onCreate first already see their Icepick fields restored in
        // the rest of their onCreate.
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
        // The delegate writes its state into the same bundle, and onRestoreInstanceState reads it
        // back after onCreate.
        ActivityResponseDelegate.from(this).onSaveInstanceState(outState);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first so the usual dispatch to fragments still happens; the delegate then
        // passes the result to callbacks registered with it.
        ActivityResponseDelegate.from(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ActivityResponseDelegate.from(this).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        ActivityResponseDelegate.from(this).onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Goes through replaceFragment with a null tag and addToBackstack true.
     */
    public void loadContentFragment(int id, Fragment fragment, boolean clearStack) {
        this.replaceFragment(id, fragment, clearStack);
    }

    public void loadContentFragment(int id, Fragment fragment, boolean clearStack, boolean addToBackstack) {
        // Same as the three-argument form, but the caller decides whether the transaction is added
        // to the back stack.
        this.replaceFragment(id, fragment, clearStack, null, addToBackstack);
    }

    public void loadContentFragment(int id, Fragment fragment, boolean clearStack, String tag) {
        this.replaceFragment(id, fragment, clearStack, tag);
    }

    public void replaceFragment(int id, Fragment fragment, boolean clearStack) {
        this.replaceFragment(id, fragment, clearStack, null);
    }

    public void replaceFragment(int id, Fragment fragment, boolean clearStack, String tag) {
        this.replaceFragment(id, fragment, clearStack, tag, true);
    }

    /**
     * A null fragment is only logged. Otherwise the fragment replaces whatever is in container id
     * with fade animations, and commit schedules the transaction rather than running it at once.
     */
    public void replaceFragment(int id, Fragment fragment, boolean clearStack, String tag, boolean addToBackstack) {
        if (fragment != null) {
            FragmentManager manager = this.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in,
                    android.R.anim.fade_out);

            if (clearStack) {
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry synchronously, so the
                // new fragment becomes the only back stack entry when addToBackstack is true.
                manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            if (addToBackstack) {
                // The entry is named after the fragment's fully qualified class name, so two
                // pushes of the same class share one name.
                transaction.addToBackStack(fragment.getClass().getName());
            }

            transaction.replace(id, fragment, tag);
            transaction.commit();
        } else {
            Log.e(this.getClass().getName(), "Could not replace null fragment");
        }
    }


    protected void startMainActivity(Intent intent) {
        Timber.d("startMainActivity");
        Intent mainActivityIntent = MainActivity.newIntent(this);
        if (intent != null) {
            // startActivities places the given intent on top of the main activity, so pressing
            // back from it returns to the main screen.
            startActivities(new Intent[]{mainActivityIntent, intent});
        } else {
            startActivity(mainActivityIntent);
        }
        // Finishes the caller so it does not stay under the main activity.
        finish();
    }


}
