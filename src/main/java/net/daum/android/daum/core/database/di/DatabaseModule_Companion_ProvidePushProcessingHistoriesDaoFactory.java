/*
 * Supplies PushProcessingHistoriesDao from the PushDatabase. get() takes the database from the
 * Provider and calls DatabaseModule.Companion.providePushProcessingHistoriesDao, which must not
 * return null. The factory itself has no scope metadata and keeps no instance of its own, so each
 * get() produces whatever the module method returns.
 */
package net.daum.android.daum.core.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.database.push.PushDatabase;
import net.daum.android.daum.core.database.push.PushProcessingHistoriesDao;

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
public final class DatabaseModule_Companion_ProvidePushProcessingHistoriesDaoFactory implements Factory<PushProcessingHistoriesDao> {
  // Asked for a PushDatabase on every get(); any sharing of that database is decided by its own
  // binding's scope.
  private final Provider<PushDatabase> databaseProvider;

  private DatabaseModule_Companion_ProvidePushProcessingHistoriesDaoFactory(
      Provider<PushDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PushProcessingHistoriesDao get() {
    return providePushProcessingHistoriesDao(databaseProvider.get());
  }

  public static DatabaseModule_Companion_ProvidePushProcessingHistoriesDaoFactory create(
      Provider<PushDatabase> databaseProvider) {
    return new DatabaseModule_Companion_ProvidePushProcessingHistoriesDaoFactory(databaseProvider);
  }

  public static PushProcessingHistoriesDao providePushProcessingHistoriesDao(
      PushDatabase database) {
    // Wraps the module call so that a null DAO raises NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.providePushProcessingHistoriesDao(database));
  }
}
