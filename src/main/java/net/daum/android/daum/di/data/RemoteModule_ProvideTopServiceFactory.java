/*
 * Supplies TopServer.Service from RemoteModule with no inputs: create stores the module, and get()
 * forwards to provideTopService, which calls the module's provideTopService and refuses a null
 * return. Nothing is cached here, so each get() reaches the module anew.
 */
package net.daum.android.daum.di.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.net.TopServer;

@ScopeMetadata
@QualifierMetadata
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
public final class RemoteModule_ProvideTopServiceFactory implements Factory<TopServer.Service> {
  private final RemoteModule module;

  private RemoteModule_ProvideTopServiceFactory(RemoteModule module) {
    this.module = module;
  }

  @Override
  public TopServer.Service get() {
    return provideTopService(module);
  }

  public static RemoteModule_ProvideTopServiceFactory create(RemoteModule module) {
    return new RemoteModule_ProvideTopServiceFactory(module);
  }

  // A null from the module throws NullPointerException instead of entering the graph.
  public static TopServer.Service provideTopService(RemoteModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopService());
  }
}
