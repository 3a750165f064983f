/*
 * Opens a PushReportDatabase from a Context. Each get takes the context from its provider and
 * passes it to LocalModule.providePushReportDatabase, and a null result is rejected by
 * Preconditions.checkNotNull.
 */
package net.daum.android.daum.di.data;

import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

import net.daum.android.daum.data.datasource.local.PushReportDatabase;

public final class LocalModule_ProvidePushReportDatabaseFactory implements Provider<PushReportDatabase> {
  private final LocalModule module;

  private final Provider<Context> contextProvider;

  public LocalModule_ProvidePushReportDatabaseFactory(LocalModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushReportDatabase get() {
    // Calls the module on every get, so sharing one database depends on how this provider is
    // wrapped.
    return providePushReportDatabase(module, contextProvider.get());
  }

  public static LocalModule_ProvidePushReportDatabaseFactory create(LocalModule module,
      Provider<Context> contextProvider) {
    return new LocalModule_ProvidePushReportDatabaseFactory(module, contextProvider);
  }

  public static PushReportDatabase providePushReportDatabase(LocalModule instance, Context context) {
    // Usable directly with a Context, with the same null check as get.
    return Preconditions.checkNotNull(instance.providePushReportDatabase(context));
  }
}
