// Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): only the members this app calls or overrides.
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Per row as SingleKeyCacheableModelLoader: cached instances are returned as they are.
 */
public class SingleKeyCacheableListModelLoader<TModel> extends ListModelLoader<TModel> {

    public SingleKeyCacheableListModelLoader(Class<TModel> modelClass) {
        super(modelClass);
    }

    @Override
    protected TModel convertToData(FlowCursor cursor) {
        return SingleKeyCacheableModelLoader.loadCached(getModelAdapter(), cursor);
    }
}
