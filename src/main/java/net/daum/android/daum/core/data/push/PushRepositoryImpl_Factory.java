/*
 * Creates PushRepositoryImpl objects from two DAOs, one for push processing histories and one for
 * user private notifications. create() stores a Provider for each. get() resolves both and calls
 * newInstance(), which passes them to the constructor in the same order. Nothing is scoped or
 * cached, so every get() builds a new repository with DAOs freshly obtained from the providers.
 */
package net.daum.android.daum.core.data.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.core.database.push.PushProcessingHistoriesDao;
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
public final class PushRepositoryImpl_Factory implements Factory<PushRepositoryImpl> {
  // First constructor argument; paired below with the notifications DAO provider, and both are set
  // only once in the constructor.
  private final Provider<PushProcessingHistoriesDao> pushProcessingHistoriesDaoProvider;

  // Second constructor argument; swapping the two providers would not compile, since their types
  // differ.
  private final Provider<UserPrivateNotificationsDao> userPrivateNotificationsDaoProvider;

  private PushRepositoryImpl_Factory(
      Provider<PushProcessingHistoriesDao> pushProcessingHistoriesDaoProvider,
      Provider<UserPrivateNotificationsDao> userPrivateNotificationsDaoProvider) {
    this.pushProcessingHistoriesDaoProvider = pushProcessingHistoriesDaoProvider;
    this.userPrivateNotificationsDaoProvider = userPrivateNotificationsDaoProvider;
  }

  @Override
  public PushRepositoryImpl get() {
    // Arguments are evaluated left to right, so the histories DAO is requested before the
    // notifications DAO on each call.
    return newInstance(pushProcessingHistoriesDaoProvider.get(), userPrivateNotificationsDaoProvider.get());
  }

  public static PushRepositoryImpl_Factory create(
      Provider<PushProcessingHistoriesDao> pushProcessingHistoriesDaoProvider,
      Provider<UserPrivateNotificationsDao> userPrivateNotificationsDaoProvider) {
    return new PushRepositoryImpl_Factory(pushProcessingHistoriesDaoProvider, userPrivateNotificationsDaoProvider);
  }

  // Parameter order mirrors the constructor: processing histories DAO first, then user private
  // notifications DAO.
  public static PushRepositoryImpl newInstance(
      PushProcessingHistoriesDao pushProcessingHistoriesDao,
      UserPrivateNotificationsDao userPrivateNotificationsDao) {
    return new PushRepositoryImpl(pushProcessingHistoriesDao, userPrivateNotificationsDao);
  }
}
