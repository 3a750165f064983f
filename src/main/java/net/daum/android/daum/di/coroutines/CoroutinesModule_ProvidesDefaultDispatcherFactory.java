/*
 * Supplies the default CoroutineDispatcher by calling CoroutinesModule on every get.
 * Preconditions.checkNotNull throws a NullPointerException if the module returns null.
 */
package net.daum.android.daum.di.coroutines;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesModule_ProvidesDefaultDispatcherFactory implements Provider<CoroutineDispatcher> {
  private final CoroutinesModule module;

  public CoroutinesModule_ProvidesDefaultDispatcherFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    // Nothing is cached, so each get returns whatever the module produces on that call.
    return providesDefaultDispatcher(module);
  }

  public static CoroutinesModule_ProvidesDefaultDispatcherFactory create(CoroutinesModule module) {
    return new CoroutinesModule_ProvidesDefaultDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesDefaultDispatcher(CoroutinesModule instance) {
    return Preconditions.checkNotNull(instance.providesDefaultDispatcher());
  }
}
