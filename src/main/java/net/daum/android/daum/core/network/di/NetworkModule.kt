package net.daum.android.daum.core.network.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Network Hilt Module.
 */

@Module
@InstallIn(SingletonComponent::class)
abstract class NetworkModule
