/*
 * Dagger factory for BabyAppApi. It calls the no-argument constructor, then sets both API fields
 * through the members injector's static setters, so get() never returns an instance with either
 * field unset. Each get() builds a new instance; this class keeps none.
 */
package de.sydatia.babyapp.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BabyAppApi_Factory implements Factory<BabyAppApi> {
  private final Provider<BabyRestApi> restApiProvider;

  private final Provider<BabyRestApi> offlineRestApiProvider;

  public BabyAppApi_Factory(
      Provider<BabyRestApi> restApiProvider, Provider<BabyRestApi> offlineRestApiProvider) {
    this.restApiProvider = restApiProvider;
    this.offlineRestApiProvider = offlineRestApiProvider;
  }

  @Override
  public BabyAppApi get() {
    BabyAppApi instance = new BabyAppApi();
    BabyAppApi_MembersInjector.injectRestApi(instance, restApiProvider.get());
    // Each provider's get() is called once per instance, online first, then offline.
    BabyAppApi_MembersInjector.injectOfflineRestApi(instance, offlineRestApiProvider.get());
    return instance;
  }

  public static BabyAppApi_Factory create(
      Provider<BabyRestApi> restApiProvider, Provider<BabyRestApi> offlineRestApiProvider) {
    return new BabyAppApi_Factory(restApiProvider, offlineRestApiProvider);
  }

  /**
   * Returns an instance whose API fields are still null until injected.
   */
  public static BabyAppApi newBabyAppApi() {
    return new BabyAppApi();
  }
}
