/*
 * Online call factory. It bypasses the HTTP cache only for the current derivate's basic
 * information request and passes every other request to the client with normal cache rules.
 */
package de.sydatia.babyapp.api;

import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;
import de.sydatia.babyapp.utils.enums.AppDerivate;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import timber.log.Timber;

class CheckNetworkCallFactory implements Call.Factory {

  private OkHttpClient client;

  CheckNetworkCallFactory(OkHttpClient client) {
    this.client = client;
  }

  @Override
  public Call newCall(Request request) {
    String url = request.url().toString();
    AppDerivate derivate = DerivateConfigHelper.getCurrentAppDerivate();
    // The match is a suffix test on the full URL string. A match gets FORCE_NETWORK, so a cached
    // copy cannot answer it, and a network failure fails the call.
    if (url.endsWith(DerivateConfigHelper.getConfigurationManager(derivate).getBaseUrlString())) {
      request = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build();
    }
    // Every request passing through this factory is logged at debug level.
    Timber.d("try to load %s from network", request.url());
    return client.newCall(request);
  }
}
