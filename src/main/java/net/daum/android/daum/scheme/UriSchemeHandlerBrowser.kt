package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.scheme.cs.BrowserScheme
import net.daum.android.daum.tiara.ProtocolTiara
import net.daum.android.daum.util.KakaoTVPlayerUtils

/**
 * 웹뷰 브라우저를 실행한다.
 * 카카오TV 뷰어로 열 수 있는 URI 는 뷰어로 열고, 그 밖에는 URI 를 브라우저로 연다.
 */
internal class UriSchemeHandlerBrowser : UriSchemeHandler(), BrowserScheme {

    override fun processUriScheme(activity: Activity, uri: Uri): Boolean {
        // A URI the Kakao TV viewer accepts is handled there, so the browser is never started and
        // nothing is tracked.
        if (KakaoTVPlayerUtils.openLinkedVideo(uri.toString())) {
            return true
        }
        // The full URI is opened with target blank, no parent and the URL scheme flag set.
        BrowserActivity.start(activity, BrowserRequest.OpenUrlAsNewTab(uri.toString(), noParent = true, byScheme = true))
        // Tracking runs only on the browser path, after the browser was started.
        ProtocolTiara.customScheme.newBuilder()
            .formatName("http")
            .track()

        return true
    }
}
