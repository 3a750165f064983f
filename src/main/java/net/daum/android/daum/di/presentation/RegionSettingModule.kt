/*
 * Adds RegionSettingViewModel to the Dagger ViewModel map under its class key. The @Binds argument
 * must itself be providable by the graph.
 */
package net.daum.android.daum.di.presentation

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import net.daum.android.daum.appwidget.weather.configure.RegionSettingViewModel

@Module
abstract class RegionSettingModule {

    @Binds
    @IntoMap
    @ViewModelKey(RegionSettingViewModel::class)
    abstract fun bindRegionSettingViewModel(regionSettingViewModel: RegionSettingViewModel): ViewModel

}
