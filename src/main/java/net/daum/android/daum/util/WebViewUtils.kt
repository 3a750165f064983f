package net.daum.android.daum.util

import android.content.pm.PackageInfo
import androidx.webkit.WebViewCompat
import net.daum.android.daum.core.common.utils.AppContextHolder

object WebViewUtils {

    /**
     * The package of the WebView provider the app currently uses, or null when none is found.
     */
    @JvmStatic
    fun getWebViewPackageInfo(): PackageInfo? =
        WebViewCompat.getCurrentWebViewPackage(AppContextHolder.getApplication())

    /**
     * The pages that get no history and no bookmark state: the same sites as the browser's ignoreSites.
     */
    @JvmStatic
    fun isSpecialUrl(url: String): Boolean = net.daum.android.daum.browser.WebViewUtils.ignoreSites(url)
}
