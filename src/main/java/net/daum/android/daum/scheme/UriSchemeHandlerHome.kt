/*
 * Returns to the home screen and asks it to reload, as if the home button had been pressed.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import net.daum.android.daum.home.HomeIntentExtras
import net.daum.android.daum.util.HomeUtils

/**
 * 홈 화면을 실행한다.
 */
internal class UriSchemeHandlerHome : UriSchemeHandler() {

    override fun processUriScheme(activity: Activity, uri: Uri): Boolean {
        val intent = HomeUtils.createHomeIntent(activity)
        // Both flags are set on every call, and the URI is not read.
        val extras = HomeIntentExtras(
            byHomeButton = true,
            reloadHome = true,
        )
        HomeUtils.startHomeActivity(activity, intent, extras)
        return true
    }
}
