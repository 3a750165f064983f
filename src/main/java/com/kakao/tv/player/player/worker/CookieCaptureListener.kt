/*
 * Carries a cookie between transfers of Media3 data sources. When a response has a Set-Cookie
 * header, its first value goes into the caller-owned reference. When a later HTTP transfer
 * initializes, that value is sent as its Cookie request property. Every data source given the same
 * listener therefore shares one cookie value.
 */
package com.kakao.tv.player.player.worker

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.TransferListener
import kotlin.jvm.internal.Ref

class CookieCaptureListener(val cookie: Ref.ObjectRef<String>) : TransferListener {
    override fun onTransferStart(source: DataSource, dataSpec: DataSpec, responseHeadersReceived: Boolean) {
        if (source.responseHeaders.containsKey("Set-Cookie")) {
            // A header that maps to null stores an empty string, which onTransferInitializing
            // treats as no cookie.
            cookie.element = source.responseHeaders["Set-Cookie"]?.first() ?: ""
        }
    }

    override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, responseHeadersReceived: Boolean) {
        // Sends the captured cookie back only to HTTP sources, and only after one has been
        // captured.
        if (source is HttpDataSource && cookie.element.isNotEmpty()) {
            source.setRequestProperty("Cookie", cookie.element)
        }
    }

    /**
     * End and byte-count events need no handling here, so both bodies are empty.
     */
    override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, responseHeadersReceived: Boolean) {
    }

    override fun onBytesTransferred(source: DataSource, dataSpec: DataSpec, responseHeadersReceived: Boolean, bytesTransferred: Int) {
    }
}
