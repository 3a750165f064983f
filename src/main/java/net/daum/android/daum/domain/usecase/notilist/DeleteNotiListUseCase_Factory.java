package net.daum.android.daum.domain.usecase.notilist;

import cj.a_2;

import net.daum.android.daum.domain.repository.NotificationRepository;

/**
 * Only the provider is stored; get() fetches the repository at call time and wraps it in a new use
 * case.
 */
public final class DeleteNotiListUseCase_Factory implements a_2<DeleteNotiListUseCase> {
  private final a_2<NotificationRepository> notificationRepositoryProvider;

  public DeleteNotiListUseCase_Factory(
      a_2<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public DeleteNotiListUseCase get() {
    return newInstance(notificationRepositoryProvider.get());
  }

  public static DeleteNotiListUseCase_Factory create(
      a_2<NotificationRepository> notificationRepositoryProvider) {
    return new DeleteNotiListUseCase_Factory(notificationRepositoryProvider);
  }

  /**
   * Direct construction path when a repository is already at hand.
   */
  public static DeleteNotiListUseCase newInstance(NotificationRepository notificationRepository) {
    return new DeleteNotiListUseCase(notificationRepository);
  }
}
