/*
 * Starts the main activity for a scheme URI and ignores the URI's contents.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import net.daum.android.daum.DaumActivity
import net.daum.android.daum.util.setFromScheme

/**
 * 메인 화면 실행한다.
 */
internal class UriSchemeHandlerApp : UriSchemeHandler() {

    override fun processUriScheme(activity: Activity, uri: Uri): Boolean {
        val intent = DaumActivity.newIntent(activity).apply {
            // Marks the intent as launched from a scheme before it is started.
            setFromScheme()
        }
        activity.startActivity(intent)
        return true
    }
}
