// Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): only the members this app calls or overrides.
package com.raizlabs.android.dbflow.sql.saveable;

/**
 * Returned by the adapters' createListModelSaver; nothing in the app saves lists.
 */
public class CacheableListModelSaver<TModel> {

    private final ModelSaver<TModel> modelSaver;

    public CacheableListModelSaver(ModelSaver<TModel> modelSaver) {
        this.modelSaver = modelSaver;
    }
}
