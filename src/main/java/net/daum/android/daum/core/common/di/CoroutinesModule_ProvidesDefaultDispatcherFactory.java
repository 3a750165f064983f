/*
 * Supplies the dispatcher bound under the DefaultDispatcher qualifier by calling the held
 * CoroutinesModule's providesDefaultDispatcher on each get(). The empty scope metadata marks the
 * binding unscoped, and nothing is cached here.
 */
package net.daum.android.daum.core.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("net.daum.android.daum.core.common.di.DefaultDispatcher")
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
public final class CoroutinesModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  // Supplied once through create; only its instance method is used.
  private final CoroutinesModule module;

  private CoroutinesModule_ProvidesDefaultDispatcherFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher(module);
  }

  public static CoroutinesModule_ProvidesDefaultDispatcherFactory create(CoroutinesModule module) {
    return new CoroutinesModule_ProvidesDefaultDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesDefaultDispatcher(CoroutinesModule instance) {
    // Throws NullPointerException if the module returns null, so consumers never receive a null
    // dispatcher.
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultDispatcher());
  }
}
