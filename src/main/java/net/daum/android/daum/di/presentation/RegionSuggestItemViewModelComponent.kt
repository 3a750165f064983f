/*
 * Module-less Dagger component whose factory binds one RegionCodeEntity and returns a component
 * that builds a RegionSuggestItemViewModel for it. Each entity needs its own factory call.
 */
package net.daum.android.daum.di.presentation

import dagger.BindsInstance
import dagger.Component
import net.daum.android.daum.appwidget.weather.configure.adapter.suggest.RegionSuggestItemViewModel
import net.daum.android.daum.domain.entity.appwidget.weather.configure.RegionCodeEntity

@Component(modules = arrayOf())
interface RegionSuggestItemViewModelComponent {

    fun regionSuggestItemViewModel(): RegionSuggestItemViewModel

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance entity: RegionCodeEntity): RegionSuggestItemViewModelComponent
    }

}
