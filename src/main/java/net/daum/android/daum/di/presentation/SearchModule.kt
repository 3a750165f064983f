/*
 * Contributes a FragmentScope injector for SearchFragment, scoping bindings to that subcomponent.
 */
package net.daum.android.daum.di.presentation

import dagger.Module
import dagger.android.ContributesAndroidInjector
import net.daum.android.daum.search.SearchFragment

@Module
abstract class SearchModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun searchFragment(): SearchFragment

}
