// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. The SDK's stored settings (the app id, the media user name, the points earned, the privacy
// agreement), kept in the app's preferences, and serverUrl: the reward server the stand-in asks, null (no server,
// every request fails) until it is set, e.g. to a server on this machine.
package com.tnkfactory.ad.rwd

import android.content.Context
import android.content.SharedPreferences

object Settings {
    @JvmStatic
    var serverUrl: String? = null

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("tnk_settings", Context.MODE_PRIVATE)

    @JvmStatic
    fun setApplicationId(context: Context, appId: String) {
        prefs(context).edit().putString("app_id", appId).apply()
    }

    @JvmStatic
    fun getMediaUserName(context: Context): String? = prefs(context).getString("media_user_name", null)

    @JvmStatic
    fun setMediaUserName(context: Context, name: String?) {
        prefs(context).edit().putString("media_user_name", name).apply()
    }

    @JvmStatic
    fun getEarnPoint(context: Context): Long = prefs(context).getLong("earn_point", 0L)

    @JvmStatic
    fun setEarnPoint(context: Context, point: Long) {
        prefs(context).edit().putLong("earn_point", point).apply()
    }

    @JvmStatic
    fun setAgreePrivacy(context: Context, agree: Boolean) {
        prefs(context).edit().putBoolean("agree_privacy", agree).apply()
    }
}
