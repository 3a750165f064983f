/*
 * Opens a PushMessageDatabase from a Context. Each get takes the context from its provider and
 * passes it to LocalModule.providePushMessageDatabase, and Preconditions.checkNotNull throws if
 * the module returns null.
 */
package net.daum.android.daum.di.data;

import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

import net.daum.android.daum.data.datasource.local.PushMessageDatabase;

public final class LocalModule_ProvidePushMessageDatabaseFactory implements Provider<PushMessageDatabase> {
  private final LocalModule module;

  private final Provider<Context> contextProvider;

  public LocalModule_ProvidePushMessageDatabaseFactory(LocalModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushMessageDatabase get() {
    // Calls the module on every get. A single shared database exists only if whoever wraps this
    // provider caches it.
    return providePushMessageDatabase(module, contextProvider.get());
  }

  public static LocalModule_ProvidePushMessageDatabaseFactory create(LocalModule module,
      Provider<Context> contextProvider) {
    return new LocalModule_ProvidePushMessageDatabaseFactory(module, contextProvider);
  }

  public static PushMessageDatabase providePushMessageDatabase(LocalModule instance,
      Context context) {
    // Usable directly when a Context is at hand, with the same null check as get.
    return Preconditions.checkNotNull(instance.providePushMessageDatabase(context));
  }
}
