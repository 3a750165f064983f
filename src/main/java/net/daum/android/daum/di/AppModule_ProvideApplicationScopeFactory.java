/*
 * Supplies the application CoroutineScope. On each get it asks the injected provider for a default
 * dispatcher and hands that dispatcher to AppModule.provideApplicationScope. The static
 * provideApplicationScope passes the module's result through Preconditions.checkNotNull, which
 * throws if the module returns null.
 */
package net.daum.android.daum.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class AppModule_ProvideApplicationScopeFactory implements Provider<CoroutineScope> {
  private final AppModule module;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public AppModule_ProvideApplicationScopeFactory(AppModule module,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.module = module;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // Each call fetches a dispatcher and calls the module again. Nothing is cached here, so any
    // scoping depends on how this provider is wrapped.
    return provideApplicationScope(module, defaultDispatcherProvider.get());
  }

  public static AppModule_ProvideApplicationScopeFactory create(AppModule module,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new AppModule_ProvideApplicationScopeFactory(module, defaultDispatcherProvider);
  }

  public static CoroutineScope provideApplicationScope(AppModule instance,
      CoroutineDispatcher defaultDispatcher) {
    return Preconditions.checkNotNull(instance.provideApplicationScope(defaultDispatcher));
  }
}
