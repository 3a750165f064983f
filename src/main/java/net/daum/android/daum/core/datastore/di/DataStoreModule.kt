package net.daum.android.daum.core.datastore.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module installed in SingletonComponent, so anything it provides is app-scoped.
 */
@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule
