/*
 * Builds ZzimItemViewModel objects from two values given on each call, the item and its title,
 * plus two dependencies taken from providers stored at construction. create and the constructor
 * only keep the providers. get asks each provider for a value on every call and passes everything
 * to newInstance, which calls the ViewModel constructor with item, title, use case and
 * application, in that order.
 */
package net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder;

import android.app.Application;


import net.daum.android.daum.domain.usecase.zzim.DeleteZzimUseCase;
import net.daum.android.daum.presentation.zzim.model.ZzimPresentationModel;
import dagger.internal.Provider;

public final class ZzimItemViewModel_Factory {
    private final Provider<DeleteZzimUseCase> deleteZzimUseCaseProvider;
    private final Provider<Application> applicationProvider;

    public ZzimItemViewModel_Factory(Provider<DeleteZzimUseCase> deleteZzimUseCaseProvider,
            Provider<Application> applicationProvider) {
        this.deleteZzimUseCaseProvider = deleteZzimUseCaseProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ZzimItemViewModel_Factory create(Provider<DeleteZzimUseCase> deleteZzimUseCaseProvider,
            Provider<Application> applicationProvider) {
        return new ZzimItemViewModel_Factory(deleteZzimUseCaseProvider, applicationProvider);
    }

    public static ZzimItemViewModel newInstance(ZzimPresentationModel item, String title,
            DeleteZzimUseCase deleteZzimUseCase, Application application) {
        return new ZzimItemViewModel(item, title, deleteZzimUseCase, application);
    }

    /**
     * Nothing is cached here: each call asks both providers again, so whether item view models
     * share one use case object depends on how those providers behave.
     */
    public ZzimItemViewModel get(ZzimPresentationModel item, String title) {
        return newInstance(item, title, deleteZzimUseCaseProvider.get(), applicationProvider.get());
    }
}
