/*
 * Logs the launch and opens the special search history screen with an implicit action intent
 * limited to this app's package.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.content.Intent
import android.net.Uri
import net.daum.android.daum.tiara.ProtocolTiara
import net.daum.android.daum.util.IntentUtils

/**
 *
 * 특수 검색 히스토리를 오픈한다.
 */
internal class UriSchemeHandlerSpecialSearchHistory : UriSchemeHandler() {

    override fun processUriScheme(activity: Activity, uri: Uri): Boolean {
        ProtocolTiara.daumApps.newBuilder()
            .formatName("special_search_history")
            .track()
        val intent = Intent("net.daum.android.daum.SPECIAL_SEARCH_HISTORY").apply {
            // Restricting the package means only this app's activities can answer the action.
            setPackage(activity.packageName)
            // These flags bring an existing history screen to the front instead of adding a new
            // one.
            flags = (Intent.FLAG_ACTIVITY_SINGLE_TOP
                    or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        IntentUtils.startActivity(activity, intent)
        return true
    }
}
