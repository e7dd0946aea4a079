/*
 * Supplies the cache-only BabyRestApi to the object graph. On each get() it takes a client and a
 * Gson from its two providers and passes them to ApiModule.provideOfflineRestApi.
 */
package de.sydatia.babyapp.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the cache-only REST API from ApiModule.provideOfflineRestApi, fed with the API client and Gson.
 */
public final class ApiModule_ProvideOfflineRestApiFactory implements Factory<BabyRestApi> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideOfflineRestApiFactory(
      ApiModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BabyRestApi get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    // The provides method is not marked @Nullable, so null never reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideOfflineRestApi(clientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideOfflineRestApiFactory create(
      ApiModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideOfflineRestApiFactory(module, clientProvider, gsonProvider);
  }

  /**
   * Static path for callers that already hold the module and both arguments rather than providers.
   * It applies the same null check, but the result is typed as Object.
   */
  public static Object proxyProvideOfflineRestApi(ApiModule instance, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideOfflineRestApi(client, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
