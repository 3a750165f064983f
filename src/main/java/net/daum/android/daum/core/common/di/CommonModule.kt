package net.daum.android.daum.core.common.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import net.daum.android.daum.core.common.utils.location.AppLocation
import net.daum.android.daum.core.common.utils.location.AppLocationImpl

@Module
@InstallIn(SingletonComponent::class)
interface CommonModule {
    @Binds
    fun bindAppLocation(impl: AppLocationImpl): AppLocation

    companion object {
    }
}
