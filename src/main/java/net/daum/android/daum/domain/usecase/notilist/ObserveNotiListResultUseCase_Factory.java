/*
 * Makes ObserveNotiListResultUseCase objects backed by a NotificationRepository obtained from a
 * Dagger Provider. create stores the provider, and get() resolves it and forwards the repository
 * to newInstance. newInstance lets callers build the use case directly when they already hold a
 * repository.
 */
package net.daum.android.daum.domain.usecase.notilist;


import net.daum.android.daum.domain.repository.NotificationRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveNotiListResultUseCase_Factory implements Factory<ObserveNotiListResultUseCase> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public ObserveNotiListResultUseCase_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public ObserveNotiListResultUseCase get() {
    // The provider is queried every time, and the factory keeps no result, so each get() yields a
    // distinct use case.
    return newInstance(notificationRepositoryProvider.get());
  }

  public static ObserveNotiListResultUseCase_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new ObserveNotiListResultUseCase_Factory(notificationRepositoryProvider);
  }

  public static ObserveNotiListResultUseCase newInstance(
      NotificationRepository notificationRepository) {
    return new ObserveNotiListResultUseCase(notificationRepository);
  }
}
