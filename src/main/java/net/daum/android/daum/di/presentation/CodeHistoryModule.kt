/*
 * Contributes a FragmentScope injector for BarcodeHistoryFragment; bindings in that scope live as
 * long as its subcomponent.
 */
package net.daum.android.daum.di.presentation

import dagger.Module
import dagger.android.ContributesAndroidInjector
import net.daum.android.daum.specialsearch.history.barcode.BarcodeHistoryFragment

@Module
abstract class CodeHistoryModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun barcodeHistoryFragment(): BarcodeHistoryFragment

}
