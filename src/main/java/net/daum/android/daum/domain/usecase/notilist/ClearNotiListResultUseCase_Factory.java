/*
 * Builds ClearNotiListResultUseCase objects around a NotificationRepository from a Dagger
 * Provider. create and the constructor only store the provider. get() resolves it and passes the
 * repository to newInstance, which can also be called directly with an existing repository.
 */
package net.daum.android.daum.domain.usecase.notilist;


import net.daum.android.daum.domain.repository.NotificationRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearNotiListResultUseCase_Factory implements Factory<ClearNotiListResultUseCase> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public ClearNotiListResultUseCase_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public ClearNotiListResultUseCase get() {
    // The repository is looked up on each request, and no use case is retained, so repeated calls
    // give separate instances.
    return newInstance(notificationRepositoryProvider.get());
  }

  public static ClearNotiListResultUseCase_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new ClearNotiListResultUseCase_Factory(notificationRepositoryProvider);
  }

  public static ClearNotiListResultUseCase newInstance(
      NotificationRepository notificationRepository) {
    return new ClearNotiListResultUseCase(notificationRepository);
  }
}
