package net.daum.android.daum.di.data

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module in the singleton component that declares no bindings, so it adds nothing.
 */
@Module
@InstallIn(SingletonComponent::class)
class RetrofitModule
