/*
 * Contributes a FragmentScope injector for OverlayFragment; its scoped bindings live as long as
 * that subcomponent.
 */
package net.daum.android.daum.di.presentation

import dagger.Module
import dagger.android.ContributesAndroidInjector
import net.daum.android.daum.browser.activity.OverlayFragment

@Module
abstract class OverlayModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun overlayFragment(): OverlayFragment

}
