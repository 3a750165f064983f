package net.daum.android.daum.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import net.daum.mf.login.DaumLoginSdk

/**
 * Installed in SingletonComponent, so its bindings are visible to every Hilt component.
 */
@Module
@InstallIn(SingletonComponent::class)
class LoginModule {
    /**
     * The login SDK is one object for the whole process (UserRepositoryImpl and LoginFeature inject it).
     */
    @Provides
    fun provideDaumLoginSdk(): DaumLoginSdk = DaumLoginSdk
}
