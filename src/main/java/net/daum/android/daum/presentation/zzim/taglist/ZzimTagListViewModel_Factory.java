package net.daum.android.daum.presentation.zzim.taglist;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import cj.a_2;

import net.daum.android.daum.domain.usecase.zzim.ClearZzimTagListUseCase;
import net.daum.android.daum.domain.usecase.zzim.LoadMoreZzimTagListUseCase;
import net.daum.android.daum.domain.usecase.zzim.ObserveZzimTagListUseCase;
import net.daum.android.daum.domain.usecase.zzim.RefreshZzimTagListUseCase;

/**
 * Creates a new ZzimTagListViewModel on every get(). All six holders are read each time and none
 * of the results is cached.
 */
public final class ZzimTagListViewModel_Factory implements a_2 {
    private final a_2<Application> applicationProvider;

    private final a_2<SavedStateHandle> savedStateHandleProvider;

    private final a_2<ObserveZzimTagListUseCase> observeZzimTagListUseCaseProvider;

    private final a_2<RefreshZzimTagListUseCase> refreshZzimTagListUseCaseProvider;

    private final a_2<LoadMoreZzimTagListUseCase> loadMoreZzimTagListUseCaseProvider;

    private final a_2<ClearZzimTagListUseCase> clearZzimTagListUseCaseProvider;

    /**
     * No holder is checked here. A null holder only fails later, when get() dereferences it.
     */
    public ZzimTagListViewModel_Factory(a_2<Application> applicationProvider,
                                        a_2<SavedStateHandle> savedStateHandleProvider,
                                        a_2<ObserveZzimTagListUseCase> observeZzimTagListUseCaseProvider,
                                        a_2<RefreshZzimTagListUseCase> refreshZzimTagListUseCaseProvider,
                                        a_2<LoadMoreZzimTagListUseCase> loadMoreZzimTagListUseCaseProvider,
                                        a_2<ClearZzimTagListUseCase> clearZzimTagListUseCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.observeZzimTagListUseCaseProvider = observeZzimTagListUseCaseProvider;
        this.refreshZzimTagListUseCaseProvider = refreshZzimTagListUseCaseProvider;
        this.loadMoreZzimTagListUseCaseProvider = loadMoreZzimTagListUseCaseProvider;
        this.clearZzimTagListUseCaseProvider = clearZzimTagListUseCaseProvider;
    }

    @Override
    public ZzimTagListViewModel get() {
        // Order must match ZzimTagListViewModel's constructor: application, saved state, then the
        // observe, refresh, load-more and clear use cases.
        return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), observeZzimTagListUseCaseProvider.get(),
                refreshZzimTagListUseCaseProvider.get(), loadMoreZzimTagListUseCaseProvider.get(), clearZzimTagListUseCaseProvider.get());
    }

    public static ZzimTagListViewModel_Factory create(a_2<Application> applicationProvider,
                                                      a_2<SavedStateHandle> savedStateHandleProvider,
                                                      a_2<ObserveZzimTagListUseCase> observeZzimTagListUseCaseProvider,
                                                      a_2<RefreshZzimTagListUseCase> refreshZzimTagListUseCaseProvider,
                                                      a_2<LoadMoreZzimTagListUseCase> loadMoreZzimTagListUseCaseProvider,
                                                      a_2<ClearZzimTagListUseCase> clearZzimTagListUseCaseProvider) {
        return new ZzimTagListViewModel_Factory(applicationProvider, savedStateHandleProvider, observeZzimTagListUseCaseProvider,
                refreshZzimTagListUseCaseProvider, loadMoreZzimTagListUseCaseProvider, clearZzimTagListUseCaseProvider);
    }

    /**
     * Lets callers construct the view model with dependencies already in hand, bypassing the
     * holders.
     */
    public static ZzimTagListViewModel newInstance(Application application, SavedStateHandle savedStateHandle,
                                                   ObserveZzimTagListUseCase observeZzimTagListUseCase, RefreshZzimTagListUseCase refreshZzimTagListUseCase,
                                                   LoadMoreZzimTagListUseCase loadMoreZzimTagListUseCase, ClearZzimTagListUseCase clearZzimTagListUseCase) {
        return new ZzimTagListViewModel(application, savedStateHandle, observeZzimTagListUseCase, refreshZzimTagListUseCase, loadMoreZzimTagListUseCase,
                clearZzimTagListUseCase);
    }
}
