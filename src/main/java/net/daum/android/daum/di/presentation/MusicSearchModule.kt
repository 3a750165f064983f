/*
 * Contributes a FragmentScope injector for MusicSearchFragment; bindings in that scope live as
 * long as its subcomponent.
 */
package net.daum.android.daum.di.presentation

import dagger.Module
import dagger.android.ContributesAndroidInjector
import net.daum.android.daum.specialsearch.music.MusicSearchFragment

@Module
abstract class MusicSearchModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun musicSearchFragment(): MusicSearchFragment

}
