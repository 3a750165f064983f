package net.daum.android.daum.di.data

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import net.daum.android.daum.data.repository.UserLocationRepositoryImpl
import net.daum.android.daum.domain.repository.UserLocationRepository

/**
 * Abstract module installed in SingletonComponent; its bindings are visible to every Hilt
 * component.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    @Binds
    abstract fun bindUserLocationRepository(repository: UserLocationRepositoryImpl): UserLocationRepository
}
