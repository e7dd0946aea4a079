/*
 * Activity base that hands activity results, permission results and instance-state saving and
 * restoring to the ActivityResponseDelegate returned by from(this), so any subclass gets this
 * routing just by extending it.
 */
package de.ellebex.activityresponsedelegate.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import de.ellebex.activityresponsedelegate.ActivityResponseDelegate;

public class ResponseDelegateAppCompatActivity extends Activity {


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the superclass handling and passes the same request code, result code and
        // data through unchanged.
        ActivityResponseDelegate.from(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go straight to the delegate; no superclass method is called here.
        ActivityResponseDelegate.from(this).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The delegate writes into the same outState after the superclass has saved its state, and
        // the restore override below reads it back in the same order.
        ActivityResponseDelegate.from(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        ActivityResponseDelegate.from(this).onRestoreInstanceState(savedInstanceState);
    }
}
