package de.sydatia.babyapp.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import de.sydatia.babyapp.model.converter.ThreetenBpDateTypeAdapterFactory;

import javax.inject.Singleton;

/**
 * Provides the one Gson used for the API, the preferences and the article content.
 */
@Module
public class DataModule {

  @Provides
  @Singleton
  Gson gson() {
    return new GsonBuilder()
        .registerTypeAdapterFactory(AutoValueAdapterFactory.create())
        .registerTypeAdapterFactory(new ThreetenBpDateTypeAdapterFactory())
        .create();
  }
}
