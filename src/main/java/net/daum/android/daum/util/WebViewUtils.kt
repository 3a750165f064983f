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
}
