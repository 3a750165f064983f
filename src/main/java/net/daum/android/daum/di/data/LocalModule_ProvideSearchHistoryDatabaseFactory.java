/*
 * Builds a SearchHistoryDatabase on demand. get() takes a Context from the injected provider and
 * passes it, with the held LocalModule, to the static provideSearchHistoryDatabase. That method
 * asks the module for the database and runs the result through d_2.l before returning it.
 */
package net.daum.android.daum.di.data;

import a2.d_2;

import android.content.Context;

import cj.a_2;

import net.daum.android.daum.data.datasource.local.SearchHistoryDatabase;

public final class LocalModule_ProvideSearchHistoryDatabaseFactory implements a_2<SearchHistoryDatabase> {
  private final LocalModule module;

  private final a_2<Context> contextProvider;

  public LocalModule_ProvideSearchHistoryDatabaseFactory(LocalModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchHistoryDatabase get() {
    // The Context is fetched again on every call, and this class keeps no database field, so any
    // reuse of one instance is up to the module.
    return provideSearchHistoryDatabase(module, contextProvider.get());
  }

  public static LocalModule_ProvideSearchHistoryDatabaseFactory create(LocalModule module,
      a_2<Context> contextProvider) {
    return new LocalModule_ProvideSearchHistoryDatabaseFactory(module, contextProvider);
  }

  public static SearchHistoryDatabase provideSearchHistoryDatabase(LocalModule instance,
      Context context) {
    SearchHistoryDatabase database = instance.provideSearchHistoryDatabase(context);
    d_2.l(database);
    return database;
  }
}
