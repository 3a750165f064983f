/*
 * Builds the application-wide main CoroutineScope for Dagger by handing a dispatcher from its
 * provider to the CoroutinesModule instance's provideApplicationMainScope. The metadata marks the
 * binding as Singleton-scoped and ties it to the ApplicationMainScope and MainDispatcher
 * qualifiers, but this class keeps no cached scope: every get() fetches a dispatcher and asks the
 * module for a scope again.
 */
package net.daum.android.daum.core.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "net.daum.android.daum.core.common.di.ApplicationMainScope",
    "net.daum.android.daum.core.common.di.MainDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CoroutinesModule_ProvideApplicationMainScopeFactory implements Factory<CoroutineScope> {
  // An instance module, since provideApplicationMainScope is called on this object rather than
  // statically.
  private final CoroutinesModule module;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private CoroutinesModule_ProvideApplicationMainScopeFactory(CoroutinesModule module,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideApplicationMainScope(module, dispatcherProvider.get());
  }

  public static CoroutinesModule_ProvideApplicationMainScopeFactory create(CoroutinesModule module,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutinesModule_ProvideApplicationMainScopeFactory(module, dispatcherProvider);
  }

  public static CoroutineScope provideApplicationMainScope(CoroutinesModule instance,
      CoroutineDispatcher dispatcher) {
    // Dagger's check throws NullPointerException if the module returns null, so a null scope never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationMainScope(dispatcher));
  }
}
