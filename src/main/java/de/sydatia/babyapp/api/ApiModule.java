/*
 * Dagger module that builds the HTTP stack. It sets up an OkHttp client with a 300 MiB disk cache
 * in the app cache's "http" folder, and an image client derived from it with its own 300 MiB
 * "images" cache. It also builds two Retrofit BabyRestApi singletons that share the API client but
 * use different call factories, plus a Picasso instance that downloads through the image client.
 * Each Retrofit instance reads baseUrl() once, when it is built, so the system property must be
 * set before the first one is provided.
 */
package de.sydatia.babyapp.api;

import android.app.Application;

import com.google.gson.Gson;
import com.jakewharton.byteunits.BinaryByteUnit;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

import timber.log.Timber;

@Module
public class ApiModule {

  /**
   * These qualifiers keep the two OkHttpClient bindings of the same type apart for Dagger.
   */
  private static final String NAME_OKHTTP_CLIENT_API = "apiOkHttpClient";
  private static final String NAME_OKHTTP_CLIENT_IMAGES = "imagesOkHttpClient";
  /**
   * Package-visible so BabyAppApi can qualify its two injected fields with the same strings.
   */
  static final String REST_API_ONLINE = "REST_API_ONLINE";
  static final String REST_API_OFFLINE = "REST_API_OFFLINE";

  /**
   * 300 MiB is 314,572,800 bytes, which fits in an int; the cast would overflow above 2047 MiB.
   */
  private static final int IMAGE_DISK_CACHE_SIZE =
      (int) BinaryByteUnit.MEBIBYTES.toBytes(300);
  private static final int API_DISK_CACHE_SIZE =
      (int) BinaryByteUnit.MEBIBYTES.toBytes(300);

  /**
   * The content server. The system property "babyapp.api.url" (scheme, host and port, no trailing
   * slash) replaces it, e.g. with the stand-in's URL; it is read on every use.
   */
  static final String DEFAULT_BASE_URL = "https://api.example";

  public static String baseUrl() {
    return System.getProperty("babyapp.api.url", DEFAULT_BASE_URL);
  }

  /** Moves a URL on the default content server (e.g. a url_* string) to baseUrl(). */
  public static String url(String url) {
    return url.startsWith(DEFAULT_BASE_URL)
        ? baseUrl() + url.substring(DEFAULT_BASE_URL.length())
        : url;
  }

  private final Application app;

  public ApiModule(Application app) {
    this.app = app;
  }

  @Provides
  @Named(NAME_OKHTTP_CLIENT_API)
  @Singleton
  protected OkHttpClient provideOkHttpClient() {
    File cacheDirectory = new File(app.getCacheDir(), "http");
    Cache cache = new Cache(cacheDirectory, API_DISK_CACHE_SIZE);
    return new OkHttpClient.Builder()
        .cache(cache)
        .build();
  }

  @Provides
  @Named(NAME_OKHTTP_CLIENT_IMAGES)
  @Singleton
  OkHttpClient provideImageOkHttpClient(@Named(NAME_OKHTTP_CLIENT_API) OkHttpClient client) {
    File cacheDirectory = new File(app.getCacheDir(), "images");
    Cache cache = new Cache(cacheDirectory, IMAGE_DISK_CACHE_SIZE);
    // newBuilder keeps the API client's settings and connection pool but swaps the cache, so image
    // files cannot evict API responses.
    return client.newBuilder().cache(cache).build();
  }

  @Provides
  @Named(REST_API_ONLINE)
  @Singleton
  BabyRestApi provideRestApi(@Named(NAME_OKHTTP_CLIENT_API) OkHttpClient client, Gson gson) {
    return new Retrofit.Builder()
        .baseUrl(baseUrl())
        .callFactory(new CheckNetworkCallFactory(client))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()
        .create(BabyRestApi.class);
  }

  @Provides
  @Named(REST_API_OFFLINE)
  @Singleton
  BabyRestApi provideOfflineRestApi(@Named(NAME_OKHTTP_CLIENT_API) OkHttpClient client, Gson gson) {
    return new Retrofit.Builder()
        .baseUrl(baseUrl())
        .callFactory(new CacheOnlyCallFactory(client))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()
        .create(BabyRestApi.class);
  }

  @Provides
  @Singleton
  Picasso providePicasso(@Named(NAME_OKHTTP_CLIENT_IMAGES) OkHttpClient client) {
    return new Picasso.Builder(app)
        .downloader(new OkHttp3Downloader(client))
        .listener((picasso, uri, e) -> Timber.e(e, "Picasso: Failed to load image: %s", uri))
        .build();
  }



}
