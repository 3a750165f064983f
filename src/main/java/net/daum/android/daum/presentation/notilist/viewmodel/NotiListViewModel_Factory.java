package net.daum.android.daum.presentation.notilist.viewmodel;

import cj.a_2;

import net.daum.android.daum.domain.usecase.notilist.ClearNotiListResultUseCase;
import net.daum.android.daum.domain.usecase.notilist.LoadNotiListUseCase;
import net.daum.android.daum.domain.usecase.notilist.ObserveNotiListResultUseCase;

/**
 * Builds NotiListViewModel from three use-case providers. Each get() call creates a new view
 * model.
 */
public final class NotiListViewModel_Factory implements a_2<NotiListViewModel> {
  private final a_2<LoadNotiListUseCase> loadNotiListUseCaseProvider;

  private final a_2<ObserveNotiListResultUseCase> observeNotiListResultUseCaseProvider;

  private final a_2<ClearNotiListResultUseCase> clearNotiListResultUseCaseProvider;

  public NotiListViewModel_Factory(
      a_2<LoadNotiListUseCase> loadNotiListUseCaseProvider,
      a_2<ObserveNotiListResultUseCase> observeNotiListResultUseCaseProvider,
      a_2<ClearNotiListResultUseCase> clearNotiListResultUseCaseProvider) {
    this.loadNotiListUseCaseProvider = loadNotiListUseCaseProvider;
    this.observeNotiListResultUseCaseProvider = observeNotiListResultUseCaseProvider;
    this.clearNotiListResultUseCaseProvider = clearNotiListResultUseCaseProvider;
  }

  @Override
  public NotiListViewModel get() {
    // Every provider is queried on each call, in constructor order: load, observe, clear. The
    // providers decide whether the use cases are fresh or shared.
    return newInstance(loadNotiListUseCaseProvider.get(), observeNotiListResultUseCaseProvider.get(), clearNotiListResultUseCaseProvider.get());
  }

  public static NotiListViewModel_Factory create(
      a_2<LoadNotiListUseCase> loadNotiListUseCaseProvider,
      a_2<ObserveNotiListResultUseCase> observeNotiListResultUseCaseProvider,
      a_2<ClearNotiListResultUseCase> clearNotiListResultUseCaseProvider) {
    return new NotiListViewModel_Factory(loadNotiListUseCaseProvider, observeNotiListResultUseCaseProvider, clearNotiListResultUseCaseProvider);
  }

  /**
   * Builds the view model from ready instances without going through providers. The argument order
   * must match the NotiListViewModel constructor.
   */
  public static NotiListViewModel newInstance(LoadNotiListUseCase loadNotiListUseCase,
      ObserveNotiListResultUseCase observeNotiListResultUseCase,
      ClearNotiListResultUseCase clearNotiListResultUseCase) {
    return new NotiListViewModel(loadNotiListUseCase, observeNotiListResultUseCase, clearNotiListResultUseCase);
  }
}
