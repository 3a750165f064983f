/*
 * Accepts a TLS host name only when it equals alerts.host.example, ignoring case; a null name is
 * rejected.
 */
package com.kakao.kampmediaextension.common.streamer

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

internal object WatchtowerHostnameVerifier : HostnameVerifier {
    override fun verify(s: String?, sslSession: SSLSession?): Boolean =
        "alerts.host.example".equals(s, ignoreCase = true)
}
