/*
 * Sets the two package-private BabyRestApi fields of an existing BabyAppApi. injectMembers pulls
 * both values from its providers. The static setters let the factory fill an instance it has just
 * constructed.
 */
package de.sydatia.babyapp.api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BabyAppApi_MembersInjector implements MembersInjector<BabyAppApi> {
  private final Provider<BabyRestApi> restApiProvider;

  private final Provider<BabyRestApi> offlineRestApiProvider;

  public BabyAppApi_MembersInjector(
      Provider<BabyRestApi> restApiProvider, Provider<BabyRestApi> offlineRestApiProvider) {
    this.restApiProvider = restApiProvider;
    this.offlineRestApiProvider = offlineRestApiProvider;
  }

  public static MembersInjector<BabyAppApi> create(
      Provider<BabyRestApi> restApiProvider, Provider<BabyRestApi> offlineRestApiProvider) {
    return new BabyAppApi_MembersInjector(restApiProvider, offlineRestApiProvider);
  }

  @Override
  public void injectMembers(BabyAppApi instance) {
    // Online is set first, then offline; each provider is asked once per call.
    injectRestApi(instance, restApiProvider.get());
    injectOfflineRestApi(instance, offlineRestApiProvider.get());
  }

  /**
   * The value is typed Object and cast, so anything other than a BabyRestApi throws
   * ClassCastException here.
   */
  public static void injectRestApi(BabyAppApi instance, Object restApi) {
    instance.restApi = (BabyRestApi) restApi;
  }

  public static void injectOfflineRestApi(BabyAppApi instance, Object offlineRestApi) {
    instance.offlineRestApi = (BabyRestApi) offlineRestApi;
  }
}
