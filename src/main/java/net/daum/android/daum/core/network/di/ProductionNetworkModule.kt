package net.daum.android.daum.core.network.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Production network Hilt Module, installed in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ProductionNetworkModule {
    companion object
}
