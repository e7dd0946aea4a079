/*
 * Gson adapter factory that maps model classes to the Gson type adapter each class provides
 * through its static typeAdapter method. Gson calls create for every type it needs to read or
 * write, and the checks run in a fixed order where the first matching class wins. Types that match
 * none of the checks are left to the other adapter factories registered with Gson.
 */
package de.sydatia.babyapp.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.model.api.Base;
import de.sydatia.babyapp.model.api.EntriesModule;
import de.sydatia.babyapp.model.api.Guide;
import de.sydatia.babyapp.model.api.GuideArticle;
import de.sydatia.babyapp.model.api.LinkReference;
import de.sydatia.babyapp.model.api.Milestone;
import de.sydatia.babyapp.model.api.Push;
import de.sydatia.babyapp.model.api.Sponsoring;
import de.sydatia.babyapp.model.api.Stream;
import de.sydatia.babyapp.model.api.article.Credit;
import de.sydatia.babyapp.model.api.article.Head;
import de.sydatia.babyapp.model.api.article.Image;
import de.sydatia.babyapp.model.api.article.TeaserListElement;
import de.sydatia.babyapp.model.api.article.TextElement;

public final class AutoValueGson_AutoValueAdapterFactory extends AutoValueAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    // Only the raw class is compared, so generic arguments are ignored. The casts are unchecked
    // because each static typeAdapter method returns an adapter for its own class, not for T.
    Class<? super T> rawType = (Class<? super T>) typeToken.getRawType();
    // isAssignableFrom also matches subclasses. A class that is assignable to two listed types
    // gets the adapter of the earlier check.
    if (Article.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Article.typeAdapter(gson);
    }
    if (Base.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Base.typeAdapter(gson);
    }
    if (Credit.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Credit.typeAdapter(gson);
    }
    if (EntriesModule.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) EntriesModule.typeAdapter(gson);
    }
    if (Guide.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Guide.typeAdapter(gson);
    }
    if (GuideArticle.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GuideArticle.typeAdapter(gson);
    }
    if (Head.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Head.typeAdapter(gson);
    }
    if (Image.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Image.typeAdapter(gson);
    }
    if (LinkReference.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) LinkReference.typeAdapter(gson);
    }
    if (Milestone.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Milestone.typeAdapter(gson);
    }
    if (Push.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Push.typeAdapter(gson);
    }
    if (Sponsoring.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Sponsoring.typeAdapter(gson);
    }
    if (Sponsoring.Button.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Sponsoring.Button.typeAdapter(gson);
    }
    if (Sponsoring.ECard.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Sponsoring.ECard.typeAdapter(gson);
    }
    if (Sponsoring.Splash.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Sponsoring.Splash.typeAdapter(gson);
    }
    if (Stream.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Stream.typeAdapter(gson);
    }
    if (TeaserListElement.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TeaserListElement.typeAdapter(gson);
    }
    if (TextElement.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TextElement.typeAdapter(gson);
    }
    // Returning null tells Gson that this factory does not handle the type, so Gson asks the next
    // registered factory.
    return null;
  }
}
