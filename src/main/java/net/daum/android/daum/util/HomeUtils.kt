/*
 * Builds, reads and starts the intent for HomeActivity. startHomeActivity puts HomeIntentExtras
 * under the same key that getHomeIntentExtras reads back. It also marks the app active, which
 * makes the next createHomeIntent call pick CLEAR_TOP instead of CLEAR_TASK.
 */
package net.daum.android.daum.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat
import net.daum.android.daum.AppManager
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.ui.utils.IntentUtils
import net.daum.android.daum.home.HomeActivity
import net.daum.android.daum.home.HomeIntentExtras

object HomeUtils {
    private val logTag = HomeUtils::class.java.simpleName

    /**
     * Takes the view query parameter and removes every "channel_" in it, so "?view=channel_news"
     * gives "news". It returns null when the parameter is missing or parsing throws, for example
     * on a null url.
     */
    fun getChannelIdFromUrl(url: String?): String? {
        return runCatching {
            Uri.parse(url)
                .getQueryParameter("view")
                ?.replace("channel_", "")
        }.getOrNull()
    }

    fun createHomeIntent(context: Context): Intent {
        return Intent(context, HomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            .run {
                // A running app keeps its task and clears above HomeActivity; otherwise the whole
                // task is replaced.
                if (AppManager.getInstance().isActive) {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                } else {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
    }

    fun getHomeIntentExtras(intent: Intent?): HomeIntentExtras {
        return intent?.run {
            // The class loader is set so that the Parcelable can be unmarshalled. A null intent or
            // a missing extra gives default extras.
            setExtrasClassLoader(HomeIntentExtras::class.java.classLoader)
            return IntentCompat.getParcelableExtra(this, "home.intent.extras", HomeIntentExtras::class.java)
                ?: HomeIntentExtras()
        } ?: HomeIntentExtras()
    }

    fun startHomeActivity(context: Context, intent: Intent, homeIntentExtras: HomeIntentExtras) {
        KakaoTVPlayerUtils.showFloatingViewer(context)
        LogUtils.logVerboseStatic(logTag, "startActivity : ${homeIntentExtras.homeUrl}")
        intent.putExtra("home.intent.extras", homeIntentExtras)
        // The app is marked active only when the start succeeded.
        if (IntentUtils.startActivitySafely(context, intent)) {
            AppManager.getInstance().isActive = true
        }
    }
}
