/*
 * Supplies the main-immediate CoroutineDispatcher through
 * CoroutinesModule.providesMainImmediateDispatcher. Preconditions.checkNotNull throws if the
 * module returns null.
 */
package net.daum.android.daum.di.coroutines;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesModule_ProvidesMainImmediateDispatcherFactory implements Provider<CoroutineDispatcher> {
  private final CoroutinesModule module;

  public CoroutinesModule_ProvidesMainImmediateDispatcherFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    // Each get calls the module again, and this factory caches nothing.
    return providesMainImmediateDispatcher(module);
  }

  public static CoroutinesModule_ProvidesMainImmediateDispatcherFactory create(
      CoroutinesModule module) {
    return new CoroutinesModule_ProvidesMainImmediateDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesMainImmediateDispatcher(CoroutinesModule instance) {
    return Preconditions.checkNotNull(instance.providesMainImmediateDispatcher());
  }
}
