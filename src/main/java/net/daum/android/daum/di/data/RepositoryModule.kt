/*
 * Binds each domain repository interface to its data-layer class, which Hilt builds through its
 * @Inject constructor.
 */
package net.daum.android.daum.di.data

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import net.daum.android.daum.data.repository.NotificationRepositoryImpl
import net.daum.android.daum.data.repository.RegionRepositoryImpl
import net.daum.android.daum.data.repository.UserLocationRepositoryImpl
import net.daum.android.daum.data.repository.setting.AppUpdateRepositoryImpl
import net.daum.android.daum.domain.repository.NotificationRepository
import net.daum.android.daum.domain.repository.RegionRepository
import net.daum.android.daum.domain.repository.UserLocationRepository
import net.daum.android.daum.domain.repository.setting.AppUpdateRepository

/**
 * The bindings carry no scope. The user-location and app-update implementations are also unscoped,
 * so each injection of those interfaces gets a new object.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    /**
     * UserLocationRepositoryImpl needs TopServer.Service, which RemoteModule provides.
     */
    @Binds
    abstract fun bindUserLocationRepository(repository: UserLocationRepositoryImpl): UserLocationRepository

    @Binds
    abstract fun bindRegionRepository(repository: RegionRepositoryImpl): RegionRepository

    @Binds
    abstract fun bindNotificationRepository(repository: NotificationRepositoryImpl): NotificationRepository

    /**
     * The class has no dependencies. Separate instances still share state because each returns the
     * InAppUpdate flow.
     */
    @Binds
    abstract fun bindAppUpdateRepository(repository: AppUpdateRepositoryImpl): AppUpdateRepository
}
