/*
 * Rewrites every outgoing request with a User-Agent header. The header combines the Android
 * release, the default locale's language and country, the SDK service name and the host app's
 * version name.
 */
package net.daum.mf.login.network

import android.os.Build
import net.daum.mf.login.SdkHolder
import net.daum.mf.login.util.packagemanager.getVersionName
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder().apply {
                val version = Build.VERSION.RELEASE
                val language = Locale.getDefault().language
                val countryCode = Locale.getDefault().country
                val app = SdkHolder.application
                val packageManager = app.packageManager
                val packageName = app.packageName
                // The version becomes an empty string when there is no package manager or when no
                // version name is found.
                val packageVersion = if (packageManager != null) {
                    packageManager.getVersionName(packageName) ?: ""
                } else {
                    ""
                }

                // header replaces any User-Agent already on the request instead of adding a second
                // one.
                header(
                    "User-Agent",
                    "DaumMobileApp (Linux; U; Android $version;" +
                            " $language-$countryCode) DLSDKA/4.1.11" +
                            " ${SdkHolder.serviceName}/$packageVersion"
                )
            }.build()
        )
    }
}
