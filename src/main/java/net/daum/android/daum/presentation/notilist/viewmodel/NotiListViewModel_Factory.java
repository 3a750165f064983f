/*
 * Builds NotiListViewModel objects from three use-case providers. The constructor or create stores
 * the providers; each get call pulls one value from every provider and forwards them to
 * newInstance, which calls the ViewModel constructor. The factory caches nothing, so whether use
 * cases are shared between ViewModels depends only on the providers passed in.
 */
package net.daum.android.daum.presentation.notilist.viewmodel;


import net.daum.android.daum.domain.usecase.notilist.ClearNotiListResultUseCase;
import net.daum.android.daum.domain.usecase.notilist.LoadNotiListUseCase;
import net.daum.android.daum.domain.usecase.notilist.ObserveNotiListResultUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotiListViewModel_Factory implements Factory<NotiListViewModel> {
  /**
   * Providers are stored unchecked; a null one fails only when get calls it.
   */
  private final Provider<LoadNotiListUseCase> loadNotiListUseCaseProvider;

  private final Provider<ObserveNotiListResultUseCase> observeNotiListResultUseCaseProvider;

  private final Provider<ClearNotiListResultUseCase> clearNotiListResultUseCaseProvider;

  public NotiListViewModel_Factory(
      Provider<LoadNotiListUseCase> loadNotiListUseCaseProvider,
      Provider<ObserveNotiListResultUseCase> observeNotiListResultUseCaseProvider,
      Provider<ClearNotiListResultUseCase> clearNotiListResultUseCaseProvider) {
    this.loadNotiListUseCaseProvider = loadNotiListUseCaseProvider;
    this.observeNotiListResultUseCaseProvider = observeNotiListResultUseCaseProvider;
    this.clearNotiListResultUseCaseProvider = clearNotiListResultUseCaseProvider;
  }

  @Override
  public NotiListViewModel get() {
    // Providers are read in constructor-argument order (load, observe, clear), and each call
    // returns a new ViewModel.
    return newInstance(loadNotiListUseCaseProvider.get(), observeNotiListResultUseCaseProvider.get(), clearNotiListResultUseCaseProvider.get());
  }

  public static NotiListViewModel_Factory create(
      Provider<LoadNotiListUseCase> loadNotiListUseCaseProvider,
      Provider<ObserveNotiListResultUseCase> observeNotiListResultUseCaseProvider,
      Provider<ClearNotiListResultUseCase> clearNotiListResultUseCaseProvider) {
    // Same effect as the constructor, with no validation of the providers.
    return new NotiListViewModel_Factory(loadNotiListUseCaseProvider, observeNotiListResultUseCaseProvider, clearNotiListResultUseCaseProvider);
  }

  public static NotiListViewModel newInstance(LoadNotiListUseCase loadNotiListUseCase,
      ObserveNotiListResultUseCase observeNotiListResultUseCase,
      ClearNotiListResultUseCase clearNotiListResultUseCase) {
    // Lets code that already holds the three use cases build the ViewModel directly, without any
    // providers.
    return new NotiListViewModel(loadNotiListUseCase, observeNotiListResultUseCase, clearNotiListResultUseCase);
  }
}
