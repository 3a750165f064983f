package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.widget.Toast
import net.daum.android.daum.R

/**
 * 홈의 아이템을 UrlShortcut 으로 추가하는 프로토콜
 * 제거된 기능이므로 안내 메시지만 표시한다.
 */
internal class UriSchemeHandlerCreateUrlShortcut : UriSchemeHandler() {

    /**
     * The URI is ignored. The removed feature only shows a notice and still reports the URI as
     * handled.
     */
    override fun processUriScheme(activity: Activity, uri: Uri): Boolean {
        Toast.makeText(activity, R.string.remove_function_message, Toast.LENGTH_SHORT).show()
        return true
    }
}
