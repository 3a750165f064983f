package net.daum.android.daum.domain.usecase.notilist;

import cj.a_2;

import net.daum.android.daum.domain.repository.NotificationRepository;

/**
 * The repository is resolved from its provider on each get() call rather than stored, and a new
 * use case is created each time.
 */
public final class ClearNotiListResultUseCase_Factory implements a_2<ClearNotiListResultUseCase> {
  private final a_2<NotificationRepository> notificationRepositoryProvider;

  public ClearNotiListResultUseCase_Factory(
      a_2<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public ClearNotiListResultUseCase get() {
    return newInstance(notificationRepositoryProvider.get());
  }

  public static ClearNotiListResultUseCase_Factory create(
      a_2<NotificationRepository> notificationRepositoryProvider) {
    return new ClearNotiListResultUseCase_Factory(notificationRepositoryProvider);
  }

  /**
   * Builds the use case without a provider when the repository is already available.
   */
  public static ClearNotiListResultUseCase newInstance(
      NotificationRepository notificationRepository) {
    return new ClearNotiListResultUseCase(notificationRepository);
  }
}
