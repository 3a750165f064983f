/*
 * Hilt singleton module that binds the AppLocation and NetworkManager interfaces to their
 * implementations. It also provides the installed app's version code as a Long under the
 * AppVersionCode qualifier.
 */
package net.daum.android.daum.core.common.di

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import net.daum.android.daum.core.common.di.qualifier.AppVersionCode
import net.daum.android.daum.core.common.utils.NetworkManager
import net.daum.android.daum.core.common.utils.NetworkManagerImpl
import net.daum.android.daum.core.common.utils.location.AppLocation
import net.daum.android.daum.core.common.utils.location.AppLocationImpl

@Module
@InstallIn(SingletonComponent::class)
interface CommonModule {
    /**
     * Whenever AppLocation is requested, Hilt supplies AppLocationImpl, so that class must itself
     * be constructible by Hilt.
     */
    @Binds
    fun bindAppLocation(impl: AppLocationImpl): AppLocation

    @Binds
    fun bindNetworkManager(impl: NetworkManagerImpl): NetworkManager

    companion object {
        /**
         * The installed app's version code, as PackageManager reports it.
         */
        @Provides
        @AppVersionCode
        fun providesVersionCode(@ApplicationContext context: Context): Long =
            PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
    }
}
