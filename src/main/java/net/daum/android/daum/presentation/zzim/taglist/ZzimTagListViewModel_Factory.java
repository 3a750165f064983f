/*
 * Supplies ZzimTagListViewModel instances built from six dependencies: the application, a
 * SavedStateHandle and four tag-list use cases, the observe, refresh, load-more and clear use
 * cases. The constructor and create only store one provider per dependency. get asks all six
 * providers for a value on every call and passes them to newInstance, the only place here that
 * calls the ViewModel constructor. Nothing is cached between calls, so each get returns a separate
 * ViewModel built from the providers' current results.
 */
package net.daum.android.daum.presentation.zzim.taglist;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;


import net.daum.android.daum.domain.usecase.zzim.ClearZzimTagListUseCase;
import net.daum.android.daum.domain.usecase.zzim.LoadMoreZzimTagListUseCase;
import net.daum.android.daum.domain.usecase.zzim.ObserveZzimTagListUseCase;
import net.daum.android.daum.domain.usecase.zzim.RefreshZzimTagListUseCase;
import dagger.internal.Provider;

/**
 * Implements the raw Provider type. get narrows its return type to ZzimTagListViewModel, while
 * callers using the raw interface see Object.
 */
public final class ZzimTagListViewModel_Factory implements Provider {
    private final Provider<Application> applicationProvider;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<ObserveZzimTagListUseCase> observeZzimTagListUseCaseProvider;

    private final Provider<RefreshZzimTagListUseCase> refreshZzimTagListUseCaseProvider;

    private final Provider<LoadMoreZzimTagListUseCase> loadMoreZzimTagListUseCaseProvider;

    private final Provider<ClearZzimTagListUseCase> clearZzimTagListUseCaseProvider;

    public ZzimTagListViewModel_Factory(Provider<Application> applicationProvider,
                                        Provider<SavedStateHandle> savedStateHandleProvider,
                                        Provider<ObserveZzimTagListUseCase> observeZzimTagListUseCaseProvider,
                                        Provider<RefreshZzimTagListUseCase> refreshZzimTagListUseCaseProvider,
                                        Provider<LoadMoreZzimTagListUseCase> loadMoreZzimTagListUseCaseProvider,
                                        Provider<ClearZzimTagListUseCase> clearZzimTagListUseCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.observeZzimTagListUseCaseProvider = observeZzimTagListUseCaseProvider;
        this.refreshZzimTagListUseCaseProvider = refreshZzimTagListUseCaseProvider;
        this.loadMoreZzimTagListUseCaseProvider = loadMoreZzimTagListUseCaseProvider;
        this.clearZzimTagListUseCaseProvider = clearZzimTagListUseCaseProvider;
    }

    @Override
    public ZzimTagListViewModel get() {
        // Arguments are evaluated left to right, so the six providers are asked in declaration
        // order, application first and the clear use case last. If one provider throws, the
        // providers after it are never asked and no ViewModel is built.
        return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), observeZzimTagListUseCaseProvider.get(),
                refreshZzimTagListUseCaseProvider.get(), loadMoreZzimTagListUseCaseProvider.get(), clearZzimTagListUseCaseProvider.get());
    }

    public static ZzimTagListViewModel_Factory create(Provider<Application> applicationProvider,
                                                      Provider<SavedStateHandle> savedStateHandleProvider,
                                                      Provider<ObserveZzimTagListUseCase> observeZzimTagListUseCaseProvider,
                                                      Provider<RefreshZzimTagListUseCase> refreshZzimTagListUseCaseProvider,
                                                      Provider<LoadMoreZzimTagListUseCase> loadMoreZzimTagListUseCaseProvider,
                                                      Provider<ClearZzimTagListUseCase> clearZzimTagListUseCaseProvider) {
        // Only forwards the six providers, in the same order, to the constructor; nothing is
        // resolved until get runs.
        return new ZzimTagListViewModel_Factory(applicationProvider, savedStateHandleProvider, observeZzimTagListUseCaseProvider,
                refreshZzimTagListUseCaseProvider, loadMoreZzimTagListUseCaseProvider, clearZzimTagListUseCaseProvider);
    }

    public static ZzimTagListViewModel newInstance(Application application, SavedStateHandle savedStateHandle,
                                                   ObserveZzimTagListUseCase observeZzimTagListUseCase, RefreshZzimTagListUseCase refreshZzimTagListUseCase,
                                                   LoadMoreZzimTagListUseCase loadMoreZzimTagListUseCase, ClearZzimTagListUseCase clearZzimTagListUseCase) {
        // The parameter order is application, saved state handle, observe, refresh, load more,
        // clear. Each type is distinct, so reordering the arguments is caught at compile time.
        return new ZzimTagListViewModel(application, savedStateHandle, observeZzimTagListUseCase, refreshZzimTagListUseCase, loadMoreZzimTagListUseCase,
                clearZzimTagListUseCase);
    }
}
