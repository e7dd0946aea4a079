// Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): only the members this app calls or overrides.
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Passes changes to the FlowContentObservers registered under the same content authority, in
 * process (no ContentResolver round trip).
 */
public class ContentResolverNotifier implements ModelNotifier {

    private final String authority;

    public ContentResolverNotifier(String authority) {
        this.authority = authority;
    }

    @Override
    public void notifyModelChanged(Class<?> table, BaseModel.Action action) {
        FlowContentObserver.notifyChange(authority, table, action);
    }
}
