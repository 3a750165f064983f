package net.daum.android.daum.features.specialsearch.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so anything bound here lives for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class CoilFetcherModule {
    companion object
}
