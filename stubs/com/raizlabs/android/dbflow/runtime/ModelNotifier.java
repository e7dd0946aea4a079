// Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): only the members this app calls or overrides.
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Told of every change the savers and update queries make, by table and action.
 */
public interface ModelNotifier {

    void notifyModelChanged(Class<?> table, BaseModel.Action action);
}
