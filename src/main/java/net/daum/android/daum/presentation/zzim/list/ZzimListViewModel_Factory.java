/*
 * Builds ZzimListViewModel objects from eight providers: the application, a SavedStateHandle, five
 * zzim list use cases (delete, observe, refresh, load more, clear) and a factory for per-item
 * ViewModels. The constructor or the static create stores the providers unchanged. Each get call
 * pulls one value from every provider and passes them to newInstance, which calls the ViewModel
 * constructor with the same eight arguments in the same order. The factory caches nothing itself,
 * so every get builds a new ViewModel. Whether the use cases or the item factory are shared
 * between ViewModels depends only on the providers supplied.
 */
package net.daum.android.daum.presentation.zzim.list;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;


import net.daum.android.daum.domain.usecase.zzim.ClearZzimListUseCase;
import net.daum.android.daum.domain.usecase.zzim.DeleteZzimUseCase;
import net.daum.android.daum.domain.usecase.zzim.LoadMoreZzimListUseCase;
import net.daum.android.daum.domain.usecase.zzim.ObserveZzimListUseCase;
import net.daum.android.daum.domain.usecase.zzim.RefreshZzimListUseCase;
import net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder.ZzimItemViewModel;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZzimListViewModel_Factory implements Factory<ZzimListViewModel> {
  /**
   * Providers are stored without null checks; a null provider fails only when get calls it.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Read anew on every get call, so each new ViewModel receives whatever handle this provider
   * returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DeleteZzimUseCase> deleteZzimUseCaseProvider;

  private final Provider<ObserveZzimListUseCase> observeZzimListUseCaseProvider;

  private final Provider<RefreshZzimListUseCase> refreshZzimListUseCaseProvider;

  private final Provider<LoadMoreZzimListUseCase> loadMoreZzimListUseCaseProvider;

  private final Provider<ClearZzimListUseCase> clearZzimListUseCaseProvider;

  /**
   * Supplies the factory the list ViewModel receives for building item ViewModels; it is passed
   * through unchanged.
   */
  private final Provider<ZzimItemViewModel.Factory> zzimItemViewModelFactoryProvider;

  public ZzimListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeleteZzimUseCase> deleteZzimUseCaseProvider,
      Provider<ObserveZzimListUseCase> observeZzimListUseCaseProvider,
      Provider<RefreshZzimListUseCase> refreshZzimListUseCaseProvider,
      Provider<LoadMoreZzimListUseCase> loadMoreZzimListUseCaseProvider,
      Provider<ClearZzimListUseCase> clearZzimListUseCaseProvider,
      Provider<ZzimItemViewModel.Factory> zzimItemViewModelFactoryProvider) {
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
    // Argument order must match newInstance and the ViewModel constructor exactly: application,
    // handle, delete, observe, refresh, load more, clear, item factory. Several parameters differ
    // in type, so a swap between two of them would not compile, but every provider is still read
    // in this fixed order.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), deleteZzimUseCaseProvider.get(), observeZzimListUseCaseProvider.get(), refreshZzimListUseCaseProvider.get(), loadMoreZzimListUseCaseProvider.get(), clearZzimListUseCaseProvider.get(), zzimItemViewModelFactoryProvider.get());
  }

  public static ZzimListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeleteZzimUseCase> deleteZzimUseCaseProvider,
      Provider<ObserveZzimListUseCase> observeZzimListUseCaseProvider,
      Provider<RefreshZzimListUseCase> refreshZzimListUseCaseProvider,
      Provider<LoadMoreZzimListUseCase> loadMoreZzimListUseCaseProvider,
      Provider<ClearZzimListUseCase> clearZzimListUseCaseProvider,
      Provider<ZzimItemViewModel.Factory> zzimItemViewModelFactoryProvider) {
    // Same effect as the constructor and performs no validation of the eight providers.
    return new ZzimListViewModel_Factory(applicationProvider, savedStateHandleProvider, deleteZzimUseCaseProvider, observeZzimListUseCaseProvider, refreshZzimListUseCaseProvider, loadMoreZzimListUseCaseProvider, clearZzimListUseCaseProvider, zzimItemViewModelFactoryProvider);
  }

  public static ZzimListViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, DeleteZzimUseCase deleteZzimUseCase,
      ObserveZzimListUseCase observeZzimListUseCase, RefreshZzimListUseCase refreshZzimListUseCase,
      LoadMoreZzimListUseCase loadMoreZzimListUseCase, ClearZzimListUseCase clearZzimListUseCase,
      ZzimItemViewModel.Factory zzimItemViewModelFactory) {
    // Lets code that already holds all eight dependencies build the ViewModel directly, with no
    // providers involved.
    return new ZzimListViewModel(application, savedStateHandle, deleteZzimUseCase, observeZzimListUseCase, refreshZzimListUseCase, loadMoreZzimListUseCase, clearZzimListUseCase, zzimItemViewModelFactory);
  }
}
