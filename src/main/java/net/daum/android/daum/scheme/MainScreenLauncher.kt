package net.daum.android.daum.scheme

import android.app.Activity
import net.daum.android.daum.core.ui.model.main.MainParams
import net.daum.android.daum.home.HomeIntentExtras
import net.daum.android.daum.util.HomeUtils

/**
 * Opens the app's main screen for a scheme. The app's main screen is HomeActivity (the one the
 * Hilt graph holds), started through HomeUtils: MainParams' url and history flag go to it as
 * HomeIntentExtras.
 */
object MainScreenLauncher {
    @JvmStatic
    fun launch(activity: Activity, params: MainParams) {
        open(activity, params)
    }

    @JvmStatic
    fun open(activity: Activity, params: MainParams) {
        val url = params.url
        val extras = if (url == null) {
            HomeIntentExtras(historyBack = params.isHistoryBack)
        } else {
            HomeIntentExtras(homeUrl = url, historyBack = params.isHistoryBack)
        }
        HomeUtils.startHomeActivity(activity, HomeUtils.createHomeIntent(activity), extras)
    }

    /**
     * The home itself, as the home button opens it, reloaded.
     */
    @JvmStatic
    fun launchHome(activity: Activity) {
        HomeUtils.startHomeActivity(
            activity,
            HomeUtils.createHomeIntent(activity),
            HomeIntentExtras(reloadHome = true, byHomeButton = true)
        )
    }
}
