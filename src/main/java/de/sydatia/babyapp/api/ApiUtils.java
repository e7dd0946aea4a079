/*
 * Unwraps a Retrofit Response: a 2xx status yields its body, and any other status becomes an
 * ApiException error in the Single.
 */
package de.sydatia.babyapp.api;

import retrofit2.Response;

import rx.Single;

class ApiUtils {

  static<T> Single.Transformer<Response<T>, T> failRequestAsErrorSingle() {
    return (s) -> s.flatMap((response) -> {
      if (response.isSuccessful()) {
        return Single.just(response.body());
      } else {
        return Single.error(new ApiException(response));
      }
    });
  }

}
