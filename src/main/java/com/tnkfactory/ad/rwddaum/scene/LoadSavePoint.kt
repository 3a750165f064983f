/*
 * Waits 500 ms, then on the main thread copies the month points into the logged-in item and calls
 * rollNumber.
 */
package com.tnkfactory.ad.rwddaum.scene

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RwdDaumActivity.loadSavePoint() {
    kotlinx.coroutines.delay(500)
    withContext(Dispatchers.Main) {
        // A null month point value becomes 0.
        loginOnItem.savePoint = viewModel.userMonthPoint.value?.toLong() ?: 0L
        loginOnItem.rollNumber()
    }
}
