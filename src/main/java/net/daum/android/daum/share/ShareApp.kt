package net.daum.android.daum.share

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.ui.model.share.ShareParams
import net.daum.android.daum.util.MarketUtils

/**
 * Shares to one app, named by its package. [tryShareWithApp] runs when the app is installed, and
 * [tryShareWithoutApp] runs when it is not or when the first one declines. When both decline, an
 * installed app gets a plain send intent to its package, and a missing one its store page.
 */
abstract class ShareApp(val packageName: String) {

    abstract fun tryShareWithApp(context: Context, params: ShareParams): Boolean

    abstract fun tryShareWithoutApp(context: Context, params: ShareParams): Boolean

    open fun isAppInstalled(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun share(context: Context, params: ShareParams) {
        val installed = isAppInstalled(context)
        if (installed && tryShareWithApp(context, params)) return
        if (tryShareWithoutApp(context, params)) return
        if (installed) {
            shareWithPackageName(context, params)
        } else {
            MarketUtils.openMarketDetails(context, packageName)
        }
    }

    /**
     * The url goes in the text and the title in the subject.
     */
    protected open fun shareWithPackageName(context: Context, params: ShareParams) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .setPackage(packageName)
            .putExtra(Intent.EXTRA_TEXT, params.url)
            .putExtra(Intent.EXTRA_SUBJECT, params.title)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogUtils.logDebug(null, e)
        }
    }
}
