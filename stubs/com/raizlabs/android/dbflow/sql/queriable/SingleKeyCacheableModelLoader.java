// Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): only the members this app calls or overrides.
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.cache.ModelCache;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * A row whose caching id is in the model cache yields the cached instance as it is; any other row
 * is loaded into a new instance, which is then cached.
 */
public class SingleKeyCacheableModelLoader<TModel> extends SingleModelLoader<TModel> {

    public SingleKeyCacheableModelLoader(Class<TModel> modelClass) {
        super(modelClass);
    }

    @Override
    protected TModel convertToData(FlowCursor cursor) {
        return loadCached(getModelAdapter(), cursor);
    }

    static <TModel> TModel loadCached(ModelAdapter<TModel> adapter, FlowCursor cursor) {
        Object id = adapter.getCachingColumnValueFromCursor(cursor);
        ModelCache<TModel> cache = adapter.getModelCache();
        TModel model = cache.get(id);
        if (model == null) {
            model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            cache.addModel(id, model);
        }
        return model;
    }
}
