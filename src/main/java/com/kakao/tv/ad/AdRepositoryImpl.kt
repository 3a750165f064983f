/*
 * Fetches and parses ad documents over HTTP and sends tracking pings. The VAST and VMAP fetches
 * share one flow: send the request, throw if the status is not a success, then parse the body.
 * Parse failures are wrapped in KTVAdUnknownException with the original exception as cause.
 * reportEvent reports a failed status by logging it and does not throw.
 */
package com.kakao.tv.ad

import com.kakao.tv.ad.exception.KTVAdUnknownException
import com.kakao.tv.ad.exception.KTVAdXmlException
import com.kakao.tv.ad.model.VMapModel
import com.kakao.tv.ad.model.VastModel
import com.kakao.tv.ad.parser.VASTXmlParser
import com.kakao.tv.ad.parser.VMapParser
import com.kakao.tv.net.request.HttpRequest
import com.kakao.tv.tool.util.L

internal class AdRepositoryImpl : AdRepository {
    override fun fetchVastWithParams(url: String, headers: LinkedHashMap<String, String>): VastModel? {
        val request = HttpRequest(url = url, headers = headers)
        val response = request.get()
        // A failed status stops before parsing. The response body goes into KTVAdXmlException only
        // when hasXmlAccept() is true; otherwise the generic exception carries no body.
        if (response.isSuccess.not()) {
            if (request.hasXmlAccept()) {
                throw KTVAdXmlException(response.bodyText)
            }
            throw KTVAdUnknownException("Unexpected error")
        }
        val parser = VASTXmlParser(response.bodyText)
        // Any exception from parse() is rethrown with the original as cause, so a parse failure
        // surfaces as the same type as a failed non-XML request.
        return try {
            parser.parse()
        } catch (e: Exception) {
            throw KTVAdUnknownException("Unexpected error", e)
        }
    }

    /**
     * Parses XML already in hand with no network call, wrapping parse errors the same way.
     */
    override fun fetchVast(xml: String): VastModel? {
        val parser = VASTXmlParser(xml)
        return try {
            parser.parse()
        } catch (e: Exception) {
            throw KTVAdUnknownException("Unexpected error", e)
        }
    }

    /**
     * Same flow as fetchVastWithParams, but sends a POST carrying body and parses the response as
     * VMAP.
     */
    override fun fetchVMap(url: String, body: String, headers: HashMap<String, String>): VMapModel? {
        val request = HttpRequest(url = url, headers = headers, bodyString = body)
        val response = request.post()
        if (response.isSuccess.not()) {
            if (request.hasXmlAccept()) {
                throw KTVAdXmlException(response.bodyText)
            }
            throw KTVAdUnknownException("Unexpected error")
        }
        val parser = VMapParser(response.bodyText)
        return try {
            parser.parse()
        } catch (e: Exception) {
            throw KTVAdUnknownException("Unexpected error", e)
        }
    }

    /**
     * The two Logger headers tag the ping with prefix. A failed status is logged with its code and
     * body and is not thrown.
     */
    override fun reportEvent(prefix: String, url: String) {
        val headers = HashMap<String, String>().apply {
            put("Logger-Type", "kakaotv/ad")
            put("Logger-Prefix", prefix)
        }
        val response = HttpRequest(url = url, headers = headers).get()
        if (response.isSuccess.not()) {
            val statusCode = response.statusCode
            val bodyText = response.bodyText
            L.logMessage("HttpRequest.Call Fail(code=$statusCode, message=$bodyText)")
        }
    }
}
