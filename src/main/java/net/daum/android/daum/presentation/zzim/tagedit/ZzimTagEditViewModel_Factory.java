/*
 * Supplies ZzimTagEditViewModel instances built from four dependencies, each taken from its own
 * provider. The constructor and create only store the providers. get pulls one value from each
 * provider in a fixed order and passes them to newInstance, the only place here that calls the
 * ViewModel constructor. Nothing is cached, so every get builds a new ViewModel from whatever the
 * providers return at that moment.
 */
package net.daum.android.daum.presentation.zzim.tagedit;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;


import net.daum.android.daum.domain.usecase.zzim.GetRecommendTagsUseCase;
import net.daum.android.daum.domain.usecase.zzim.SetZzimTagsUseCase;
import dagger.internal.Provider;

/**
 * Implements the raw Provider type. get narrows its return type to ZzimTagEditViewModel, while
 * callers using the raw interface receive it as Object.
 */
public final class ZzimTagEditViewModel_Factory implements Provider {
    private final Provider<Application> applicationProvider;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<GetRecommendTagsUseCase> getRecommendTagsUseCaseProvider;

    private final Provider<SetZzimTagsUseCase> setZzimTagsUseCaseProvider;

    public ZzimTagEditViewModel_Factory(Provider<Application> applicationProvider,
                                        Provider<SavedStateHandle> savedStateHandleProvider,
                                        Provider<GetRecommendTagsUseCase> getRecommendTagsUseCaseProvider,
                                        Provider<SetZzimTagsUseCase> setZzimTagsUseCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.getRecommendTagsUseCaseProvider = getRecommendTagsUseCaseProvider;
        this.setZzimTagsUseCaseProvider = setZzimTagsUseCaseProvider;
    }

    @Override
    public ZzimTagEditViewModel get() {
        // Java evaluates arguments left to right, so the providers are asked in order:
        // application, saved state handle, recommend-tags use case, set-tags use case. Each
        // parameter has a distinct type, so a wrong order fails to compile instead of silently
        // swapping values.
        return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), getRecommendTagsUseCaseProvider.get(), setZzimTagsUseCaseProvider.get());
    }

    /**
     * Only forwards the four providers to the constructor; nothing is resolved until get is
     * called.
     */
    public static ZzimTagEditViewModel_Factory create(Provider<Application> applicationProvider,
                                                      Provider<SavedStateHandle> savedStateHandleProvider,
                                                      Provider<GetRecommendTagsUseCase> getRecommendTagsUseCaseProvider,
                                                      Provider<SetZzimTagsUseCase> setZzimTagsUseCaseProvider) {
        return new ZzimTagEditViewModel_Factory(applicationProvider, savedStateHandleProvider, getRecommendTagsUseCaseProvider, setZzimTagsUseCaseProvider);
    }

    /**
     * Lets code that already holds all four dependencies build the ViewModel without providers.
     */
    public static ZzimTagEditViewModel newInstance(Application application, SavedStateHandle savedStateHandle, GetRecommendTagsUseCase getRecommendTagsUseCase,
                                                   SetZzimTagsUseCase setZzimTagsUseCase) {
        return new ZzimTagEditViewModel(application, savedStateHandle, getRecommendTagsUseCase, setZzimTagsUseCase);
    }
}
