/*
 * Generates a FragmentScope subcomponent so CleanHistoryPreferenceFragment can be injected,
 * sharing FragmentScope bindings within that fragment.
 */
package net.daum.android.daum.di.presentation

import dagger.Module
import dagger.android.ContributesAndroidInjector
import net.daum.android.daum.setting.CleanHistoryPreferenceFragment

@Module
abstract class CleanHistoryPreferenceModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun cleanHistoryPreferenceFragment(): CleanHistoryPreferenceFragment

}
