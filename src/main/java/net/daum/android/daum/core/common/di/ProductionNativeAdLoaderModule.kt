/*
 * Hilt module installed into SingletonComponent that declares no bindings of its own.
 */
package net.daum.android.daum.core.common.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ProductionNativeAdLoaderModule
