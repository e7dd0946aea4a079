/*
 * Dagger factory that gets the API client from its provider and passes it to
 * ApiModule.provideImageOkHttpClient. It holds no instance of its own, so each get() call runs the
 * module method again.
 */
package de.sydatia.babyapp.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideImageOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideImageOkHttpClientFactory(
      ApiModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpClient get() {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideImageOkHttpClient(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideImageOkHttpClientFactory create(
      ApiModule module, Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideImageOkHttpClientFactory(module, clientProvider);
  }

  /**
   * Runs the same module method with a client already in hand, without going through the provider.
   */
  public static OkHttpClient proxyProvideImageOkHttpClient(
      ApiModule instance, OkHttpClient client) {
    return Preconditions.checkNotNull(
        instance.provideImageOkHttpClient(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
