/*
 * Gives the @DaumOkHttpNetworkInterceptors set its only binding, so the network-interceptor
 * parameter of providesDaumOkHttpClient always has a provider.
 */
package net.daum.android.daum.core.network.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Interceptor

@Module
@InstallIn(SingletonComponent::class)
abstract class ProductionNetworkModule {
    companion object {
        /**
         * The production build adds no network interceptors.
         */
        @Provides
        @DaumOkHttpNetworkInterceptors
        fun provideEmptyDaumOkHttpNetworkInterceptors(): Set<@JvmSuppressWildcards Interceptor> = emptySet()
    }
}
