/*
 * Describes tracking calls as a sealed set of data classes, each holding its fields and a request
 * lambda that builds and sends one HTTP call when invoked, as Tracker.sendEvent does on an IO
 * coroutine. PVT and PIT send GETs with kakaotv/pvt logger headers, QOE posts a JSON body of its
 * non-null fields, and PCT sends a GET whose URL carries its literals as query parameters.
 */
package com.kakao.tv.player.common.delegate

import com.kakao.tv.net.request.HttpRequest
import com.kakao.tv.net.url.UrlBuilder
import com.kakao.tv.tool.moshi
import com.kakao.tv.tool.util.L

sealed class TrackingEvent {

    /**
     * Created with each instance but runs nothing until invoked; it may throw, so error handling
     * is left to the caller.
     */
    internal abstract val request: () -> Unit

    /**
     * Logger-Type: kakaotv/pvt
     */
    data class PVT(val url: String, val adid: String?, val prefix: String) : TrackingEvent() {
        override val request: () -> Unit = {
            HashMap<String, String>().apply {
                put("Logger-Type", "kakaotv/pvt")
                put("Logger-Prefix", prefix)
            }.let {
                val httpRequest = HttpRequest(url, it)
                // adid may be null, which the HashMap<String, String> cannot hold, so it is passed
                // to addHeader instead.
                httpRequest.addHeader("X-KAKAOTV-ADID", adid)
                httpRequest.get()
            }
        }
    }

    /**
     * Logger-Type: kakaotv/pvt
     */
    data class PIT(val url: String) : TrackingEvent() {
        override val request: () -> Unit = {
            HashMap<String, String>().apply {
                put("Logger-Type", "kakaotv/pvt")
                // Impressions share the pvt logger type and differ only by this fixed prefix.
                put("Logger-Prefix", "IMPRESSION")
            }.let {
                HttpRequest(url, it).get()
            }
        }
    }

    /**
     * Logger-Type: kakaotv/qoe
     */
    data class QOE(
        val url: String,
        val event: String,
        val numeric1: String?,
        val numeric2: String?,
        val literal1: String?,
        val literal2: String?,
        val resolution: String?,
        val connectionType: String?
    ) : TrackingEvent() {

        override val request: () -> Unit = {
            val headers = HashMap<String, String>().apply {
                put("Logger-Type", "kakaotv/qoe")
            }

            val builder = UrlBuilder.Builder()
            builder.host = url
            val urlBuilder = UrlBuilder(builder)

            val body = HashMap<String, String>().apply {
                put("event", event)
                // Null optional fields are left out rather than sent as null; for example, with
                // only event and resolution set, the body holds just the keys event and rslu.
                numeric1?.also { put("n1", it) }
                numeric2?.also { put("n2", it) }
                literal1?.also { put("l1", it) }
                literal2?.also { put("l2", it) }
                resolution?.also { put("rslu", it) }
                connectionType?.also { put("connt", it) }
            }.toMap().let {
                // The map is serialized through the shared moshi instance using a raw Map adapter.
                val json: String = moshi.adapter(Map::class.java).toJson(it)
                json
            }

            L.log("[QOE]: body=$body")

            HttpRequest(urlBuilder.build(), headers, bodyString = body).post()
        }

    }

    /**
     * PCT
     * Logger-Type: kakaotv/pct
     */
    data class PCT(
        val url: String,
        val literal1: String,
        val literal2: String?,
        val literal3: String?,
        val literal4: String?,
        val query: String?
    ) : TrackingEvent() {

        override val request: () -> Unit = {
            HashMap<String, String>().apply {
                put("Logger-Type", "kakaotv/pct")
            }.let { headers ->
                val builder = UrlBuilder.Builder().apply {
                    host = url
                    // literal1 is always added; the other literals only when non-null.
                    putQueryParam(literal1, "literal1")
                    literal2?.also { putQueryParam(it, "literal2") }
                    literal3?.also { putQueryParam(it, "literal3") }
                    literal4?.also { putQueryParam(it, "literal4") }
                    // An extra raw query string, when present, is parsed into the builder after
                    // the literals.
                    query?.also { parseQuery(it) }
                }
                val requestUrl = UrlBuilder(builder).build()
                L.log("TrackingEvent=$requestUrl")
                HttpRequest(requestUrl, headers).get()
            }
        }
    }
}
