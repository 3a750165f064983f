/*
 * Adds SideMenuViewModel to the Dagger ViewModel map under its class key and contributes a
 * FragmentScope injector for SideMenuFragment. The @Binds argument must itself be providable by
 * the graph.
 */
package net.daum.android.daum.di.presentation

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import net.daum.android.daum.sidemenuv2.SideMenuFragment
import net.daum.android.daum.sidemenuv2.viewmodel.SideMenuViewModel

@Module
abstract class SideMenuModule {

    @Binds
    @IntoMap
    @ViewModelKey(SideMenuViewModel::class)
    abstract fun bindSideMenuViewModel(sideMenuViewModel: SideMenuViewModel): ViewModel

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun sideMenuFragment(): SideMenuFragment

}
