/*
 * Generates a fragment-scoped injector for ZzimMenuMoreBottomSheetFragment and declares the menu
 * view-model subcomponent, so its factory is injectable from the component installing this module.
 */
package net.daum.android.daum.di.presentation

import dagger.Module
import dagger.android.ContributesAndroidInjector
import net.daum.android.daum.presentation.zzim.list.ZzimMenuMoreBottomSheetFragment

@Module(
    subcomponents = [
        ZzimMenuMoreBottomSheetViewModelSubComponent::class
    ]
)
abstract class ZzimMenuMoreBottomSheetModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun zzimMenuMoreBottomSheetFragment(): ZzimMenuMoreBottomSheetFragment
}
