/*
 * Contributes a FragmentScope injector for PhoneUiFragment, scoping bindings to that subcomponent.
 */
package net.daum.android.daum.di.presentation

import dagger.Module
import dagger.android.ContributesAndroidInjector
import net.daum.android.daum.browser.ui.PhoneUiFragment

@Module
abstract class PhoneUiModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun phoneUiFragment(): PhoneUiFragment

}
