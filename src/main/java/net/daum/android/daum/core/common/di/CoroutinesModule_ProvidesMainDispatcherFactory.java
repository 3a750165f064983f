/*
 * Supplies the dispatcher bound under the MainDispatcher qualifier by calling the held
 * CoroutinesModule's providesMainDispatcher on each get(). The binding is unscoped per its empty
 * scope metadata, and nothing is cached.
 */
package net.daum.android.daum.core.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("net.daum.android.daum.core.common.di.MainDispatcher")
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
public final class CoroutinesModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  // Supplied once through create; only its instance method is used.
  private final CoroutinesModule module;

  private CoroutinesModule_ProvidesMainDispatcherFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher(module);
  }

  public static CoroutinesModule_ProvidesMainDispatcherFactory create(CoroutinesModule module) {
    return new CoroutinesModule_ProvidesMainDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesMainDispatcher(CoroutinesModule instance) {
    // Throws NullPointerException if the module returns null, so consumers never receive a null
    // dispatcher.
    return Preconditions.checkNotNullFromProvides(instance.providesMainDispatcher());
  }
}
