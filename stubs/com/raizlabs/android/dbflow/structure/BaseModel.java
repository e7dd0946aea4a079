// Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): only the members this app calls or overrides.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Each call goes through the ModelAdapter registered for the model's class.
 */
public class BaseModel implements Model {

    public enum Action {
        SAVE,
        INSERT,
        UPDATE,
        DELETE
    }

    @Override
    public boolean save() {
        return getModelAdapter().save(this);
    }

    @Override
    public boolean delete() {
        return getModelAdapter().delete(this);
    }

    @Override
    public boolean update() {
        return getModelAdapter().update(this);
    }

    @Override
    public long insert() {
        return getModelAdapter().insert(this);
    }

    @Override
    public boolean exists() {
        return getModelAdapter().exists(this);
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> getModelAdapter() {
        return (ModelAdapter) FlowManager.getModelAdapter(getClass());
    }
}
