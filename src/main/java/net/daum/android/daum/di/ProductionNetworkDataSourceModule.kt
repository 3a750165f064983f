package net.daum.android.daum.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import net.daum.android.daum.core.network.datasource.ProductionTodayBubbleRemoteDataSource
import net.daum.android.daum.core.network.datasource.TodayBubbleRemoteDataSource
import net.daum.android.daum.home.HomeCategoryNetworkDataSource
import net.daum.android.daum.home.ProductionHomeCategoryNetworkDataSource

/**
 * Abstract module installed in SingletonComponent; its bindings are visible to every Hilt
 * component. The production build's network data sources.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ProductionNetworkDataSourceModule {
    @Binds
    abstract fun bindHomeCategoryNetworkDataSource(dataSource: ProductionHomeCategoryNetworkDataSource): HomeCategoryNetworkDataSource

    @Binds
    abstract fun bindTodayBubbleRemoteDataSource(dataSource: ProductionTodayBubbleRemoteDataSource): TodayBubbleRemoteDataSource
}
