/*
 * Adds FlowerSearchNoCameraViewModel to the Dagger ViewModel map under its class key. It also
 * contributes a FragmentScope injector for FlowerSearchNoCameraFragment.
 */
package net.daum.android.daum.di.presentation

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import net.daum.android.daum.specialsearch.flower.nocamera.FlowerSearchNoCameraFragment
import net.daum.android.daum.specialsearch.flower.nocamera.FlowerSearchNoCameraViewModel

@Module
abstract class FlowerSearchNoCameraModule {

    @Binds
    @IntoMap
    @ViewModelKey(FlowerSearchNoCameraViewModel::class)
    abstract fun bindFlowerSearchNoCameraViewModel(flowerSearchNoCameraViewModel: FlowerSearchNoCameraViewModel): ViewModel

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun flowerSearchNoCameraFragment(): FlowerSearchNoCameraFragment

}
