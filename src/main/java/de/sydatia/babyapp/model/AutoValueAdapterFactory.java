package de.sydatia.babyapp.model;

import com.google.gson.TypeAdapterFactory;

/**
 * Base of the generated AutoValueGson_AutoValueAdapterFactory, which holds the adapters of the
 * model.api value types.
 */
public abstract class AutoValueAdapterFactory implements TypeAdapterFactory {

  public static TypeAdapterFactory create() {
    return new AutoValueGson_AutoValueAdapterFactory();
  }
}
