package net.daum.android.daum.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import net.daum.android.daum.core.ui.app.activity.PlayStoreLauncherProvider

object MarketUtils {
    fun openMarketDetails(context: Context, packageName: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.Builder().apply {
                    scheme("market")
                    authority("details")
                    appendQueryParameter("id", packageName)
                }.build()
                // NEW_TASK lets a non-Activity context start the store activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Any failure, such as no app handling market links, is swallowed and nothing is
            // reported.
            context.startActivity(intent)
        } catch (t: Throwable) {
        }
    }

    fun openMarketDetailsFromActivity(activity: Activity, packageName: String): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.Builder().apply {
                    scheme("market")
                    authority("details")
                    appendQueryParameter("id", packageName)
                }.build()
            }

            // Activities that provide a store launcher add overlay and callerId extras and launch
            // through it; others start the intent directly. The result is true whenever no
            // exception was thrown.
            if (activity is PlayStoreLauncherProvider) {
                val launcher = activity.playStoreLauncher
                intent.putExtra("overlay", true)
                intent.putExtra("callerId", activity.packageName)
                launcher.launch(intent)
            } else {
                activity.startActivity(intent)
            }
            true
        } catch (t: Throwable) {
            false
        }
    }
}
