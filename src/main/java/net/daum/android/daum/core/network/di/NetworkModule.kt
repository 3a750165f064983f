/*
 * Binds the remote data source interfaces to their implementations and puts the user-agent
 * interceptor into the Daum client's interceptor set, all in the singleton component.
 */
package net.daum.android.daum.core.network.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import net.daum.android.daum.core.network.datasource.FlowerSearchRemoteDataSource
import net.daum.android.daum.core.network.datasource.FlowerSearchRemoteDataSourceImpl
import net.daum.android.daum.core.network.datasource.SuggestRemoteDataSource
import net.daum.android.daum.core.network.datasource.SuggestRemoteDataSourceImpl
import net.daum.android.daum.core.network.datasource.ZzimRemoteDataSource
import net.daum.android.daum.core.network.datasource.ZzimRemoteDataSourceImpl
import net.daum.android.daum.core.network.okhttp.UserAgentInterceptor
import okhttp3.Interceptor

/**
 * Network Hilt Module.
 */

@Module
@InstallIn(SingletonComponent::class)
abstract class NetworkModule {
    @Binds
    @IntoSet
    @DaumOkHttpInterceptors
    abstract fun bindUserAgentInterceptor(interceptor: UserAgentInterceptor): Interceptor

    /**
     * Injecting FlowerSearchRemoteDataSource yields FlowerSearchRemoteDataSourceImpl; the Zzim and
     * Suggest bindings below work the same way.
     */
    @Binds
    abstract fun bindFlowerSearchRemoteDataSource(dataSource: FlowerSearchRemoteDataSourceImpl): FlowerSearchRemoteDataSource

    @Binds
    abstract fun bindZzimRemoteDataSource(dataSource: ZzimRemoteDataSourceImpl): ZzimRemoteDataSource

    @Binds
    abstract fun bindSuggestRemoteDataSource(dataSource: SuggestRemoteDataSourceImpl): SuggestRemoteDataSource
}
