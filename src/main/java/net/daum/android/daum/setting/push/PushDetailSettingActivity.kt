package net.daum.android.daum.setting.push

import android.os.Bundle

import net.daum.android.daum.app.activity.SimpleAppWebViewActivity
import net.daum.android.daum.core.model.setting.values.InstanceId
import net.daum.android.daum.util.SharedPreferenceUtils

class PushDetailSettingActivity : SimpleAppWebViewActivity() {

    override val activityName: String = "SETTING_PUSH_DETAIL"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val url: String? = extras?.browserUrl
        // Without a URL there is nothing to show, so the screen closes. The instance id is sent as
        // the "instanceid" header and may be empty.
        when {
            !url.isNullOrEmpty() -> {
                val instanceId: String = SharedPreferenceUtils.getSettings(InstanceId::class).value
                webView?.loadUrl(url, mapOf("instanceid" to instanceId))
            }
            else -> finish()
        }
    }

}
