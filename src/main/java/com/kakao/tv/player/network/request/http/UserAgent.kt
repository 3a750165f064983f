package com.kakao.tv.player.network.request.http

import android.content.Context
import android.os.Build
import com.kakao.tv.player.utils.AndroidUtils

/**
 * [http.agent]; Android [OS Version]; API [SDK Level]; [Model]; Monet-Android/[Player Version]; kakaotv-player; [Device Type (mobile, tablet)]
 */
object UserAgent {
    var data = "${System.getProperty("http.agent")}; Android ${Build.VERSION.RELEASE}; API ${Build.VERSION.SDK_INT}; ${Build.MODEL}; Monet-Android/3.4.2; kakaotv-player"

    @JvmStatic
    fun build(context: Context) {
        if(!(data.contains("; tablet") || data.contains("; mobile"))) {
            data += if (AndroidUtils.isTablet(context)) "; tablet" else "; mobile"
        }
    }
}
