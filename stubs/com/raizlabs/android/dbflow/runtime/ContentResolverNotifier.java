// Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): only the members this app calls or overrides.
package com.raizlabs.android.dbflow.runtime;

import android.os.Handler;
import android.os.Looper;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Passes changes to the FlowContentObservers registered under the same content authority, in
 * process (no ContentResolver round trip). As a ContentResolver notification, the change arrives
 * after the saving call has returned (posted to the main looper), so the model adapter has updated
 * its model cache by the time a listener queries again.
 */
public class ContentResolverNotifier implements ModelNotifier {

    private final String authority;

    public ContentResolverNotifier(String authority) {
        this.authority = authority;
    }

    @Override
    public void notifyModelChanged(Class<?> table, BaseModel.Action action) {
        new Handler(Looper.getMainLooper()).post(() -> FlowContentObserver.notifyChange(authority, table, action));
    }
}
