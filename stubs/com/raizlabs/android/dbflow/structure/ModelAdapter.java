// Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): only the members this app calls or overrides.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.queriable.ListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleModelLoader;
import com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.cache.ModelCache;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the generated *_Table classes: the writes run the subclass's SQL and bind methods
 * through its ModelSaver, the queries load through its loaders.
 */
public abstract class ModelAdapter<TModel> {

    private final DatabaseDefinition databaseDefinition;
    private ModelSaver<TModel> modelSaver;
    private SingleModelLoader<TModel> singleModelLoader;
    private ListModelLoader<TModel> listModelLoader;
    private ModelCache<TModel> modelCache;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract Class<TModel> getModelClass();

    public abstract String getTableName();

    public abstract TModel newInstance();

    public abstract ConflictAction getInsertOnConflictAction();

    public abstract Property getProperty(String columnName);

    public abstract IProperty[] getAllColumnProperties();

    public void updateAutoIncrement(TModel model, Number id) {
    }

    public Number getAutoIncrementingId(TModel model) {
        throw new UnsupportedOperationException(getTableName() + " has no autoincrementing column");
    }

    public String getAutoIncrementingColumnName() {
        throw new UnsupportedOperationException(getTableName() + " has no autoincrementing column");
    }

    public ModelSaver<TModel> createSingleModelSaver() {
        return new ModelSaver<>();
    }

    public abstract SingleModelLoader<TModel> createSingleModelLoader();

    public abstract ListModelLoader<TModel> createListModelLoader();

    protected abstract CacheableListModelSaver<TModel> createListModelSaver();

    public abstract Object getCachingColumnValueFromModel(TModel model);

    public abstract Object getCachingColumnValueFromCursor(FlowCursor cursor);

    public abstract Object getCachingId(TModel model);

    public abstract String[] createCachingColumns();

    /**
     * Abstract in this stub, whereas DBFlow's ModelAdapter gives this and getCacheSize defaults,
     * with caching off unless the generated table class overrides them.
     */
    public abstract boolean cachingEnabled();

    public abstract int getCacheSize();

    public abstract void bindToInsertValues(ContentValues values, TModel model);

    public void bindToContentValues(ContentValues values, TModel model) {
        bindToInsertValues(values, model);
    }

    public abstract void bindToInsertStatement(DatabaseStatement statement, TModel model, int start);

    public void bindToStatement(DatabaseStatement statement, TModel model) {
        bindToInsertStatement(statement, model, 0);
    }

    public abstract void bindToUpdateStatement(DatabaseStatement statement, TModel model);

    public abstract void bindToDeleteStatement(DatabaseStatement statement, TModel model);

    /**
     * Without an autoincrementing column the insert is the compiled statement.
     */
    public String getInsertStatementQuery() {
        return getCompiledStatementQuery();
    }

    public abstract String getCompiledStatementQuery();

    public abstract String getUpdateStatementQuery();

    public abstract String getDeleteStatementQuery();

    public abstract String getCreationQuery();

    public abstract void loadFromCursor(FlowCursor cursor, TModel model);

    public abstract boolean exists(TModel model, DatabaseWrapper wrapper);

    public boolean exists(TModel model) {
        return exists(model, databaseDefinition.getWritableDatabase());
    }

    public abstract OperatorGroup getPrimaryConditionClause(TModel model);

    /**
     * Reloads the model's fields from its row, found by its primary key; no row leaves it as is.
     */
    public void load(TModel model, DatabaseWrapper wrapper) {
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(getTableName()).append(" WHERE ");
        List<Object> args = new ArrayList<>();
        getPrimaryConditionClause(model).appendConditionToQuery(sql, args);
        FlowCursor cursor = wrapper.rawQuery(sql.toString(), args);
        try {
            if (cursor.moveToFirst()) {
                loadFromCursor(cursor, model);
            }
        } finally {
            cursor.close();
        }
    }

    public boolean save(TModel model) {
        return getModelSaver().save(model, databaseDefinition.getWritableDatabase());
    }

    public boolean save(TModel model, DatabaseWrapper wrapper) {
        return getModelSaver().save(model, wrapper);
    }

    public long insert(TModel model) {
        return getModelSaver().insert(model, databaseDefinition.getWritableDatabase());
    }

    public long insert(TModel model, DatabaseWrapper wrapper) {
        return getModelSaver().insert(model, wrapper);
    }

    public boolean update(TModel model) {
        return getModelSaver().update(model, databaseDefinition.getWritableDatabase());
    }

    public boolean update(TModel model, DatabaseWrapper wrapper) {
        return getModelSaver().update(model, wrapper);
    }

    public boolean delete(TModel model) {
        return getModelSaver().delete(model, databaseDefinition.getWritableDatabase());
    }

    public boolean delete(TModel model, DatabaseWrapper wrapper) {
        return getModelSaver().delete(model, wrapper);
    }

    public ModelSaver<TModel> getModelSaver() {
        if (modelSaver == null) {
            modelSaver = createSingleModelSaver();
            modelSaver.setModelAdapter(this);
        }
        return modelSaver;
    }

    public SingleModelLoader<TModel> getSingleModelLoader() {
        if (singleModelLoader == null) {
            singleModelLoader = createSingleModelLoader();
        }
        return singleModelLoader;
    }

    public ListModelLoader<TModel> getListModelLoader() {
        if (listModelLoader == null) {
            listModelLoader = createListModelLoader();
        }
        return listModelLoader;
    }

    /**
     * This stub always builds its own least-recently-used ModelCache, whereas DBFlow's
     * ModelAdapter takes the cache from createModelCache, which by default gives a SimpleMapCache
     * sized by getCacheSize.
     */
    public synchronized ModelCache<TModel> getModelCache() {
        if (modelCache == null) {
            modelCache = new ModelCache<>(getCacheSize());
        }
        return modelCache;
    }
}
