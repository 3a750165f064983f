/*
 * Implements the provider over an HttpClient. Each load call sends the request, parses the
 * response body with the matching XML parser and reports through the caller's callbacks. Network
 * failures, parser errors and any other exception all become KTVAdException subtypes, so callers
 * deal with one failure type. Tracking requests are sent without waiting for any result.
 */
package com.kakao.tv.ad

import com.kakao.tv.ad.exception.KTVAdException
import com.kakao.tv.ad.exception.KTVAdNetworkException
import com.kakao.tv.ad.exception.KTVAdUnknownException
import com.kakao.tv.ad.http.AdResponse
import com.kakao.tv.ad.http.HttpClient
import com.kakao.tv.ad.http.HttpParameter
import com.kakao.tv.ad.model.VMapModel
import com.kakao.tv.ad.model.VastModel
import com.kakao.tv.ad.parser.VASTXmlParser
import com.kakao.tv.ad.parser.VMapParser

class KTVAdProviderImpl(private val httpClient: HttpClient) : KTVAdProvider {

    override fun loadVmap(
        url: String,
        header: Map<String, String>,
        body: String,
        onSuccess: (vmap: VMapModel) -> Unit,
        onFail: (exception: KTVAdException) -> Unit
    ) {

        // The caller's header map becomes the request headers, and the VMAP request body is posted
        // unchanged.
        val param = HttpParameter.builder().headers(header).build()

        httpClient.post(url, param, body, object : HttpClient.Callback {
            override fun onError(throwable: Throwable) {
                onFail(KTVAdNetworkException(throwable))
            }

            override fun onResponse(response: AdResponse) {
                // onSuccess runs inside the try, so an exception thrown by the caller's success
                // handler is also caught and then passed to onFail.
                try {
                    val vmap = VMapParser(response.bodyString).parse()
                    onSuccess(vmap)
                } catch (e: KTVAdException) {
                    onFail(e)
                } catch (e: Exception) {
                    onFail(KTVAdUnknownException("Unexpected error", e))
                }
            }
        })
    }

    override fun loadVast(
        url: String,
        param: HttpParameter,
        onSuccess: (vast: VastModel) -> Unit,
        onFail: (exception: KTVAdException) -> Unit
    ) {

        // Same flow as loadVmap, but it sends a GET with the parameters the caller built and uses
        // the VAST parser.
        httpClient.get(url, param, object : HttpClient.Callback {
            override fun onError(throwable: Throwable) {
                onFail(KTVAdNetworkException(throwable))
            }

            override fun onResponse(response: AdResponse) {
                try {
                    val vmap = VASTXmlParser(response.bodyString).parse()
                    onSuccess(vmap)
                } catch (e: KTVAdException) {
                    onFail(e)
                } catch (e: Exception) {
                    onFail(KTVAdUnknownException("Unexpected error", e))
                }
            }
        })
    }

    override fun sendTracking(prefix: String, url: String) {

        // These headers label the request for logging; prefix is the event type or the progress
        // label passed in by the tracker.
        val headers = HashMap<String, String>()
        headers["Logger-Type"] = "kakaotv/ad"
        headers["Logger-Prefix"] = prefix

        val param = HttpParameter.builder().headers(headers).build()

        // EmptyCallback ignores both the response and any network failure, so tracking is
        // fire-and-forget.
        httpClient.get(url, param, HttpClient.EmptyCallback)
    }
}
