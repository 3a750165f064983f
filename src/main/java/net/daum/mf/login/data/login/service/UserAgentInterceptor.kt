/*
 * Sets a User-Agent header on every request it sees, built from the OS release, default locale, a
 * fixed SDK tag and the service name with the app's version name.
 */
package net.daum.mf.login.data.login.service

import android.app.Application
import android.os.Build

import net.daum.mf.login.SdkHolder
import net.daum.mf.login.util.packagemanager.getVersionName

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class UserAgentInterceptor : Interceptor {
    /**
     * Read from SdkHolder on each access rather than cached, so each request uses current values.
     */
    private val application: Application
        get() = SdkHolder.application
    private val serviceName: String
        get() = SdkHolder.serviceName

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder: Request.Builder = request.newBuilder()

        // Computed per request, so a locale change shows up on the next call.
        val os = Build.VERSION.RELEASE
        val language = Locale.getDefault().language
        val country = Locale.getDefault().country
        val packageManager = application.packageManager
        val packageName = application.packageName
        val versionName = packageManager.getVersionName(packageName)

        val userAgent = "DaumMobileApp (Linux; U; Android $os; $language-$country) DLSDKA/4.0.10 $serviceName/$versionName"

        // header() replaces any User-Agent already present rather than adding a second one.
        requestBuilder.header("User-Agent", userAgent)
        return chain.proceed(requestBuilder.build())
    }
}
