/*
 * Has Dagger generate a subcomponent that injects DaumFirebaseMessagingService through the
 * dagger.android injector.
 */
package net.daum.android.daum.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import net.daum.android.daum.push.fcm.DaumFirebaseMessagingService

@Module
abstract class ServiceModule {

    @ContributesAndroidInjector
    abstract fun daumFirebaseMessagingService(): DaumFirebaseMessagingService

}
