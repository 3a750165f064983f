/*
 * Falls back to the main activity for an unknown scheme, marks the intent as launched from a
 * scheme, and reports the URI as handled.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import net.daum.android.daum.DaumActivity
import net.daum.android.daum.util.setFromScheme

/**
 * 정의되지 않은 프로토콜, 스킴인 경우 메인으로 넘어가도록 처리한다.
 */
internal class UriSchemeHandlerNotSupported : UriSchemeHandler() {

    override fun processUriScheme(activity: Activity, uri: Uri): Boolean {
        val intent = DaumActivity.newIntent(activity).apply {
            setFromScheme()
        }
        activity.startActivity(intent)
        return true
    }
}
