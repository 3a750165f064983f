/*
 * Collects small Android helpers. They hide the soft keyboard with a completion callback, run
 * coroutines tied to a lifecycle state, and sort a link URL into a FeedType from its path and
 * query. The rest build query-string fragments, shared request headers and path lookups.
 */
package com.kakao.tv.shortform.extension

import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.kakao.tv.player.KakaoTVSDK
import java.net.URLEncoder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.kakao.tv.player.cookie.KTVCookieManager
import com.kakao.tv.player.network.request.http.ApplicationInfo
import com.kakao.tv.shortform.FeedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Focus is cleared first. A ResultReceiver with a null handler delivers its result on whatever
 * thread sends it. If no InputMethodManager is found, or the call reports nothing hidden, onHidden
 * runs directly so the caller is not left waiting.
 */
internal fun hideKeyboard(onHidden: (() -> Unit)?, view: View) {
    view.clearFocus()
    val isHidden = view.context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.applicationWindowToken, 0, object : ResultReceiver(null) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            onHidden?.invoke()
        }
    }) ?: false

    if (!isHidden) {
        onHidden?.invoke()
    }
}

/**
 * The outer launch lives in the lifecycle's coroutineScope and ends when the lifecycle is
 * destroyed. repeatOnLifecycle starts block each time the state is reached and cancels it when the
 * lifecycle falls below that state. Cancelling the returned Job stops the whole cycle.
 */
internal fun launchOnLifecycle(block: suspend CoroutineScope.() -> Unit,
                               owner: LifecycleOwner,
                               state: Lifecycle.State): Job {
    val lifecycle = owner.lifecycle
    return lifecycle.coroutineScope.launch {
        lifecycle.repeatOnLifecycle(state) { block() }
    }
}

/**
 * The Job is dropped, so these collectors stop only when the owner's lifecycle ends.
 */
internal fun launchOnStarted(block: suspend CoroutineScope.() -> Unit,
                             owner: LifecycleOwner) {
    launchOnLifecycle(block, owner, Lifecycle.State.STARTED)
}

internal val String?.linkType: FeedType
    get() {
        if (this == null) return FeedType.GENERAL
        val pathSegments = Uri.parse(this).pathSegments
        val firstPathSegment = if (pathSegments != null && pathSegments.size >= 2) {
            pathSegments[1].toString()
        } else {
            null
        }

        var linkType = when (firstPathSegment) {
            "tag" -> FeedType.TAG
            "channel" -> FeedType.CHANNEL
            else -> FeedType.GENERAL
        }

        // Fall back to the "slot" query parameter or the last path segment
        if (linkType == FeedType.GENERAL) {
            val slot = this.query("slot").orEmpty().ifEmpty { Uri.parse(this).lastPathSegment.orEmpty() }
            linkType = when (slot) {
                "tag_feed_short" -> FeedType.TAG
                "daum_channel_short" -> FeedType.CHANNEL
                "channel_feed_short" -> FeedType.CHANNEL
                else -> FeedType.GENERAL
            }
        }

        // Fall back to the "feedtype" query parameter or the last path segment
        if (linkType == FeedType.GENERAL) {
            val feedType = this.query("feedtype").orEmpty().ifEmpty { Uri.parse(this).lastPathSegment.orEmpty() }
            return when (feedType) {
                "keyword" -> FeedType.TAG
                "channel" -> FeedType.CHANNEL
                else -> FeedType.GENERAL
            }
        }
        return linkType
    }

/**
 * Returns null for a null receiver; otherwise the URL is parsed and the query value comes back
 * decoded, or null if absent.
 */
internal fun String?.query(key: String): String? = this?.let { Uri.parse(it) }?.getQueryParameter(key)

/**
 * A new map is built on each call. Authorization is added only when serviceName is non-empty, and
 * the filled map is then passed to KTVCookieManager.putCookie.
 */
internal fun getCommonHeaders(): HashMap<String, String> = HashMap<String, String>().apply {
    val accessToken = KakaoTVSDK.serviceName
    if (!(accessToken.isNullOrEmpty())) {
        put("Authorization", accessToken)
    }
    put("from", ApplicationInfo.getAppType())
    KTVCookieManager.putCookie(this)
}

internal inline fun String?.addQuery(key: String, value: String): String {
    if (this != null && Uri.parse(this).getBooleanQueryParameter(key, false)) {
        return ""
    }
    val separator = if (this != null && this.indexOf('?') == -1) "?" else "&"
    return "$separator$key=${URLEncoder.encode(value, "UTF-8")}"
}

internal inline fun getPathSegmentFromEnd(indexFromEnd: Int, url: String?): String {
    if (url == null) return ""
    val segments = Uri.parse(url).pathSegments
    return segments[segments.size - (indexFromEnd + 1)].toString()
}
