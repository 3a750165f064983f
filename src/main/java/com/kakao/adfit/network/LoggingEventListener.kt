/*
 * Turns OkHttp call events into short text lines sent to one AdEventLogger.Tracker.
 * getClientWithListener builds a client with one of these listeners per call, so every line traces
 * a single request through proxy selection, DNS, connect, TLS, headers, body and end. Each
 * override only logs its event name, and some add the protocol, address, status code, handshake or
 * exception.
 */
package com.kakao.adfit.network

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.HttpUrl
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

/**
 * Holds no state besides the tracker, so log lines follow the order in which OkHttp fires the
 * events.
 */
internal class LoggingEventListener(private val listener: AdEventLogger.Tracker) : EventListener() {

    override fun cacheConditionalHit(call: Call, cachedResponse: Response) {
        listener.log("cacheConditionalHit()")
    }

    override fun cacheHit(call: Call, response: Response) {
        listener.log("cacheHit()")
    }

    override fun cacheMiss(call: Call) {
        listener.log("cacheMiss()")
    }

    override fun callEnd(call: Call) {
        listener.log("callEnd()")
    }

    override fun callFailed(call: Call, ioe: IOException) {
        // The exception's toString gives its class and message; callFailed ends a call that did
        // not complete.
        listener.log("callFailed(): e = $ioe")
    }

    override fun callStart(call: Call) {
        listener.log("callStart()")
    }

    override fun canceled(call: Call) {
        listener.log("canceled()")
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        listener.log("connectEnd(): protocol = $protocol")
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        // Protocol may be null here because the connection failed before one was agreed.
        listener.log("connectFailed(): protocol = $protocol, e = $ioe")
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        // Only this event logs the target address and proxy; the DNS events leave out the host
        // name and resolved addresses.
        listener.log("connectStart(): address = $inetSocketAddress, proxy = $proxy")
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        listener.log("connectionAcquired()")
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        listener.log("connectionReleased()")
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        listener.log("dnsEnd()")
    }

    override fun dnsStart(call: Call, domainName: String) {
        listener.log("dnsStart()")
    }

    override fun proxySelectEnd(call: Call, url: HttpUrl, proxies: List<Proxy>) {
        listener.log("proxySelectEnd()")
    }

    override fun proxySelectStart(call: Call, url: HttpUrl) {
        listener.log("proxySelectStart()")
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        // The byte count is ignored, so request body size is not logged.
        listener.log("requestBodyEnd()")
    }

    override fun requestBodyStart(call: Call) {
        listener.log("requestBodyStart()")
    }

    override fun requestFailed(call: Call, ioe: IOException) {
        listener.log("requestFailed(): e = $ioe")
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        listener.log("requestHeadersEnd()")
    }

    override fun requestHeadersStart(call: Call) {
        listener.log("requestHeadersStart()")
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        listener.log("responseBodyEnd()")
    }

    override fun responseBodyStart(call: Call) {
        listener.log("responseBodyStart()")
    }

    override fun responseFailed(call: Call, ioe: IOException) {
        listener.log("responseFailed(): e = $ioe")
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        // The status code is logged here as soon as the headers arrive, before any body is read.
        listener.log("responseHeadersEnd(): code = ${response.code}")
    }

    override fun responseHeadersStart(call: Call) {
        listener.log("responseHeadersStart()")
    }

    override fun satisfactionFailure(call: Call, response: Response) {
        // Logs when a cached response could not satisfy the request.
        listener.log("satisfactionFailure()")
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        // The handshake may be null; it is logged as it is, without a null check.
        listener.log("secureConnectEnd(): handshake = $handshake")
    }

    override fun secureConnectStart(call: Call) {
        listener.log("secureConnectStart()")
    }
}
