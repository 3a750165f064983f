package net.daum.android.daum.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import net.daum.android.daum.browser.BrowserIntentExtras
import net.daum.android.daum.core.common.utils.AppContextHolder

object ActivityUtils {

    /**
     * The app's own browser for [url]: the in-app browser action within this package, with the
     * url in its BrowserIntentExtras.
     */
    @JvmStatic
    fun newBrowserIntent(url: String?): Intent {
        val context = AppContextHolder.getApplication()
        return Intent("net.daum.android.daum.action.BROWSER").apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            setPackage(context.packageName)
            putExtra(BrowserIntentExtras.KEY, url?.let { BrowserIntentExtras(it) })
        }
    }

    /**
     * False for a null activity or one that is finishing or destroyed.
     */
    @JvmStatic
    fun isValidActivity(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    @JvmStatic
    fun startActivityByClassName(context: Context?, activityClass: Class<*>, extras: Bundle?) {
        context ?: return
        val intent = Intent(context, activityClass)
        if (extras != null) {
            intent.putExtras(extras)
        }
        IntentUtils.startActivity(context, intent)
    }

    /**
     * Opens [url] in the browser the device has chosen for web links.
     */
    @JvmStatic
    fun startDefaultBrowser(context: Context, url: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.orEmpty()))
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        IntentUtils.startActivity(context, intent)
    }

    @JvmStatic
    fun startGooglePlay(context: Context, packageName: String) {
        MarketUtils.openMarketDetails(context, packageName)
    }

    /**
     * The package that handles web links by default, or null when none (or only the chooser)
     * does.
     */
    @JvmStatic
    fun getDefaultBrowserPkgName(): String? {
        val context = AppContextHolder.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
        return PackageManagerUtils.resolveActivityInfo(context, intent)?.activityInfo?.packageName
    }

    @JvmStatic
    fun isDaumAppDefaultBrowser(): Boolean =
        getDefaultBrowserPkgName() == AppContextHolder.getApplication().packageName
}
