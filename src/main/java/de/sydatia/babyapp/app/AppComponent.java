/*
 * Declares the singleton graph built from the app, API and data modules. Its accessors hand out
 * the shared data manager, Picasso, prefs and Gson, and inject() fills the fields of a feeding
 * widget view.
 */
package de.sydatia.babyapp.app;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.Component;

import de.sydatia.babyapp.api.ApiModule;
import de.sydatia.babyapp.model.DataManager;
import de.sydatia.babyapp.model.DataModule;
import de.sydatia.babyapp.model.prefs.Prefs;
import de.sydatia.babyapp.ui.widget_feeding.FeedingWidgetView;

import javax.inject.Singleton;

/**
 * The app-wide object graph, built once by App.component().
 */
@Singleton
@Component(modules = {AppModule.class, ApiModule.class, DataModule.class})
public interface AppComponent {

    DataManager data();

    Picasso picasso();

    Prefs prefs();

    Gson gson();

    void inject(FeedingWidgetView feedingWidgetView);
}
