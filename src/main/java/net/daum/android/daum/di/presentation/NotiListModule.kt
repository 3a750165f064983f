/*
 * Adds NotiListViewModel to the Dagger ViewModel map under its class key, so code injecting that
 * map can find it. It also contributes a FragmentScope injector for NotiListFragment.
 */
package net.daum.android.daum.di.presentation

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import net.daum.android.daum.presentation.notilist.NotiListFragment
import net.daum.android.daum.presentation.notilist.viewmodel.NotiListViewModel

@Module
abstract class NotiListModule {

    @Binds
    @IntoMap
    @ViewModelKey(NotiListViewModel::class)
    abstract fun bindNotiListViewModel(notiListViewModel: NotiListViewModel): ViewModel

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun notiListFragment(): NotiListFragment

}
