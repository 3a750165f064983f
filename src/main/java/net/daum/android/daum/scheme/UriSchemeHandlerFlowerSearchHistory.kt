/*
 * Logs the launch and opens the flower search history screen with an implicit action intent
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
 * 꽃 검색 히스토리를 오픈한다.
 */
internal class UriSchemeHandlerFlowerSearchHistory : UriSchemeHandler() {

    override fun processUriScheme(activity: Activity, uri: Uri): Boolean {
        ProtocolTiara.daumApps.newBuilder()
            .formatName("flower_search_history")
            .track()
        val intent = Intent("net.daum.android.daum.FLOWER_HISTORY").apply {
            // Setting the package keeps the action from resolving to other apps' activities.
            setPackage(activity.packageName)
            // These flags bring an existing history screen forward instead of stacking a new one.
            flags = (Intent.FLAG_ACTIVITY_SINGLE_TOP
                    or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        IntentUtils.startActivity(activity, intent)
        return true
    }
}
