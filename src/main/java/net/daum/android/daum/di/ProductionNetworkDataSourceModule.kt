package net.daum.android.daum.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Abstract module installed in SingletonComponent; its bindings are visible to every Hilt
 * component.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ProductionNetworkDataSourceModule
