package de.sydatia.babyapp.api;

import retrofit2.Response;

/**
 * Error for a response outside 2xx, e.g. the 504 OkHttp returns when a cache-only request misses.
 */
public class ApiException extends Exception {

  public ApiException(Response<?> response) {
    super("HTTP " + response.code() + " " + response.message());
  }
}
