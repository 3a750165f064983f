/*
 * Fetches original-content data over HTTP and turns each JSON reply into a typed result for caller
 * callbacks; three further calls send write requests without reading a body. Every request method
 * builds its URL through the one urlBuilderFactory field, which setQueries also writes to, then
 * adds sisHttpHeaders. The six load methods send the request inside launch, parse a successful
 * body with GsonFactory.gsonForApi, and switch to Dispatchers.Main before calling onSuccess. Error
 * responses and thrown exceptions go to onError together with onFail. The like and channel methods
 * hand their request and both callbacks to the inherited execute.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.player.access.HttpProvider
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.GsonFactory
import com.kakao.tv.player.utils.PlayerLog
import com.kakao.tv.player.utils.TiaraUtils
import com.kakao.tv.sis.bridge.viewer.SisUrlBuilderFactory
import com.kakao.tv.sis.network.SisNextVideoLinkResult
import com.kakao.tv.sis.network.SisOriginalEpisodesResult
import com.kakao.tv.sis.network.SisOriginalPlaylist
import com.kakao.tv.sis.network.SisOriginalRelatedResult
import com.kakao.tv.sis.network.SisOriginalVideoMeta
import com.kakao.tv.sis.utils.sisHttpHeaders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * launch, onError and execute are called without a receiver, so they come from HttpProvider or its
 * supertypes. Load calls return at once, and their callbacks fire later.
 */
class OriginalRepositoryImpl : HttpProvider(), OriginalRepository {

    /**
     * There is one factory per repository instance. setQueries passes its three values to this
     * same object, and every request method calls create on it, so those values belong to the
     * instance rather than to a single request.
     */
    private val urlBuilderFactory = SisUrlBuilderFactory()

    override fun setQueries(
        section: String,
        section2: String,
        referer: String
    ) {
        urlBuilderFactory.setQueries(section, section2, referer)
    }

    override fun loadVideoMeta(
        url: String,
        onSuccess: (result: SisOriginalVideoMeta) -> Unit,
        onFail: (exception: Throwable) -> Unit
    ) {
        // create(url) starts from the caller's path, and build then toUriString produce the final
        // string that is both logged and sent.
        val requestUrl: String = urlBuilderFactory.create(url)
            .build()
            .toUriString()
        PlayerLog.i("requestUrl=$requestUrl")

        val request = HttpRequest.builder(requestUrl)
            .headers(sisHttpHeaders)
            .build()

        // The request runs in a coroutine, so this method returns before any callback fires. Only
        // failures inside this block reach the catch; an exception thrown while building the URL
        // above propagates straight to the caller.
        launch {
            try {
                val response = request.request()
                when {
                    response.isSuccess() -> {
                        // If the body does not match SisOriginalVideoMeta, fromJson throws, and
                        // the catch below routes that to onFail the same way as a network error.
                        val result = GsonFactory.gsonForApi
                            .fromJson(response.bodyString, SisOriginalVideoMeta::class.java)
                        // onSuccess runs on the main thread. If it throws, the exception comes
                        // back out of withContext into the catch, so onFail is also called after
                        // onSuccess has started.
                        withContext(Dispatchers.Main) {
                            onSuccess.invoke(result)
                        }
                    }
                    else -> {
                        // catchError turns the failed response into an exception. When it returns
                        // null, neither onSuccess nor onFail is invoked, and the only trace is the
                        // log line below.
                        val error = response.catchError()
                        if (error != null) {
                            onError(error, onFail)
                        } else {
                            PlayerLog.e("invoke unhandled error response $response")
                        }
                    }
                }
            } catch (exception: Exception) {
                // Catching Exception covers request, parse and callback failures alike; onError
                // receives onFail and decides how the caller is told.
                onError(exception, onFail)
            }
        }
    }

