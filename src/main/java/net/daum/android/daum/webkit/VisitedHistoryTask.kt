package net.daum.android.daum.webkit

import android.webkit.URLUtil
import android.webkit.ValueCallback

class VisitedHistoryTask(private val callback: ValueCallback<Array<String>>?, private val client: AppWebChromeClient) {
    suspend fun run() {
        // A failed lookup sends an empty array, invalid URLs are dropped, and a null callback
        // skips the query.
        callback?.onReceiveValue(
            client.historyRepository.getHistoryCount()
                .getOrNull()
                .orEmpty()
                .filter { URLUtil.isValidUrl(it.url) }
                .map { it.url }
                .toTypedArray(),
        )
    }
}
