/*
 * Supplies DeleteNotiListUseCase objects, each built from a NotificationRepository that a Dagger
 * Provider resolves. get() resolves the provider and delegates to newInstance. create and
 * newInstance are static entry points for making the factory or the use case.
 */
package net.daum.android.daum.domain.usecase.notilist;


import net.daum.android.daum.domain.repository.NotificationRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteNotiListUseCase_Factory implements Factory<DeleteNotiListUseCase> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public DeleteNotiListUseCase_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public DeleteNotiListUseCase get() {
    // Resolving here, not at construction, delays creation of the repository until the first use
    // case is asked for.
    return newInstance(notificationRepositoryProvider.get());
  }

  public static DeleteNotiListUseCase_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new DeleteNotiListUseCase_Factory(notificationRepositoryProvider);
  }

  public static DeleteNotiListUseCase newInstance(NotificationRepository notificationRepository) {
    return new DeleteNotiListUseCase(notificationRepository);
  }
}