    /**
     * This uses the same URL, request, parse, main-thread callback and error flow as
     * loadVideoMeta, with the body read as SisOriginalEpisodesResult.
     */
    override fun loadOriginalList(
        url: String,
        onSuccess: (result: SisOriginalEpisodesResult) -> Unit,
        onFail: (exception: Throwable) -> Unit
    ) {
        val requestUrl =
            urlBuilderFactory.create(url).build().toUriString()
        PlayerLog.i("requestUrl=$requestUrl")
        val request = HttpRequest.builder(requestUrl)
            .headers(sisHttpHeaders)
            .build()

        launch {
            try {
                val response = request.request()
                when {
                    response.isSuccess() -> {
                        val result = GsonFactory.gsonForApi
                            .fromJson(response.bodyString, SisOriginalEpisodesResult::class.java)
                        withContext(Dispatchers.Main) {
                            onSuccess.invoke(result)
                        }
                    }
                    else -> {
                        val error = response.catchError()
                        if (error != null) {
                            onError(error, onFail)
                        } else {
                            PlayerLog.e("invoke unhandled error response $response")
                        }
                    }
                }
            } catch (exception: Exception) {
                onError(exception, onFail)
            }
        }
    }

    /**
     * This follows the same flow as loadVideoMeta; only the parsed type changes, to
     * SisNextVideoLinkResult.
     */
    override fun loadNextVideoLink(
        url: String,
        onSuccess: (result: SisNextVideoLinkResult) -> Unit,
        onFail: (exception: Throwable) -> Unit
    ) {
        val requestUrl = urlBuilderFactory.create(url)
            .build()
            .toUriString()
        PlayerLog.i("requestUrl=$requestUrl")
        val request = HttpRequest.builder(requestUrl)
            .headers(sisHttpHeaders)
            .build()

        launch {
            try {
                val response = request.request()
                when {
                    response.isSuccess() -> {
                        val result = GsonFactory.gsonForApi.fromJson(response.bodyString, SisNextVideoLinkResult::class.java)
                        withContext(Dispatchers.Main) {
                            onSuccess.invoke(result)
                        }
                    }
                    else -> {
                        val error = response.catchError()
                        if (error != null) {
                            onError(error, onFail)
                        } else {
                            PlayerLog.e("invoke unhandled error response $response")
                        }
                    }
                }
            } catch (exception: Exception) {
                onError(exception, onFail)
            }
        }
    }

    /**
     * This follows the same flow as loadVideoMeta, with the body parsed as SisOriginalPlaylist.
     */
    override fun loadPlaylist(
        url: String,
        onSuccess: (result: SisOriginalPlaylist) -> Unit,
        onFail: (exception: Throwable) -> Unit
    ) {
        val requestUrl: String = urlBuilderFactory.create(url)
            .build()
            .toUriString()
        PlayerLog.i("requestUrl=$requestUrl")

        val request = HttpRequest.builder(requestUrl)
            .headers(sisHttpHeaders)
            .build()

        launch {
            try {
                val response = request.request()
                when {
                    response.isSuccess() -> {
                        val result = GsonFactory.gsonForApi
                            .fromJson(response.bodyString, SisOriginalPlaylist::class.java)
                        withContext(Dispatchers.Main) {
                            onSuccess.invoke(result)
                        }
                    }
                    else -> {
                        val error = response.catchError()
                        if (error != null) {
                            onError(error, onFail)
                        } else {
                            PlayerLog.e("invoke unhandled error response $response")
                        }
                    }
                }
            } catch (exception: Exception) {
                onError(exception, onFail)
            }
        }
    }

    override fun loadRecommendedListMore(
        url: String,
        onSuccess: (result: SisOriginalRelatedResult.VideoItemList) -> Unit,
        onFail: (exception: Throwable) -> Unit
    ) {
        // tiaraUuid from TiaraUtils.getUUID is appended to the created URL before build, so each
        // request carries that identifier in addition to whatever the factory adds.
        val requestUrl: String = urlBuilderFactory.create(url)
            .query("tiaraUuid", TiaraUtils.getUUID())
            .build()
            .toUriString()
        PlayerLog.i("requestUrl=$requestUrl")

        val request = HttpRequest.builder(requestUrl)
            .headers(sisHttpHeaders)
            .build()

        launch {
            try {
                val response = request.request()
                when {
                    response.isSuccess() -> {
                        // The body is parsed directly as the nested VideoItemList type, so the
                        // server reply must be that list object itself rather than a whole
                        // SisOriginalRelatedResult.
                        val result = GsonFactory.gsonForApi
                            .fromJson(
                                response.bodyString,
                                SisOriginalRelatedResult.VideoItemList::class.java
                            )
                        withContext(Dispatchers.Main) {
                            onSuccess.invoke(result)
                        }
                    }
                    else -> {
                        val error = response.catchError()
                        if (error != null) {
                            onError(error, onFail)
                        } else {
                            PlayerLog.e("invoke unhandled error response $response")
                        }
                    }
                }
            } catch (exception: Exception) {
                onError(exception, onFail)
            }
        }
    }

