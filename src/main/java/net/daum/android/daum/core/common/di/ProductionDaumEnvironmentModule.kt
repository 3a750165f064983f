package net.daum.android.daum.core.common.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import net.daum.android.daum.core.common.environment.DaumEnvironment

@Module
@InstallIn(SingletonComponent::class)
class ProductionDaumEnvironmentModule {

    /**
     * The production build uses DaumEnvironment's own values, with no overrides.
     */
    @Provides
    fun provideDaumEnvironment(): DaumEnvironment = DaumEnvironment()
}
