/*
 * Opens a RegionDatabase from a Context. Each get takes the context from its provider and passes
 * it to LocalModule.provideRegionDatabase, and a null result fails in Preconditions.checkNotNull.
 */
package net.daum.android.daum.di.data;

import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

import net.daum.android.daum.data.datasource.local.RegionDatabase;

public final class LocalModule_ProvideRegionDatabaseFactory implements Provider<RegionDatabase> {
  private final LocalModule module;

  private final Provider<Context> contextProvider;

  public LocalModule_ProvideRegionDatabaseFactory(LocalModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegionDatabase get() {
    // Calls the module on every get, with no instance kept between calls.
    return provideRegionDatabase(module, contextProvider.get());
  }

  public static LocalModule_ProvideRegionDatabaseFactory create(LocalModule module,
      Provider<Context> contextProvider) {
    return new LocalModule_ProvideRegionDatabaseFactory(module, contextProvider);
  }

  public static RegionDatabase provideRegionDatabase(LocalModule instance, Context context) {
    // Usable directly with a Context, with the same null check as get.
    return Preconditions.checkNotNull(instance.provideRegionDatabase(context));
  }
}
