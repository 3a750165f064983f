/*
 * Contributes a FragmentScope injector for SandboxPreferenceFragment; bindings in that scope live
 * as long as its subcomponent.
 */
package net.daum.android.daum.di.presentation

import dagger.Module
import dagger.android.ContributesAndroidInjector
import net.daum.android.daum.sandbox.SandboxPreferenceFragment

@Module
abstract class SandboxPreferenceModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun sandBoxPreferenceFragment(): SandboxPreferenceFragment

}
