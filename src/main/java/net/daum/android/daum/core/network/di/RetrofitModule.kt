package net.daum.android.daum.core.network.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Retrofit Hilt Module; the empty companion object declares no providers.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RetrofitModule {
    companion object
}
