/*
 * Rewrites the User-Agent header of every request that passes through this OkHttp interceptor. It
 * fills a fixed template with the Android release, the default locale's language and country, and
 * the app's version name.
 */
package net.daum.android.daum.core.common.okhttp

import android.app.Application
import android.content.Context
import android.os.Build
import java.util.Locale
import net.daum.android.daum.core.common.utils.packagemanager.getPackageInfoOrNull
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(application: Application) : Interceptor {
    private val context: Context = application

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val newRequest =
            oldRequest.newBuilder()
                .header(
                    "User-Agent",
                    String.format(
                        USER_AGENT_ANDROID_DEFAULT,
                        Build.VERSION.RELEASE,
                        Locale.getDefault().language,
                        Locale.getDefault().country,
                        context.packageName.let {
                            // Any failure or missing package info yields null, which String.format
                            // prints as "null". For Android 14, ko-KR and version 1.2.3, the
                            // header reads DaumMobileApp (Linux; U; Android 14; ko-KR)
                            // DaumApps/1.2.3 DaumDevice/mobile.
                            runCatching { context.getPackageInfoOrNull(it)?.versionName }.getOrNull()
                        },
                    ),
                ).build()

        return chain.proceed(newRequest)
    }

    private companion object {
        const val USER_AGENT_ANDROID_DEFAULT =
            "DaumMobileApp (Linux; U; Android %s; %s-%s) DaumApps/%s DaumDevice/mobile"
    }
}
