/*
 * Waits half a second, then refreshes the view model on the main thread without changing its
 * filter.
 */
package com.tnkfactory.ad.closures

import com.tnkfactory.ad.AdListViewImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun delayedAdListRefresh(view: AdListViewImpl) {
    delay(500)
    withContext(Dispatchers.Main) {
        view.viewModel.refresh(updateFilter = false, resetFilter = false)
    }
}
