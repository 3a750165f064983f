/*
 * Supplies GetNotiBadgeCountUseCase to Dagger. The factory holds a provider of the notification
 * repository. On each get it asks that provider for a repository and passes it to newInstance,
 * which constructs the use case.
 */
package net.daum.android.daum.domain.usecase.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import net.daum.android.daum.domain.repository.NotificationRepository;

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
public final class GetNotiBadgeCountUseCase_Factory implements Factory<GetNotiBadgeCountUseCase> {
  // Resolved lazily, once per get call, rather than captured when the factory is created.
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private GetNotiBadgeCountUseCase_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public GetNotiBadgeCountUseCase get() {
    // Creates a new use case on every call; this factory keeps no instance of its own.
    return newInstance(notificationRepositoryProvider.get());
  }

  public static GetNotiBadgeCountUseCase_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new GetNotiBadgeCountUseCase_Factory(notificationRepositoryProvider);
  }

  public static GetNotiBadgeCountUseCase newInstance(
      NotificationRepository notificationRepository) {
    return new GetNotiBadgeCountUseCase(notificationRepository);
  }
}
