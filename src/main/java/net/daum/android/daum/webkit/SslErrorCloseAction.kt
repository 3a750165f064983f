package net.daum.android.daum.webkit

import android.net.http.SslError
import android.webkit.WebView

/**
 * SSL 오류 후 돌아갈 페이지가 없으면 창을 닫는 연산
 *
 * @param view WebView
 * @param url originalUrl과 비교할 URL
 * @param client SSL 오류 처리를 알릴 AppWebViewClient
 * @param error SSL 오류
 */
class SslErrorCloseAction(
    private val view: WebView,
    private val url: String,
    private val client: AppWebViewClient,
    private val error: SslError,
) : () -> Unit {

    override fun invoke() {
        // The window closes only when there is no history, or when the sole entry is this url. In
        // every case the cancellation is then reported to the client.
        if (view.copyBackForwardList().size == 0 || view.copyBackForwardList().size == 1 && url == view.originalUrl) {
            view.webChromeClient?.onCloseWindow(view)
        }
        client.onSslErrorCanceled(error)
    }

}
