// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. Finds the activity that opens a KakaoTalk link, if one is installed.
package com.tnkfactory.ad.rwdplus.kakao.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

class TnkIntentResolver private constructor() {
    fun resolveTalkIntent(context: Context, intent: Intent): ResolveInfo? =
        context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)

    companion object {
        private val instance = TnkIntentResolver()

        @JvmStatic
        fun getInstance(): TnkIntentResolver = instance
    }
}
