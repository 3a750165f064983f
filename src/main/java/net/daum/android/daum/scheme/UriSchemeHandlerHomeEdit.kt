package net.daum.android.daum.scheme

import android.app.Activity
import android.content.Intent
import android.net.Uri
import net.daum.android.daum.util.IntentUtils

/**
 * 사용자가 홈화면에서 탭을 수정하기 위해 호출하는 프로토콜
 */
internal class UriSchemeHandlerHomeEdit : UriSchemeHandler() {

    override fun processUriScheme(activity: Activity, uri: Uri): Boolean {
        // The tab edit screen by class name, as the home header opens it.
        val intent = Intent().setClassName(
            activity,
            "net.daum.android.daum.home.HomeMenuActivity"
        ).apply {
            // Reorder to front reuses an existing menu screen in the task instead of stacking a
            // second copy.
            flags = (Intent.FLAG_ACTIVITY_SINGLE_TOP
                    or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        IntentUtils.startActivity(activity, intent)
        return true
    }
}
