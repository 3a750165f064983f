/*
 * Builds GetNotiListUseCase objects around a NotificationRepository from a Dagger Provider. get()
 * resolves the provider and calls newInstance, and newInstance may be used alone with a repository
 * already in hand.
 */
package net.daum.android.daum.domain.usecase.notilist;


import net.daum.android.daum.domain.repository.NotificationRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetNotiListUseCase_Factory implements Factory<GetNotiListUseCase> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public GetNotiListUseCase_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public GetNotiListUseCase get() {
    // A new use case comes back on every call; whether they share a repository depends on the
    // provider.
    return newInstance(notificationRepositoryProvider.get());
  }

  public static GetNotiListUseCase_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new GetNotiListUseCase_Factory(notificationRepositoryProvider);
  }

  public static GetNotiListUseCase newInstance(NotificationRepository notificationRepository) {
    return new GetNotiListUseCase(notificationRepository);
  }
}