    override fun loadRelatedList(
        url: String,
        onSuccess: (result: SisOriginalRelatedResult) -> Unit,
        onFail: (exception: Throwable) -> Unit
    ) {
        // This adds the same tiaraUuid query as loadRecommendedListMore, but parses the reply as a
        // full SisOriginalRelatedResult.
        val requestUrl: String = urlBuilderFactory.create(url)
            .query("tiaraUuid", TiaraUtils.getUUID())
            .build()
            .toUriString()
        PlayerLog.i("requestUrl=$requestUrl")

        val request = HttpRequest.builder(requestUrl)
            .headers(sisHttpHeaders)
            .build()

        launch {
            try {
                val response = request.request()
                when {
                    response.isSuccess() -> {
                        val result = GsonFactory.gsonForApi
                            .fromJson(response.bodyString, SisOriginalRelatedResult::class.java)
                        withContext(Dispatchers.Main) {
                            onSuccess.invoke(result)
                        }
                    }
                    else -> {
                        val error = response.catchError()
                        if (error != null) {
                            onError(error, onFail)
                        } else {
                            PlayerLog.e("invoke unhandled error response $response")
                        }
                    }
                }
            } catch (exception: Exception) {
                onError(exception, onFail)
            }
        }
    }

    /**
     * 좋아요수 증가
     *
     * @param url 좋아요/공감 API 호출 경로
     * @param onSuccess 호출 성공 시
     * @param onFail 호출 실패 시
     */
    override fun increaseLikeCount(
        url: String,
        onSuccess: () -> Unit,
        onFail: (exception: Throwable) -> Unit
    ) {
        val requestUrl: String = urlBuilderFactory.create(url)
            .build()
            .toUriString()
        PlayerLog.i("requestUrl=$requestUrl")

        // The request is sent as a POST with no body. decreaseLikeCount builds the same kind of
        // request but with DELETE, so the HTTP method alone distinguishes increasing from
        // decreasing.
        val request = HttpRequest.builder(requestUrl)
            .post()
            .headers(sisHttpHeaders)
            .build()

        // execute receives the request with a no-argument onSuccess. No response body is parsed in
        // this class for these write calls, unlike the load methods.
        execute(request, onSuccess, onFail)
    }

    /**
     * 좋아요수 감소
     *
     * @param url 좋아요/공감 API 호출 경로
     * @param onSuccess 호출 성공 시
     * @param onFail 호출 실패 시
     */
    override fun decreaseLikeCount(
        url: String,
        onSuccess: () -> Unit,
        onFail: (exception: Throwable) -> Unit
    ) {
        val requestUrl: String = urlBuilderFactory.create(url)
            .build()
            .toUriString()
        PlayerLog.i("requestUrl=$requestUrl")

        // Setting headers before or after delete makes no difference here, because both are
        // applied to the builder before build.
        val request = HttpRequest.builder(requestUrl)
            .headers(sisHttpHeaders)
            .delete()
            .build()

        execute(request, onSuccess, onFail)
    }

    override fun addKakaoTalkChannel(
        url: String,
        onSuccess: () -> Unit,
        onFail: (exception: Throwable) -> Unit
    ) {
        // This posts to the given URL with the shared headers. Unlike every other request method
        // here, it writes no requestUrl log line.
        val requestUrl = urlBuilderFactory.create(url)
            .build()
            .toUriString()
        val request = HttpRequest.builder(requestUrl)
            .headers(sisHttpHeaders)
            .post()
            .build()
        execute(request, onSuccess, onFail)
    }
}
