/*
 * Logs the launch and opens the music search history screen with an implicit action intent bound
 * to this app's package.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.content.Intent
import android.net.Uri
import net.daum.android.daum.tiara.ProtocolTiara
import net.daum.android.daum.util.IntentUtils

/**
 * 음악 검색 히스토리를 오픈한다.
 */
internal class UriSchemeHandlerMusicSearchHistory : UriSchemeHandler() {

    override fun processUriScheme(activity: Activity, uri: Uri): Boolean {
        ProtocolTiara.daumApps.newBuilder()
            .formatName("music_search_history")
            .track()
        val intent = Intent("net.daum.android.daum.MUSIC_HISTORY").apply {
            setPackage(activity.packageName)
            // Single-top plus reorder-to-front reuses a running history screen rather than
            // creating another.
            flags = (Intent.FLAG_ACTIVITY_SINGLE_TOP
                    or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        IntentUtils.startActivity(activity, intent)
        return true
    }
}
