/*
 * Contributes a FragmentScope injector for MusicHistoryFragment; bindings in that scope live as
 * long as its subcomponent.
 */
package net.daum.android.daum.di.presentation

import dagger.Module
import dagger.android.ContributesAndroidInjector
import net.daum.android.daum.specialsearch.history.music.MusicHistoryFragment

@Module
abstract class MusicHistoryModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun musicHistoryFragment(): MusicHistoryFragment

}
