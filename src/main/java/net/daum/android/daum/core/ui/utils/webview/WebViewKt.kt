package net.daum.android.daum.core.ui.utils.webview

import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 웹뷰 공백 히스토리를 가진 경우 닫기
 */
fun WebView.closeWindowIfEmpty() {
    if (hasOnlyBlankHistory()) webChromeClient?.onCloseWindow(this)
}

fun WebView.hasOnlyBlankHistory(): Boolean {
    val history = copyBackForwardList()
    return when {
        history.size == 0 -> true
        // A single entry counts as blank unless it is a network or data URL, so about:blank counts
        // as blank.
        history.size == 1 -> {
            val url = history.currentItem?.url
            !(URLUtil.isNetworkUrl(url) || URLUtil.isDataUrl(url))
        }

        else -> false
    }
}

/**
 * 리스너 해제 후 웹뷰 강제 종료
 * 최대 강제 종료 대기시간은 1초이며, 정상 상황에서는 WebViewClient.onPageFinished() 내에서 종료됩니다.
 * @param coroutineScope 웹뷰 종료 타임아웃에 사용할 코루틴 스코프
 */
fun WebView.dispose(
    coroutineScope: CoroutineScope,
) {
    (parent as? ViewGroup)?.removeView(this)
    // Listeners are cleared so that callbacks stop once the view has been detached.
    setOnLongClickListener(null)
    setOnCreateContextMenuListener(null)
    setFindListener(null)
    setDownloadListener(null)

    // WebView의 onPageFinished()에서 "about:blank"가 로딩된 경우 강제 종료하거나,
    // 1초 이내로 "about:blank" 로딩이 처리되지 않을 경우 타임아웃으로 강제 종료합니다.
    var shouldDestroy = true
    // shouldDestroy makes destroy() run once, whichever of page finish, timeout or completion
    // comes first.
    webViewClient =
        object : WebViewClient() {
            override fun onPageFinished(
                view: WebView?,
                url: String?,
            ) {
                if (shouldDestroy && url == "about:blank") {
                    this@dispose.destroy()
                    shouldDestroy = false
                }
            }
        }
    // Replacing the client drops the caller's chrome callbacks.
    webChromeClient = WebChromeClient()

    // With empty history, nothing loads, so the timeout or completion path does the destroy.
    if (copyBackForwardList().size > 0) {
        loadUrl("about:blank")
    }

    val job =
        coroutineScope.launch {
            delay(1000)
            if (shouldDestroy) {
                this@dispose.destroy()
                shouldDestroy = false
            }
        }
    // This also runs when the scope is cancelled before the 1 s delay, so the WebView is still
    // destroyed.
    job.invokeOnCompletion {
        if (shouldDestroy) {
            this@dispose.destroy()
            shouldDestroy = false
        }
    }
}
