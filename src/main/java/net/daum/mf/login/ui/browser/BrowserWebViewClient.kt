package net.daum.mf.login.ui.browser

import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 공통으로 사용하는 BrowserWebViewClient.
 * 기본적으로 딥링크(UriHandling)를 전역 처리한다. 즉, [BrowserUriHandler.Result.CANCEL]를 반환한 경우에는 URL 로딩을 중단한다.
 * @param uriHandler 동작한 URL을 처리한다.
 * @property renderGoneCallback onRenderProcessGone가 호출됐을 때를 처리한다.
 * @see [WebViewClient]
 */
internal open class BrowserWebViewClient(
    private val uriHandler: BrowserUriHandler,
    private val renderGoneCallback: () -> Unit
) : WebViewClient() {

    /**
     * 문서 안에서 이동하는 URL에 대한 전역 핸들링.
     * @see [WebViewClient.shouldOverrideUrlLoading]
     * @param view 웹 뷰
     * @param url 대상 URL
     */
    final override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Without a view or a URL there is nothing to hand to the handler, so loading continues
        // normally.
        val webView = view ?: return false
        if (url == null) {
            return false
        }

        val result = uriHandler.shouldOverrideUrlLoading(webView, url)
        // Returning true stops the WebView from loading the URL. Any other result falls through to
        // the default handling.
        if (result == BrowserUriHandler.Result.CANCEL) {
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    /**
     * 렌더 프로세스가 종료된 경우에 호출된다.
     * @param view 대상 웹 뷰
     * @param detail 상세 내용
     * @return true일 경우에는 종료를 처리했다는 의미이다.
     */
    final override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // Without a view there is nothing to tear down, so the default decision is used.
        val webView = view ?: return super.onRenderProcessGone(view, detail)

        // 부모 뷰에서 제거한 뒤 destroy 한다.
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()

        // Returning true reports the crash as handled. The destroyed view must not be used
        // afterward.
        renderGoneCallback.invoke()
        return true
    }
}
