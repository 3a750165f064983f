/*
 * Registers a fragment-scoped Dagger-Android injector for ZzimListFragment and declares four Zzim
 * view-model subcomponents, making their factories injectable from the component installing this
 * module.
 */
package net.daum.android.daum.di.presentation

import dagger.Module
import dagger.android.ContributesAndroidInjector
import net.daum.android.daum.presentation.zzim.list.ZzimListFragment

@Module(
    subcomponents = [
        ZzimListViewModelComponent::class,
        ZzimItemViewModelComponent::class,
        ZzimMenuMoreBottomSheetViewModelSubComponent::class,
        ZzimTagEditViewModelSubComponent::class,
    ]
)
abstract class ZzimListModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun zzimListFragment(): ZzimListFragment
}
