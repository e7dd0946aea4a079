// Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): only the members this app calls or overrides.
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes each row of a cursor into a model and closes the cursor.
 */
public abstract class ListModelLoader<TModel> {

    private final Class<TModel> modelClass;

    public ListModelLoader(Class<TModel> modelClass) {
        this.modelClass = modelClass;
    }

    protected ModelAdapter<TModel> getModelAdapter() {
        return FlowManager.getModelAdapter(modelClass);
    }

    public List<TModel> load(FlowCursor cursor) {
        List<TModel> models = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                models.add(convertToData(cursor));
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    protected abstract TModel convertToData(FlowCursor cursor);
}
