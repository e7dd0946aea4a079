/*
 * Wraps DataModule.gson for Dagger: get and the static proxyGson both call the module method and
 * turn a null result into a NullPointerException with a fixed message.
 */
package de.sydatia.babyapp.model;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Gson from DataModule.gson. Each get() builds a new one; the component keeps one.
 */
public final class DataModule_GsonFactory implements Factory<Gson> {
  private final DataModule module;

  public DataModule_GsonFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.gson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_GsonFactory create(DataModule module) {
    return new DataModule_GsonFactory(module);
  }

  /**
   * Calls the given module directly, with no factory instance needed.
   */
  public static Gson proxyGson(DataModule instance) {
    return Preconditions.checkNotNull(
        instance.gson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
