/*
 * Answers a WebView visited-history request with the URLs from the first history list the
 * repository emits.
 */
package net.daum.android.daum.webkit

import android.webkit.URLUtil
import android.webkit.ValueCallback
import kotlinx.coroutines.flow.first

class VisitedHistoryTask(private val callback: ValueCallback<Array<String>>?, private val client: AppWebChromeClient) {
    suspend fun run() {
        // A null callback skips the read entirely; any failure while reading yields an empty
        // array; entries whose url fails URLUtil.isValidUrl are dropped.
        callback?.onReceiveValue(
            runCatching { client.historyRepository.getHistoryListFlow().first() }
                .getOrNull()
                .orEmpty()
                .filter { URLUtil.isValidUrl(it.url) }
                .map { it.url }
                .toTypedArray(),
        )
    }
}
