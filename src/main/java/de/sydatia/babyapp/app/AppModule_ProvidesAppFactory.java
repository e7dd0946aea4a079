/*
 * Dagger factory that supplies the Application from AppModule.providesApp() and throws
 * NullPointerException with a fixed message if that method returns null. get() asks the module
 * again on each call and caches nothing. proxyProvidesApp applies the same null check to a module
 * passed in directly.
 */
package de.sydatia.babyapp.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppFactory implements Factory<Application> {
  private final AppModule module;
  
  public AppModule_ProvidesAppFactory(AppModule module) {
    this.module = module;
  }
  
  @Override
  public Application get() {
    return Preconditions.checkNotNull(
        module.providesApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static AppModule_ProvidesAppFactory create(AppModule module) {
    return new AppModule_ProvidesAppFactory(module);
  }
  
  /**
   * Proxies {@link AppModule#providesApp()}.
   *
   * @throws NullPointerException if the result of {@code AppModule.providesApp()} is null
   */
  public static Application proxyProvidesApp(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
