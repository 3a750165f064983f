package net.daum.android.daum.domain.usecase.notilist;

import cj.a_2;

import net.daum.android.daum.domain.repository.NotificationRepository;

/**
 * The repository lookup happens on each get() call, not in the constructor, and every call builds
 * a new use case.
 */
public final class LoadNotiListUseCase_Factory implements a_2<LoadNotiListUseCase> {
  private final a_2<NotificationRepository> notificationRepositoryProvider;

  public LoadNotiListUseCase_Factory(
      a_2<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public LoadNotiListUseCase get() {
    return newInstance(notificationRepositoryProvider.get());
  }

  public static LoadNotiListUseCase_Factory create(
      a_2<NotificationRepository> notificationRepositoryProvider) {
    return new LoadNotiListUseCase_Factory(notificationRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold the repository.
   */
  public static LoadNotiListUseCase newInstance(NotificationRepository notificationRepository) {
    return new LoadNotiListUseCase(notificationRepository);
  }
}
