/*
 * Supplies the dispatcher bound under the MainImmediateDispatcher qualifier by calling the held
 * CoroutinesModule's providesMainImmediateDispatcher on each get(). The binding is unscoped per
 * its empty scope metadata, and this class caches nothing between calls.
 */
package net.daum.android.daum.core.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("net.daum.android.daum.core.common.di.MainImmediateDispatcher")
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
public final class CoroutinesModule_ProvidesMainImmediateDispatcherFactory implements Factory<CoroutineDispatcher> {
  // Supplied once through create; only its instance method is used.
  private final CoroutinesModule module;

  private CoroutinesModule_ProvidesMainImmediateDispatcherFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainImmediateDispatcher(module);
  }

  public static CoroutinesModule_ProvidesMainImmediateDispatcherFactory create(
      CoroutinesModule module) {
    return new CoroutinesModule_ProvidesMainImmediateDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesMainImmediateDispatcher(CoroutinesModule instance) {
    // Throws NullPointerException if the module returns null, so consumers never receive a null
    // dispatcher.
    return Preconditions.checkNotNullFromProvides(instance.providesMainImmediateDispatcher());
  }
}
