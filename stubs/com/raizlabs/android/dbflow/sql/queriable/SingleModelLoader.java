// Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): only the members this app calls or overrides.
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Makes the first row of a cursor into a model (null without rows) and closes the cursor.
 */
public abstract class SingleModelLoader<TModel> {

    private final Class<TModel> modelClass;

    public SingleModelLoader(Class<TModel> modelClass) {
        this.modelClass = modelClass;
    }

    protected ModelAdapter<TModel> getModelAdapter() {
        return FlowManager.getModelAdapter(modelClass);
    }

    public TModel load(FlowCursor cursor) {
        try {
            return cursor.moveToFirst() ? convertToData(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    protected abstract TModel convertToData(FlowCursor cursor);
}
