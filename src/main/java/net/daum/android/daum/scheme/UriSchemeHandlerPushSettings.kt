/*
 * Opens the push settings web page when the URI's category is pushSettings, and logs the launch
 * unless it came from an app widget.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import net.daum.android.daum.core.ui.model.viewer.WebViewerParams
import net.daum.android.daum.push.PushServiceKeyUiModel
import net.daum.android.daum.ui.viewer.WebViewerActivity
import net.daum.android.daum.tiara.ProtocolTiara
import net.daum.android.daum.util.AppWidgetUtils

/**
 * 푸시 설정창을 실행하는 프로토콜을 호출한다.
 */
internal class UriSchemeHandlerPushSettings : UriSchemeHandler() {

    override fun processUriScheme(activity: Activity, uri: Uri): Boolean {
        val fromAppWidget = AppWidgetUtils.fromAppWidget(activity.intent)
        if (!fromAppWidget) {
            ProtocolTiara.daumApps.newBuilder()
                .formatName("open_category_push_settings")
                .track()
        }
        val category = uri.getQueryParameter("category")
        // Any other or missing category starts nothing, yet the method still returns true.
        if ("pushSettings" == category) {
            // notiKey is passed through unchanged, null included, to build the page URL.
            val notiKey = uri.getQueryParameter("notiKey")
            // Without a nonempty notiKey, the page opens for every key.
            val url = PushServiceKeyUiModel.buildUrl(activity, notiKey)
            activity.startActivity(WebViewerActivity.createIntent(activity, WebViewerParams(url)))
        }
        return true
    }

    companion object {
        /**
         * Returns true only for a nonempty all-digit string equal to zero, so "0" and "000" pass
         * while "" or "1" fail.
         */
        private fun isPersonal(personal: String): Boolean {
            return personal.isNotEmpty() && TextUtils.isDigitsOnly(personal)
                    && Integer.parseInt(personal) == 0
        }
    }
}
