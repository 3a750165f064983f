package net.daum.android.daum.domain.usecase.notilist;

import cj.a_2;

import net.daum.android.daum.domain.repository.NotificationRepository;

/**
 * Keeps the provider so the repository is fetched only inside get(); each call returns a separate
 * use case.
 */
public final class GetNotiListUseCase_Factory implements a_2<GetNotiListUseCase> {
  private final a_2<NotificationRepository> notificationRepositoryProvider;

  public GetNotiListUseCase_Factory(
      a_2<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public GetNotiListUseCase get() {
    return newInstance(notificationRepositoryProvider.get());
  }

  public static GetNotiListUseCase_Factory create(
      a_2<NotificationRepository> notificationRepositoryProvider) {
    return new GetNotiListUseCase_Factory(notificationRepositoryProvider);
  }

  /**
   * Skips the provider for callers holding a repository.
   */
  public static GetNotiListUseCase newInstance(NotificationRepository notificationRepository) {
    return new GetNotiListUseCase(notificationRepository);
  }
}
