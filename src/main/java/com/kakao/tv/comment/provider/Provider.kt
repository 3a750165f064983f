package com.kakao.tv.comment.provider

import com.kakao.tv.net.base.Response
import com.kakao.tv.net.request.HttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the blocking request() on the IO dispatcher so suspending callers are not blocked.
 * Exceptions from request() reach the caller.
 */
internal suspend fun HttpRequest.execute(): Response = withContext(Dispatchers.IO) { request() }

/** A comment server host: the base URL of its API for the phase. */
interface Provider {
    fun getProviderName(): String
}
