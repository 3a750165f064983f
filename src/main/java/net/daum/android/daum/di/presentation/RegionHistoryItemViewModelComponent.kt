/*
 * Module-less Dagger component whose factory binds one RegionHistoryEntity and returns a component
 * that builds a RegionHistoryItemViewModel for it. Each entity needs its own factory call.
 */
package net.daum.android.daum.di.presentation

import dagger.BindsInstance
import dagger.Component
import net.daum.android.daum.appwidget.weather.configure.adapter.history.RegionHistoryItemViewModel
import net.daum.android.daum.domain.entity.appwidget.weather.configure.RegionHistoryEntity

@Component(modules = arrayOf())
interface RegionHistoryItemViewModelComponent {

    fun regionHistoryItemViewModel(): RegionHistoryItemViewModel

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance entity: RegionHistoryEntity): RegionHistoryItemViewModelComponent
    }

}
