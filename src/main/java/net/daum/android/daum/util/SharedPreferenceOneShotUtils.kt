/*
 * Keeps one-time "already shown" flags in a dedicated private preferences file. The browser flag
 * reads false until updateNewFeatureZzimBrowser stores true, and nothing here ever sets it back.
 */
package net.daum.android.daum.util

import android.content.Context
import android.content.SharedPreferences
import net.daum.android.daum.AppContextHolder

object SharedPreferenceOneShotUtils {
    private const val NAME = "net.daum.android.daum_preferences.one.shot"
    private const val KEY_NEW_FEATURE_ZZIM_BROWSER = "key.new.feature.zzim.browser"
    @Suppress("unused")
    private const val KEY_NEW_FEATURE_ZZIM_SIDE = "key.new.feature.zzim.side"
    @Suppress("unused")
    private const val KEY_NEW_FEATURE_ZZIM_LIST = "key.new.feature.zzim.list"
    @Suppress("unused")
    private const val KEY_FLOWER_SEARCH_NOTI = "key.flower.search.noti"

    private val sharedPreferences: SharedPreferences
        get() = AppContextHolder.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /**
     * Returns false on a fresh install or after the app's data has been cleared, since the key is
     * then absent.
     */
    fun isShownNewFeatureZzimBrowser(): Boolean = sharedPreferences.getBoolean(KEY_NEW_FEATURE_ZZIM_BROWSER, false)

    fun updateNewFeatureZzimBrowser() {
        // Always writes true; calling it more than once changes nothing, and apply persists the
        // value asynchronously.
        sharedPreferences.edit().putBoolean(KEY_NEW_FEATURE_ZZIM_BROWSER, true).apply()
    }
}
