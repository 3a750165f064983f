/*
 * Adds FlowerSearchCaptureViewModel to the Dagger map of ViewModel bindings under its class key,
 * so code injecting that map can look it up. It also contributes a FragmentScope injector for
 * FlowerSearchCaptureFragment.
 */
package net.daum.android.daum.di.presentation

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import net.daum.android.daum.specialsearch.flower.capture.FlowerSearchCaptureFragment
import net.daum.android.daum.specialsearch.flower.capture.FlowerSearchCaptureViewModel

@Module
abstract class FlowerSearchModule {

    @Binds
    @IntoMap
    @ViewModelKey(FlowerSearchCaptureViewModel::class)
    abstract fun bindFlowerSearchCaptureViewModel(flowerSearchCaptureViewModel: FlowerSearchCaptureViewModel): ViewModel

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun flowerSearchCaptureFragment(): FlowerSearchCaptureFragment

}
