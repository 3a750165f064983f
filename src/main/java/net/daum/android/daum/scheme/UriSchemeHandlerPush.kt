package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import net.daum.android.daum.setting.SettingMainActivity

/**
 * 푸시 알림 설정 화면을 띄운다. URI 의 호스트를 설정 키로 넘긴다.
 */
internal class UriSchemeHandlerPush : UriSchemeHandler() {

    override fun processUriScheme(activity: Activity, uri: Uri): Boolean {
        val bundle = Bundle().apply {
            // The URI host is used as the push setting key. A URI without a host stores a null
            // value.
            putString("setting.push", uri.host)
        }
        SettingMainActivity.startPushNotiSettingFragment(activity, bundle)
        return true
    }
}
