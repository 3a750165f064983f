/*
 * Supplies UserPrivateNotificationsDao from the same PushDatabase type that backs
 * PushProcessingHistoriesDao. get() takes the database from its Provider and calls
 * DatabaseModule.Companion.provideUserPrivateNotificationsDao. The DAO binding is unscoped, so
 * every get() asks the module again.
 */
package net.daum.android.daum.core.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.database.push.PushDatabase;
import net.daum.android.daum.core.database.push.UserPrivateNotificationsDao;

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
public final class DatabaseModule_Companion_ProvideUserPrivateNotificationsDaoFactory implements Factory<UserPrivateNotificationsDao> {
  // Read once per get(); whether both push DAOs share one database depends on that database
  // binding being singleton-scoped.
  private final Provider<PushDatabase> databaseProvider;

  private DatabaseModule_Companion_ProvideUserPrivateNotificationsDaoFactory(
      Provider<PushDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserPrivateNotificationsDao get() {
    return provideUserPrivateNotificationsDao(databaseProvider.get());
  }

  public static DatabaseModule_Companion_ProvideUserPrivateNotificationsDaoFactory create(
      Provider<PushDatabase> databaseProvider) {
    return new DatabaseModule_Companion_ProvideUserPrivateNotificationsDaoFactory(databaseProvider);
  }

  public static UserPrivateNotificationsDao provideUserPrivateNotificationsDao(
      PushDatabase database) {
    // Throws NullPointerException if the module returns null, so consumers can rely on a non-null
    // DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideUserPrivateNotificationsDao(database));
  }
}
