/*
 * Module-less Dagger component that builds a FlowerHistoryViewModel, binding the Int passed as
 * initialLoadKey so its constructor can receive it.
 */
package net.daum.android.daum.di.presentation

import dagger.BindsInstance
import dagger.Component
import net.daum.android.daum.specialsearch.history.flower.FlowerHistoryViewModel

@Component(modules = arrayOf())
interface FlowerHistoryViewModelComponent {

    fun flowerHistoryViewModel(): FlowerHistoryViewModel

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance initialLoadKey: Int): FlowerHistoryViewModelComponent
    }

}
