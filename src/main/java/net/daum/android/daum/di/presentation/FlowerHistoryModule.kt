/*
 * Contributes a FragmentScope injector for FlowerHistoryFragment; bindings in that scope live as
 * long as its subcomponent.
 */
package net.daum.android.daum.di.presentation

import dagger.Module
import dagger.android.ContributesAndroidInjector
import net.daum.android.daum.specialsearch.history.flower.FlowerHistoryFragment

@Module
abstract class FlowerHistoryModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun flowerHistoryFragment(): FlowerHistoryFragment

}
