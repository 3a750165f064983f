/*
 * Opens the settings screen, logs non-widget launches, and forwards an optional selection query
 * value in a bundle.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import net.daum.android.daum.ui.setting.SettingActivity
import net.daum.android.daum.tiara.ProtocolTiara
import net.daum.android.daum.util.AppWidgetUtils

/**
 * 설정창을 실행하는 프로토콜을 호출한다.
 */
internal class UriSchemeHandlerSettings : UriSchemeHandler() {

    override fun processUriScheme(activity: Activity, uri: Uri): Boolean {
        val fromAppWidget = AppWidgetUtils.fromAppWidget(activity.intent)
        // Widget launches skip the tracking event.
        if (!fromAppWidget) {
            ProtocolTiara.daumApps.newBuilder()
                .formatName("open_category_settings")
                .track()
        }
        // The bundle stays null unless selection is nonempty, so settings receives either nothing
        // or a single "selection" string.
        var selectionBundle: Bundle? = null
        val sel = uri.getQueryParameter("selection")
        if (!sel.isNullOrEmpty()) {
            selectionBundle = Bundle().apply {
                putString("selection", sel)
            }
        }
        SettingActivity.startSettingActivity(activity, selectionBundle)
        return true
    }
}
