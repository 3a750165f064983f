package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import net.daum.android.daum.core.ui.model.viewer.WebViewerParams
import net.daum.android.daum.push.PushServiceKeyUiModel
import net.daum.android.daum.ui.viewer.WebViewerActivity

/**
 * 푸시 알림 설정 화면을 띄운다. URI 의 호스트를 설정 키로 넘긴다.
 */
internal class UriSchemeHandlerPush : UriSchemeHandler() {

    override fun processUriScheme(activity: Activity, uri: Uri): Boolean {
        // The URI host is used as the push setting key. A URI without a host opens the page for
        // every key.
        val url = PushServiceKeyUiModel.buildUrl(activity, uri.host)
        activity.startActivity(WebViewerActivity.createIntent(activity, WebViewerParams(url)))
        return true
    }
}
