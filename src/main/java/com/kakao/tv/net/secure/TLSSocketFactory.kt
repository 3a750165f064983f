/*
 * Every createSocket overload builds its socket through the wrapped factory and passes the result
 * through enableTls before returning it. The cipher suite lists come straight from the wrapped
 * factory. The factory keeps no state besides that delegate.
 */
package com.kakao.tv.net.secure

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * Wraps the default HTTPS socket factory and turns on every TLS 1.1/1.2/1.3 protocol that the
 * socket supports, which older Android versions leave off by default.
 */
class TLSSocketFactory(
    private val delegate: SSLSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
) : SSLSocketFactory() {

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket =
        enableTls(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String?, port: Int): Socket = enableTls(delegate.createSocket(host, port))

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        enableTls(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress?, port: Int): Socket = enableTls(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
        enableTls(delegate.createSocket(address, port, localAddress, localPort))

    private fun enableTls(socket: Socket): Socket {
        // A socket that is not an SSLSocket is returned unchanged.
        if (socket is SSLSocket) {
            // Only protocols that the socket lists as supported are added, since enabling a name
            // it does not support makes setEnabledProtocols throw; protocols that are already
            // enabled stay on. Example: enabled [TLSv1] and supported [TLSv1, TLSv1.1, TLSv1.2]
            // give [TLSv1, TLSv1.1, TLSv1.2].
            val wanted = setOf("TLSv1.1", "TLSv1.2", "TLSv1.3")
            socket.enabledProtocols = (socket.enabledProtocols.toSet() +
                socket.supportedProtocols.filter { it in wanted }).toTypedArray()
        }
        return socket
    }
}
