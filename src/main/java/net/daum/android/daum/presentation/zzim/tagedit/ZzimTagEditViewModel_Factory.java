package net.daum.android.daum.presentation.zzim.tagedit;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import cj.a_2;

import net.daum.android.daum.domain.usecase.zzim.GetRecommendTagsUseCase;
import net.daum.android.daum.domain.usecase.zzim.SetZzimTagsUseCase;

/**
 * Creates a new ZzimTagEditViewModel on every get(). Nothing is cached here, so one instance per
 * screen has to be kept by the caller.
 */
public final class ZzimTagEditViewModel_Factory implements a_2 {
    private final a_2<Application> applicationProvider;

    private final a_2<SavedStateHandle> savedStateHandleProvider;

    private final a_2<GetRecommendTagsUseCase> getRecommendTagsUseCaseProvider;

    private final a_2<SetZzimTagsUseCase> setZzimTagsUseCaseProvider;

    public ZzimTagEditViewModel_Factory(a_2<Application> applicationProvider,
                                        a_2<SavedStateHandle> savedStateHandleProvider,
                                        a_2<GetRecommendTagsUseCase> getRecommendTagsUseCaseProvider,
                                        a_2<SetZzimTagsUseCase> setZzimTagsUseCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.getRecommendTagsUseCaseProvider = getRecommendTagsUseCaseProvider;
        this.setZzimTagsUseCaseProvider = setZzimTagsUseCaseProvider;
    }

    @Override
    public ZzimTagEditViewModel get() {
        // Arguments are read in constructor order: application, saved state, recommend-tags use
        // case, then set-tags use case. They must stay aligned with ZzimTagEditViewModel's
        // constructor.
        return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), getRecommendTagsUseCaseProvider.get(), setZzimTagsUseCaseProvider.get());
    }

    public static ZzimTagEditViewModel_Factory create(a_2<Application> applicationProvider,
                                                      a_2<SavedStateHandle> savedStateHandleProvider,
                                                      a_2<GetRecommendTagsUseCase> getRecommendTagsUseCaseProvider,
                                                      a_2<SetZzimTagsUseCase> setZzimTagsUseCaseProvider) {
        return new ZzimTagEditViewModel_Factory(applicationProvider, savedStateHandleProvider, getRecommendTagsUseCaseProvider, setZzimTagsUseCaseProvider);
    }

    /**
     * Lets callers pass ready-made dependencies directly, bypassing the holders.
     */
    public static ZzimTagEditViewModel newInstance(Application application, SavedStateHandle savedStateHandle, GetRecommendTagsUseCase getRecommendTagsUseCase,
                                                   SetZzimTagsUseCase setZzimTagsUseCase) {
        return new ZzimTagEditViewModel(application, savedStateHandle, getRecommendTagsUseCase, setZzimTagsUseCase);
    }
}
