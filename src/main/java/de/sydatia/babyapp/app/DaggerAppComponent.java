/*
 * Dependency graph behind AppComponent. The Builder collects the modules, and initialize wires one
 * provider per binding, each wrapped in DoubleCheck, so each binding is created at most once per
 * component and then reused. Since dependencies are passed as providers, nothing is built until an
 * accessor first asks for it. For example, the first data() call creates the OkHttp client, Gson,
 * both REST services, BabyAppApi, Prefs and then DataManager. The shared OkHttp client also feeds
 * the separate image client that Picasso uses. App.component() keeps one instance of this class
 * per process.
 */
package de.sydatia.babyapp.app;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.sydatia.babyapp.api.ApiModule;
import de.sydatia.babyapp.api.ApiModule_ProvideImageOkHttpClientFactory;
import de.sydatia.babyapp.api.ApiModule_ProvideOfflineRestApiFactory;
import de.sydatia.babyapp.api.ApiModule_ProvideOkHttpClientFactory;
import de.sydatia.babyapp.api.ApiModule_ProvidePicassoFactory;
import de.sydatia.babyapp.api.ApiModule_ProvideRestApiFactory;
import de.sydatia.babyapp.api.BabyAppApi;
import de.sydatia.babyapp.api.BabyAppApi_Factory;
import de.sydatia.babyapp.model.DataManager;
import de.sydatia.babyapp.model.DataManager_Factory;
import de.sydatia.babyapp.model.DataModule;
import de.sydatia.babyapp.model.DataModule_GsonFactory;
import de.sydatia.babyapp.model.prefs.Prefs;
import de.sydatia.babyapp.model.prefs.Prefs_Factory;
import de.sydatia.babyapp.ui.widget_feeding.FeedingWidgetView;
import de.sydatia.babyapp.ui.widget_feeding.FeedingWidgetView_MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> gsonProvider;

  private Provider provideRestApiProvider;

  private Provider provideOfflineRestApiProvider;

  private Provider<BabyAppApi> babyAppApiProvider;

  private Provider<Prefs> prefsProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<OkHttpClient> provideImageOkHttpClientProvider;

  private Provider<Picasso> providePicassoProvider;

  private DaggerAppComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }


  /**
   * Order matters: each provider is passed into the factories assigned after it, e.g. the two REST
   * factories receive the client and Gson providers, so moving a line above its dependency would
   * hand a null provider to that factory.
   */
  private void initialize(final Builder builder) {  
    this.provideOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule));
    this.gsonProvider = DoubleCheck.provider(DataModule_GsonFactory.create(builder.dataModule));
    this.provideRestApiProvider = DoubleCheck.provider(ApiModule_ProvideRestApiFactory.create(builder.apiModule, provideOkHttpClientProvider, gsonProvider));
    this.provideOfflineRestApiProvider = DoubleCheck.provider(ApiModule_ProvideOfflineRestApiFactory.create(builder.apiModule, provideOkHttpClientProvider, gsonProvider));
    this.babyAppApiProvider = DoubleCheck.provider(BabyAppApi_Factory.create(provideRestApiProvider, provideOfflineRestApiProvider));
    this.prefsProvider = DoubleCheck.provider(Prefs_Factory.create(gsonProvider));
    this.dataManagerProvider = DoubleCheck.provider(DataManager_Factory.create(babyAppApiProvider, prefsProvider));
    this.provideImageOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideImageOkHttpClientFactory.create(builder.apiModule, provideOkHttpClientProvider));
    this.providePicassoProvider = DoubleCheck.provider(ApiModule_ProvidePicassoFactory.create(builder.apiModule, provideImageOkHttpClientProvider));
  }
  
  @Override
  public DataManager data() {
    return dataManagerProvider.get();
  }

  @Override
  public Picasso picasso() {
    return providePicassoProvider.get();
  }

  @Override
  public Prefs prefs() {
    return prefsProvider.get();
  }

  @Override
  public Gson gson() {
    return gsonProvider.get();
  }

  /**
   * Sets the widget view's prefs field to the same Prefs instance that prefs() returns.
   */
  @Override
  public void inject(FeedingWidgetView feedingWidgetView) {
    injectFeedingWidgetView(feedingWidgetView);
  }

  private FeedingWidgetView injectFeedingWidgetView(FeedingWidgetView instance) {
    FeedingWidgetView_MembersInjector.injectPrefs(instance, prefsProvider.get());
    return instance;
  }
  
  public static final class Builder {
    private DataModule dataModule;
    
    private ApiModule apiModule;
    
    private Builder() {  
    }
    
    /**
     * Throws IllegalStateException when no ApiModule was given and creates a default DataModule
     * when none was given.
     */
    public AppComponent build() {
      if (apiModule == null) {
        throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new DaggerAppComponent(this);
    }
    
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
    
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
    
    /**
     * Only null-checks the argument and returns the builder; the module is not stored and plays no
     * part in the graph.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
