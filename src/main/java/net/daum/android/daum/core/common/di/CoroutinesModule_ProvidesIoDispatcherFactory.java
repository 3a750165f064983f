/*
 * Supplies the dispatcher bound under the IoDispatcher qualifier by calling the held
 * CoroutinesModule's providesIoDispatcher on each get(). The binding is unscoped per its empty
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
@QualifierMetadata("net.daum.android.daum.core.common.di.IoDispatcher")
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
public final class CoroutinesModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  // Supplied once through create; only its instance method is used.
  private final CoroutinesModule module;

  private CoroutinesModule_ProvidesIoDispatcherFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher(module);
  }

  public static CoroutinesModule_ProvidesIoDispatcherFactory create(CoroutinesModule module) {
    return new CoroutinesModule_ProvidesIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesIoDispatcher(CoroutinesModule instance) {
    // Throws NullPointerException if the module returns null, so consumers never receive a null
    // dispatcher.
    return Preconditions.checkNotNullFromProvides(instance.providesIoDispatcher());
  }
}
