package net.daum.android.daum.core.data.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so any binding declared here lasts for the whole application.
 */
@Module
@InstallIn(SingletonComponent::class)
interface DataBindingModule
