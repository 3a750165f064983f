/*
 * Hilt module in the singleton component that declares no bindings.
 */
package net.daum.android.daum.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ManagerModule
