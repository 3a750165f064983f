/*
 * Adds HomeViewModel to the Dagger ViewModel map under its class key and contributes a
 * FragmentScope injector for HomeTabFragment. The fragment and the view model entry share this one
 * module.
 */
package net.daum.android.daum.di.presentation

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import net.daum.android.daum.home.HomeTabFragment
import net.daum.android.daum.home.viewmodel.HomeViewModel

@Module
abstract class HomeModule {

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindHomeViewModel(homeViewModel: HomeViewModel): ViewModel

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun homeTabFragment(): HomeTabFragment

}
