/*
 * Generates a fragment-scoped injector for ZzimTagEditFragment and declares the tag-edit
 * view-model subcomponent so its factory can be injected.
 */
package net.daum.android.daum.di.presentation

import dagger.Module
import dagger.android.ContributesAndroidInjector
import net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditFragment

@Module(
    subcomponents = [
        ZzimTagEditViewModelSubComponent::class
    ]
)
abstract class ZzimTagEditModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun zzimTagEditFragment(): ZzimTagEditFragment
}
