package net.daum.android.daum.core.database.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so its bindings come from the application-wide graph.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class DatabaseModule {
    companion object
}
