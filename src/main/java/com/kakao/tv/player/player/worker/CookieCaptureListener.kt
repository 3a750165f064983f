package com.kakao.tv.player.player.worker

import pj.y_2

import v6.i0_2
import v6.k_2
import v6.n_2
import v6.x_2

class CookieCaptureListener(val cookie: y_2<String>) : i0_2 {
    override fun d(source: k_2, dataSpec: n_2, responseHeadersReceived: Boolean) {
        // Keeps only the first Set-Cookie value; if the header maps to null, the cookie becomes an
        // empty string.
        if (source.k().containsKey("Set-Cookie")) {
            cookie.b = source.k()["Set-Cookie"]?.first() ?: ""
        }
    }

    override fun i(source: k_2, dataSpec: n_2) {
        // Sends the captured cookie back only to x_2 sources, and only after one has been
        // captured.
        if (source is x_2 && cookie.b.isNotEmpty()) {
            source.d(cookie.b)
        }
    }

    override fun e(source: k_2, dataSpec: n_2, responseHeadersReceived: Boolean) {
    }

    override fun f(source: k_2, dataSpec: n_2, responseHeadersReceived: Boolean, bytesTransferred: Int) {
    }
}
