package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import net.daum.android.daum.setting.SettingMainActivity
import net.daum.android.daum.tiara.ProtocolTiara
import net.daum.android.daum.util.AppWidgetUtils

/**
 * 푸시 설정창을 실행하는 프로토콜을 호출한다.
 */
internal class UriSchemeHandlerPushSettings : UriSchemeHandler() {

    override fun processUriScheme(activity: Activity, uri: Uri): Boolean {
        val fromAppWidget = AppWidgetUtils.fromAppWidget(activity.intent)
        // Widget launches are not tracked. The rest of the handling is the same either way.
        if (!fromAppWidget) {
            ProtocolTiara.daumApps.newBuilder()
                .formatName("open_category_push_settings")
                .track()
        }
        val category = uri.getQueryParameter("category")
        // Only category=pushSettings opens the screen. Any other or missing category opens nothing
        // but still returns true.
        if ("pushSettings" == category) {
            var selectionBundle: Bundle? = null
            val notiKey = uri.getQueryParameter("notiKey")
            // Without a nonempty notiKey, the screen opens with a null bundle instead of an empty
            // one.
            if (!notiKey.isNullOrEmpty()) {
                selectionBundle = Bundle().apply {
                    putString("setting.push", notiKey)
                }
            }
            SettingMainActivity.startPushNotiSettingFragment(activity, selectionBundle)
        }
        return true
    }

    companion object {
        /**
         * True only for a nonempty all-digit string whose value is zero, for example "0" or "000".
         */
        private fun isPersonal(personal: String): Boolean {
            return personal.isNotEmpty() && TextUtils.isDigitsOnly(personal)
                    && Integer.parseInt(personal) == 0
        }
    }
}
