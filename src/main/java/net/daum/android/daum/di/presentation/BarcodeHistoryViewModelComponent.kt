/*
 * Module-less Dagger component that builds a BarcodeHistoryViewModel, binding the Int passed as
 * initialKey so the view model's constructor can receive it.
 */
package net.daum.android.daum.di.presentation

import dagger.BindsInstance
import dagger.Component
import net.daum.android.daum.specialsearch.history.barcode.BarcodeHistoryViewModel

@Component(modules = arrayOf())
interface BarcodeHistoryViewModelComponent {

    fun barcodeHistoryViewModel(): BarcodeHistoryViewModel

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance initialKey: Int): BarcodeHistoryViewModelComponent
    }

}
