/*
 * Base fragment that mirrors BaseActivity: it logs lifecycle events, restores Icepick fields, and
 * passes results, permissions and saved state to ActivityResponseDelegate. Between onAttach and
 * onDetach it keeps the host activity as a ToolbarLayouter for updateToolbar. trackScreen runs in
 * two cases: in onResume while the user-visible hint is set, and in setUserVisibleHint when the
 * hint turns true and a view already exists.
 */
package de.sydatia.babyapp.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.trello.rxlifecycle.components.support.RxFragment;

import de.ellebex.activityresponsedelegate.ActivityResponseDelegate;
import de.sydatia.babyapp.ui.toolbar.ToolbarLayouter;
import de.sydatia.babyapp.utils.RxObservers;

import icepick.Icepick;

import timber.log.Timber;

public class BaseFragment extends RxFragment {

    protected ToolbarLayouter mToolbarLayouter;
    /**
     * Set to false whenever trackScreen has run from onResume or setUserVisibleHint.
     */
    protected boolean trackScreenInOnResume = true;

    public BaseFragment() {
        super();
        RxObservers.logLifeCycleEvents(this, lifecycle());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResponseDelegate.from(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ActivityResponseDelegate.from(this).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ActivityResponseDelegate.from(this).onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Icepick.restoreInstanceState(this, savedInstanceState);
        // Fragments have no onRestoreInstanceState, so the delegate state is restored here, unlike
        // in BaseActivity.
        ActivityResponseDelegate.from(this).onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The hint is true by default, so a plain fragment tracks on every resume, while pages
        // whose hint was set false are skipped.
        if (getUserVisibleHint()) {
            trackScreen();
            trackScreenInOnResume = false;
        }
    }

    /**
     * Tracks screen visibility events. Override depending on your screen's name.
     */
    public void trackScreen() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement ToolbarLayouter the cast throws, the error is only
            // logged and the field stays as it was, so updateToolbar may do nothing.
            mToolbarLayouter = (ToolbarLayouter) context;
        } catch (ClassCastException e) {
            Timber.e("Could not cast context to ToolbarLayouter");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mToolbarLayouter = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The old value is read before super changes it, so repeated calls with the same value do
        // not track again.
        boolean oldValue = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (oldValue != isVisibleToUser) // to prevent multiple calls
            if (isVisibleToUser && getView() != null) {
                trackScreen();
                trackScreenInOnResume = false;
                performActionWhenVisible();
            }
    }

    public void updateToolbar() {
        if (mToolbarLayouter != null) {
            mToolbarLayouter.showOrHideToolbar();
        }
    }

    /**
     * Hook for subclasses, called only when visibility changes to true with a view present, never
     * from onResume.
     */
    protected void performActionWhenVisible() {
    }
}
