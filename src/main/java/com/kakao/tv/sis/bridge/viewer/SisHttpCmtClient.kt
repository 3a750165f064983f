/*
 * Adapts the player's HTTP layer to the comment module's client interface for GET, POST and DELETE
 * requests. Each method copies the timeouts and headers from the parameter into a request, then
 * runs it in a launched coroutine and reports back through the given callback. Successful
 * responses are converted to the comment response type and delivered on the main dispatcher. Error
 * statuses and thrown exceptions both go to the inherited error handler, paired with the
 * callback's error method.
 */
package com.kakao.tv.sis.bridge.viewer

import com.kakao.tv.comment.exception.CommentException
import com.kakao.tv.comment.http.HttpCmtClient
import com.kakao.tv.comment.http.HttpCmtParameter
import com.kakao.tv.comment.http.HttpCmtResponse
import com.kakao.tv.player.access.HttpProvider
import com.kakao.tv.player.network.request.base.Response
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.PlayerLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SisHttpCmtClient : HttpProvider(), HttpCmtClient {

    /**
     * Each non-success response becomes a comment exception carrying its status code and body
     * text, which the request methods pass to the inherited error handler.
     */
    override fun catchError(response: Response): Throwable? {
        return CommentException(response.statusCode, response.bodyString)
    }

    override fun get(url: String, param: HttpCmtParameter, callback: HttpCmtClient.Callback) {
        // The request is built before launching, so only the network call and result delivery run
        // in the coroutine.
        val request = HttpRequest.Builder(url)
            .connectTimeout(param.connectTimeout)
            .readTimeout(param.readTimeout)
            .headers(param.headers)
            .build()

        launch {
            try {
                val response = request.request()

                if (response.isSuccess()) {
                    val resp = response.transferResponse()
                    // The conversion above runs before the switch, so only the callback itself
                    // runs on the main dispatcher.
                    withContext(Dispatchers.Main) {
                        callback.onResponse(resp)
                    }
                } else {
                    catchError(response)?.let {
                        onError(it, callback::onError)
                    } ?: PlayerLog.e("invoke unhandled error response $response")
                }
            } catch (e: Exception) {
                // This also catches anything the success callback throws, because that call sits
                // inside the try.
                onError(e, callback::onError)
            }
        }
    }

    override fun post(url: String, param: HttpCmtParameter, body: String, callback: HttpCmtClient.Callback) {
        // Same flow as get, but the body string is attached and the method is set to POST.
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

                if (response.isSuccess()) {
                    val resp = response.transferResponse()
                    withContext(Dispatchers.Main) {
                        callback.onResponse(resp)
                    }
                } else {
                    catchError(response)?.let {
                        onError(it, callback::onError)
                    } ?: PlayerLog.e("invoke unhandled error response $response")
                }
            } catch (e: Exception) {
                onError(e, callback::onError)
            }
        }
    }

    override fun delete(url: String, param: HttpCmtParameter, callback: HttpCmtClient.Callback) {
        // Same flow as get, but with the DELETE method and no body.
        val request = HttpRequest.Builder(url)
            .connectTimeout(param.connectTimeout)
            .readTimeout(param.readTimeout)
            .headers(param.headers)
            .method("DELETE")
            .build()

        launch {
            try {
                val response = request.request()

                if (response.isSuccess()) {
                    val resp = response.transferResponse()
                    withContext(Dispatchers.Main) {
                        callback.onResponse(resp)
                    }
                } else {
                    catchError(response)?.let {
                        onError(it, callback::onError)
                    } ?: PlayerLog.e("invoke unhandled error response $response")
                }
            } catch (e: Exception) {
                onError(e, callback::onError)
            }
        }
    }

    /**
     * Only the status code and body carry over; for example, a 201 with body "{}" arrives with an
     * empty header map.
     */
    private fun Response.transferResponse(): HttpCmtResponse {
        return HttpCmtResponse(emptyMap(), statusCode, bodyString)
    }
}
