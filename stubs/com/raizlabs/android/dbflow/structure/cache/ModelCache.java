// Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): only the members this app calls or overrides.
package com.raizlabs.android.dbflow.structure.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Models by caching id, at most size of them; the least recently used is dropped first.
 */
public class ModelCache<TModel> {

    private final Map<Object, TModel> cache;

    public ModelCache(final int size) {
        cache = new LinkedHashMap<Object, TModel>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, TModel> eldest) {
                return size() > size;
            }
        };
    }

    public synchronized void addModel(Object id, TModel model) {
        cache.put(id, model);
    }

    public synchronized TModel removeModel(Object id) {
        return cache.remove(id);
    }

    public synchronized TModel get(Object id) {
        return cache.get(id);
    }
}
