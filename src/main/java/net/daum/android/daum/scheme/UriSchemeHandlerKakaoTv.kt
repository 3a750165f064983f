/*
 * Builds player parameters from the URI query and opens the featured KakaoTV viewer when they are
 * valid; otherwise it reports the URI as unhandled.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import net.daum.android.daum.presentation.model.PlayerParams
import net.daum.android.daum.presentation.model.isValid
import net.daum.android.daum.util.KakaoTVPlayerUtils

/**
 * 카카오TV 뷰어를 실행한다.
 */
internal class UriSchemeHandlerKakaoTv : UriSchemeHandler() {

    override fun processUriScheme(activity: Activity, uri: Uri): Boolean {
        // seek becomes an Int only when it is nonempty and all digits, so "90" gives 90 while "-5"
        // or "1.5" give 0.
        val seekUri = uri.getQueryParameter("seek")
        val params = PlayerParams(
            keyType = uri.getQueryParameter("keyType"),
            key = uri.getQueryParameter("key"),
            isAutoPlayRequest = uri.getBooleanQueryParameter("autoPlayRequest", false),
            isLaunchedByUrlScheme = true,
            seek = if (!seekUri.isNullOrEmpty() && TextUtils.isDigitsOnly(seekUri)) seekUri.toInt() else 0,
            link = uri.getQueryParameter("link"),
        )

        // Invalid params give false; otherwise the result is whatever the viewer call returns.
        return if (params.isValid()) {
            KakaoTVPlayerUtils.showFeaturedViewer(params)
        } else false
    }
}
