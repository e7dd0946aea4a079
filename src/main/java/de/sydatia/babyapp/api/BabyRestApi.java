/*
 * Retrofit interface of GET calls. Each method takes the full request URL via @Url instead of a
 * path template. Each returns the raw Response in a Single, so the status code reaches ApiUtils
 * before the body is used. Gson, configured in ApiModule, converts the bodies.
 */
package de.sydatia.babyapp.api;

import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.model.api.Base;
import de.sydatia.babyapp.model.api.EntriesModule;
import de.sydatia.babyapp.model.api.Guide;
import de.sydatia.babyapp.model.api.Milestone;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Single;

interface BabyRestApi {
  @GET
  Single<Response<Base>> loadBasicInformation(@Url String url);

  @GET
  Single<Response<EntriesModule>> loadEntriesModule(@Url String url);

  @GET
  Single<Response<Guide>> loadGuide(@Url String url);

  /**
   * The body is expected to be a JSON array of milestones.
   */
  @GET
  Single<Response<List<Milestone>>> loadMilestones(@Url String url);

  @GET
  Single<Response<Article>> loadArticle(@Url String url);
}
