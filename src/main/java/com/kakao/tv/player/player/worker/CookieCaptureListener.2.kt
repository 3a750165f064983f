/*
 * Carries a cookie from one HTTP transfer to the next through a shared mutable reference. When a
 * transfer starts and its response has Set-Cookie headers, the reference is overwritten with them.
 * When a later transfer initializes on an HTTP source, any non-empty stored value is set as its
 * cookie.
 */
package com.kakao.tv.player.player.worker

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.TransferListener
import kotlin.jvm.internal.Ref

// Keeps the cookies set by responses and sends them with the following requests.
internal class CookieCaptureListener(private val cookie: Ref.ObjectRef<String>) : TransferListener {
    override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        if (source.getResponseHeaders().containsKey("Set-Cookie")) {
            // Several Set-Cookie values become one string joined by ", ". A null list yields an
            // empty string, which replaces any earlier value, so no cookie is sent afterwards.
            val updatedCookie = (source.getResponseHeaders()["Set-Cookie"] as List<String>?)?.joinToString().orEmpty()
            cookie.element = updatedCookie
        }
    }

    override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
    }

    override fun onBytesTransferred(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean, bytesTransferred: Int) {
    }

    override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec) {
        if (source is HttpDataSource && cookie.element.isNotEmpty()) {
            source.setCookie(cookie.element)
        }
    }
}
