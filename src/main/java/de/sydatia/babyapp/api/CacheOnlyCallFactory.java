package de.sydatia.babyapp.api;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import timber.log.Timber;

/**
 * Hands every call to the shared client with FORCE_CACHE, so nothing goes to the network. A
 * request not in the cache gets a 504 response.
 */
class CacheOnlyCallFactory implements Call.Factory {

  private OkHttpClient client;

  CacheOnlyCallFactory(OkHttpClient client) {
    this.client = client;
  }

  @Override
  public Call newCall(Request request) {
    request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
    Timber.d("try to load %s from cache", request.url());
    return client.newCall(request);
  }
}
