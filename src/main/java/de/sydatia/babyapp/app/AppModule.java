/*
 * Exposes the Application passed to its constructor as a singleton binding for the rest of the
 * graph.
 */
package de.sydatia.babyapp.app;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    private final Application app;

    public AppModule(Application app) {
        this.app = app;
    }

    @Provides
    @Singleton
    Application providesApp() {
        return app;
    }
}
