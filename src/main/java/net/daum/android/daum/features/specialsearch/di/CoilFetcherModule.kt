package net.daum.android.daum.features.specialsearch.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import net.daum.android.daum.core.data.history.SearchHistoryRepository
import net.daum.android.daum.core.ui.coil.FetcherFactory
import net.daum.android.daum.features.specialsearch.history.model.FlowerHistoryThumbnailFetcher

/**
 * Installed in SingletonComponent, so anything bound here lives for the whole app.
 * Adds the flower history thumbnail fetcher to the set of Coil fetchers that DaumApplication registers.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class CoilFetcherModule {
    companion object {
        @Provides
        @IntoSet
        fun provideFlowerHistoryThumbnailFetcherFactory(repository: SearchHistoryRepository): FetcherFactory<*> =
            FlowerHistoryThumbnailFetcher.Factory(repository)
    }
}
