/*
 * Supplies the BrowserDatabase binding from an application Context, which the QualifierMetadata
 * marks with the ApplicationContext qualifier. get() pulls that Context and passes it to
 * DatabaseModule.Companion.provideBrowserDatabase.
 */
package net.daum.android.daum.core.database.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.database.browser.BrowserDatabase;

/**
 * Scope metadata records the binding as Singleton, but this factory builds a new database on each
 * get(); single-instance reuse comes from the component that wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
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
public final class DatabaseModule_Companion_ProvideBrowserDatabaseFactory implements Factory<BrowserDatabase> {
  private final Provider<Context> contextProvider;

  private DatabaseModule_Companion_ProvideBrowserDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrowserDatabase get() {
    return provideBrowserDatabase(contextProvider.get());
  }

  public static DatabaseModule_Companion_ProvideBrowserDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_Companion_ProvideBrowserDatabaseFactory(contextProvider);
  }

  public static BrowserDatabase provideBrowserDatabase(Context context) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // injection.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideBrowserDatabase(context));
  }
}
