/*
 * Generates a fragment-scoped injector for ZzimTagListFragment and declares the tag-list
 * view-model subcomponent so its factory can be injected.
 */
package net.daum.android.daum.di.presentation

import dagger.Module
import dagger.android.ContributesAndroidInjector
import net.daum.android.daum.presentation.zzim.taglist.ZzimTagListFragment

@Module(
    subcomponents = [
        ZzimTagListViewModelSubComponent::class
    ]
)
abstract class ZzimTagListModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun zzimTagListFragment(): ZzimTagListFragment
}
