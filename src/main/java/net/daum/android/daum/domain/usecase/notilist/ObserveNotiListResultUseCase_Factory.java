package net.daum.android.daum.domain.usecase.notilist;

import cj.a_2;

import net.daum.android.daum.domain.repository.NotificationRepository;

/**
 * Stores the provider, deferring the repository lookup to get(); each call creates a fresh use
 * case around that repository.
 */
public final class ObserveNotiListResultUseCase_Factory implements a_2<ObserveNotiListResultUseCase> {
  private final a_2<NotificationRepository> notificationRepositoryProvider;

  public ObserveNotiListResultUseCase_Factory(
      a_2<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public ObserveNotiListResultUseCase get() {
    return newInstance(notificationRepositoryProvider.get());
  }

  public static ObserveNotiListResultUseCase_Factory create(
      a_2<NotificationRepository> notificationRepositoryProvider) {
    return new ObserveNotiListResultUseCase_Factory(notificationRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository the caller already holds.
   */
  public static ObserveNotiListResultUseCase newInstance(
      NotificationRepository notificationRepository) {
    return new ObserveNotiListResultUseCase(notificationRepository);
  }
}
