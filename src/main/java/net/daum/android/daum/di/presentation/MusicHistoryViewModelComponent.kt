/*
 * Module-less Dagger component that builds a MusicHistoryViewModel, binding the Int passed as
 * initialLoadKey for its constructor.
 */
package net.daum.android.daum.di.presentation

import dagger.BindsInstance
import dagger.Component
import net.daum.android.daum.specialsearch.history.music.MusicHistoryViewModel

@Component(modules = arrayOf())
interface MusicHistoryViewModelComponent {

    fun musicHistoryViewModel(): MusicHistoryViewModel

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance initialLoadKey: Int): MusicHistoryViewModelComponent
    }

}
