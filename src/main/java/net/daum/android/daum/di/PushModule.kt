package net.daum.android.daum.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import net.daum.android.daum.util.PushNotification
import net.daum.android.daum.util.PushNotificationUtils

/**
 * Installed in SingletonComponent, so its bindings are visible to every Hilt component.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class PushModule {

    /** The push view model's notification side (push/fcm/PushViewModel): the one implementation. */
    @Provides
    fun providePushNotification(): PushNotification = PushNotificationUtils
}
