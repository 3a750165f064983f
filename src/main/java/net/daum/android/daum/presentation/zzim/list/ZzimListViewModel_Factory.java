package net.daum.android.daum.presentation.zzim.list;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import cj.a_2;

import net.daum.android.daum.domain.usecase.zzim.ClearZzimListUseCase;
import net.daum.android.daum.domain.usecase.zzim.DeleteZzimUseCase;
import net.daum.android.daum.domain.usecase.zzim.LoadMoreZzimListUseCase;
import net.daum.android.daum.domain.usecase.zzim.ObserveZzimListUseCase;
import net.daum.android.daum.domain.usecase.zzim.RefreshZzimListUseCase;
import net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder.ZzimItemViewModel;

/**
 * Builds ZzimListViewModel from eight providers. Each get() call creates a new view model.
 */
public final class ZzimListViewModel_Factory implements a_2<ZzimListViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<SavedStateHandle> savedStateHandleProvider;

  private final a_2<DeleteZzimUseCase> deleteZzimUseCaseProvider;

  private final a_2<ObserveZzimListUseCase> observeZzimListUseCaseProvider;

  private final a_2<RefreshZzimListUseCase> refreshZzimListUseCaseProvider;

  private final a_2<LoadMoreZzimListUseCase> loadMoreZzimListUseCaseProvider;

  private final a_2<ClearZzimListUseCase> clearZzimListUseCaseProvider;

  private final a_2<ZzimItemViewModel.Factory> zzimItemViewModelFactoryProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public ZzimListViewModel_Factory(a_2<Application> applicationProvider,
      a_2<SavedStateHandle> savedStateHandleProvider,
      a_2<DeleteZzimUseCase> deleteZzimUseCaseProvider,
      a_2<ObserveZzimListUseCase> observeZzimListUseCaseProvider,
      a_2<RefreshZzimListUseCase> refreshZzimListUseCaseProvider,
      a_2<LoadMoreZzimListUseCase> loadMoreZzimListUseCaseProvider,
      a_2<ClearZzimListUseCase> clearZzimListUseCaseProvider,
      a_2<ZzimItemViewModel.Factory> zzimItemViewModelFactoryProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deleteZzimUseCaseProvider = deleteZzimUseCaseProvider;
    this.observeZzimListUseCaseProvider = observeZzimListUseCaseProvider;
    this.refreshZzimListUseCaseProvider = refreshZzimListUseCaseProvider;
    this.loadMoreZzimListUseCaseProvider = loadMoreZzimListUseCaseProvider;
    this.clearZzimListUseCaseProvider = clearZzimListUseCaseProvider;
    this.zzimItemViewModelFactoryProvider = zzimItemViewModelFactoryProvider;
  }

  @Override
  public ZzimListViewModel get() {
    // All eight providers are queried on every call, in constructor order. The SavedStateHandle,
    // Application and item factory come from whoever supplies those providers, so their scope is
    // decided there.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), deleteZzimUseCaseProvider.get(), observeZzimListUseCaseProvider.get(), refreshZzimListUseCaseProvider.get(), loadMoreZzimListUseCaseProvider.get(), clearZzimListUseCaseProvider.get(), zzimItemViewModelFactoryProvider.get());
  }

  public static ZzimListViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<SavedStateHandle> savedStateHandleProvider,
      a_2<DeleteZzimUseCase> deleteZzimUseCaseProvider,
      a_2<ObserveZzimListUseCase> observeZzimListUseCaseProvider,
      a_2<RefreshZzimListUseCase> refreshZzimListUseCaseProvider,
      a_2<LoadMoreZzimListUseCase> loadMoreZzimListUseCaseProvider,
      a_2<ClearZzimListUseCase> clearZzimListUseCaseProvider,
      a_2<ZzimItemViewModel.Factory> zzimItemViewModelFactoryProvider) {
    return new ZzimListViewModel_Factory(applicationProvider, savedStateHandleProvider, deleteZzimUseCaseProvider, observeZzimListUseCaseProvider, refreshZzimListUseCaseProvider, loadMoreZzimListUseCaseProvider, clearZzimListUseCaseProvider, zzimItemViewModelFactoryProvider);
  }

  /**
   * The argument order must match the ZzimListViewModel constructor exactly, from Application
   * first to ZzimItemViewModel.Factory last. Reordering parameters of the same kind breaks
   * construction.
   */
  public static ZzimListViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, DeleteZzimUseCase deleteZzimUseCase,
      ObserveZzimListUseCase observeZzimListUseCase, RefreshZzimListUseCase refreshZzimListUseCase,
      LoadMoreZzimListUseCase loadMoreZzimListUseCase, ClearZzimListUseCase clearZzimListUseCase,
      ZzimItemViewModel.Factory zzimItemViewModelFactory) {
    return new ZzimListViewModel(application, savedStateHandle, deleteZzimUseCase, observeZzimListUseCase, refreshZzimListUseCase, loadMoreZzimListUseCase, clearZzimListUseCase, zzimItemViewModelFactory);
  }
}
