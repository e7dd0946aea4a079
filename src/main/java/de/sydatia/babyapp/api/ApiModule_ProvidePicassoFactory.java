/*
 * Dagger factory that gets the image OkHttpClient from its provider and builds Picasso through
 * ApiModule.providePicasso. It stores no result, so every get() call builds a fresh Picasso.
 */
package de.sydatia.babyapp.api;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvidePicassoFactory(
      ApiModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Picasso get() {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePicasso(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvidePicassoFactory create(
      ApiModule module, Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvidePicassoFactory(module, clientProvider);
  }

  /**
   * Same null check, but the caller supplies the client directly.
   */
  public static Picasso proxyProvidePicasso(ApiModule instance, OkHttpClient client) {
    return Preconditions.checkNotNull(
        instance.providePicasso(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
