// Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): only the members this app calls or overrides.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the type converters by the model-side class they convert. Filled by FlowManager.
 */
public class DatabaseHolder {

    private final Map<Class<?>, TypeConverter> typeConverters = new HashMap<>();

    void putTypeConverter(Class<?> modelClass, TypeConverter typeConverter) {
        typeConverters.put(modelClass, typeConverter);
    }

    public TypeConverter getTypeConverterForClass(Class<?> modelClass) {
        return typeConverters.get(modelClass);
    }
}
