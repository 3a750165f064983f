/*
 * Answers the ad module's HttpClient calls with the player's own HttpRequest stack. get and post
 * each build a request from the caller's timeouts and headers and run it in a coroutine launched
 * on this class's own scope. A successful response is copied into an AdResponse and handed to the
 * callback on Dispatchers.Main. A failed response is mapped by catchError, and that result or any
 * thrown exception goes to onError together with the callback's error method.
 */
package com.kakao.tv.player.network

import com.kakao.tv.ad.exception.KTVAdXmlException
import com.kakao.tv.ad.http.AdResponse
import com.kakao.tv.ad.http.HttpClient
import com.kakao.tv.ad.http.HttpParameter
import com.kakao.tv.player.access.HttpProvider
import com.kakao.tv.player.network.request.base.Response
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.PlayerLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class KTVAdHttpClient : HttpProvider(), HttpClient {

    override fun catchError(response: Response): Throwable? {
        // Only XML requests get the ad exception, which carries the status code and body text; any
        // other request falls back to the provider's default mapping.
        return if (response.request.isXml) {
            KTVAdXmlException(response.statusCode, response.bodyString)
        } else {
            super.catchError(response)
        }
    }

    override fun get(url: String, param: HttpParameter, callback: HttpClient.Callback) {

        val request = HttpRequest.Builder(url)
            .connectTimeout(param.connectTimeout)
            .readTimeout(param.readTimeout)
            .headers(param.headers)
            .build()

        // launch returns at once, so get does not block its caller, and the network call runs
        // inside the coroutine.
        launch {
            try {
                val response = request.request()

                if (response.isSuccess) {
                    val adResponse = transferResponse(response)

                    withContext(Dispatchers.Main) {
                        callback.onResponse(adResponse)
                    }
                } else {
                    val cause = catchError(response)
                    if (cause != null) {
                        onError(cause, callback::onError)
                    } else {
                        PlayerLog.e("invoke unhandled error response $response")
                    }
                }
            } catch (exception: Exception) {
                onError(exception, callback::onError)
            }
        }

    }

    override fun post(url: String, param: HttpParameter, body: String, callback: HttpClient.Callback) {
        val request = HttpRequest.Builder(url)
            .connectTimeout(param.connectTimeout)
            .readTimeout(param.readTimeout)
            .headers(param.headers)
            .bodyString(body)
            .method("POST")
            .build()

        launch {
            try {
                val response = request.request()
                if (response.isSuccess) {
                    val adResponse = transferResponse(response)

                    withContext(Dispatchers.Main) {
                        callback.onResponse(adResponse)
                    }
                } else {
                    val cause = catchError(response)
                    if (cause != null) {
                        onError(cause, callback::onError)
                    } else {
                        PlayerLog.e("invoke unhandled error response $response")
                    }
                }
            } catch (exception: Exception) {
                onError(exception, callback::onError)
            }
        }
    }


    /**
     * Copies the request headers, status code and body text unchanged into the ad module's
     * response type.
     */
    private fun transferResponse(response: Response): AdResponse {
        return AdResponse(response.requestHeader, response.statusCode, response.bodyString)
    }
}
