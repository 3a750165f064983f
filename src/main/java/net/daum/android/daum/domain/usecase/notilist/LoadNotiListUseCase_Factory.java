/*
 * Creates LoadNotiListUseCase objects that depend on a NotificationRepository from a Dagger
 * Provider. The provider is held and resolved inside get(), and the result is passed to
 * newInstance, which calls the use case constructor.
 */
package net.daum.android.daum.domain.usecase.notilist;


import net.daum.android.daum.domain.repository.NotificationRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadNotiListUseCase_Factory implements Factory<LoadNotiListUseCase> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public LoadNotiListUseCase_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public LoadNotiListUseCase get() {
    // No instance is cached, so each call constructs anew, using whatever repository the provider
    // yields at that point.
    return newInstance(notificationRepositoryProvider.get());
  }

  public static LoadNotiListUseCase_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new LoadNotiListUseCase_Factory(notificationRepositoryProvider);
  }

  public static LoadNotiListUseCase newInstance(NotificationRepository notificationRepository) {
    return new LoadNotiListUseCase(notificationRepository);
  }
}
