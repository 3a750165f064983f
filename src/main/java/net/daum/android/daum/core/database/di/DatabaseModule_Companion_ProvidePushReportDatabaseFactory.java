/*
 * Supplies the PushDatabase binding, built from the ApplicationContext-qualified Context. get()
 * pulls that Context and passes it to DatabaseModule.Companion.providePushReportDatabase. The
 * binding is recorded as Singleton-scoped, though this class builds a new database on each call.
 */
package net.daum.android.daum.core.database.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.database.push.PushDatabase;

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
public final class DatabaseModule_Companion_ProvidePushReportDatabaseFactory implements Factory<PushDatabase> {
  // Its Context is the application-wide one per the qualifier metadata, so the database does not
  // hold onto a shorter-lived Context.
  private final Provider<Context> contextProvider;

  private DatabaseModule_Companion_ProvidePushReportDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushDatabase get() {
    return providePushReportDatabase(contextProvider.get());
  }

  public static DatabaseModule_Companion_ProvidePushReportDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_Companion_ProvidePushReportDatabaseFactory(contextProvider);
  }

  public static PushDatabase providePushReportDatabase(Context context) {
    // A null from providePushReportDatabase is turned into a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.providePushReportDatabase(context));
  }
}
