// Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow): only the members this app calls or overrides.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.runtime.ModelNotifier;

/**
 * Carries only the database class and model notifier; DBFlow's builder also accepts further
 * settings, such as a custom open helper.
 */
public final class DatabaseConfig {

    private final Class<?> databaseClass;
    private final ModelNotifier modelNotifier;

    DatabaseConfig(Builder builder) {
        databaseClass = builder.databaseClass;
        modelNotifier = builder.modelNotifier;
    }

    Class<?> databaseClass() {
        return databaseClass;
    }

    ModelNotifier modelNotifier() {
        return modelNotifier;
    }

    public static final class Builder {

        final Class<?> databaseClass;
        ModelNotifier modelNotifier;

        public Builder(Class<?> databaseClass) {
            this.databaseClass = databaseClass;
        }

        public Builder modelNotifier(ModelNotifier modelNotifier) {
            this.modelNotifier = modelNotifier;
            return this;
        }

        public DatabaseConfig build() {
            return new DatabaseConfig(this);
        }
    }
}
