/*
 * Sets an app-specific User-Agent header on every outgoing OkHttp request, replacing any value
 * already present, and passes the rebuilt request down the chain.
 */
package net.daum.android.daum.core.network.okhttp

import android.content.Context
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import net.daum.android.daum.core.common.utils.packagemanager.getPackageInfoOrNull
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val existingRequest = chain.request()
        // The four %s slots in userAgent are filled in order with the Android release, the default
        // locale's language, its country and the app version name. If the package lookup throws or
        // yields null, runCatching and ?. leave null, and String.format prints that as "null".
        val newRequest = existingRequest.newBuilder()
            .header(normalUserAgentHeaderName, String.format(userAgent, Build.VERSION.RELEASE, Locale.getDefault().language, Locale.getDefault().country, runCatching { context.getPackageInfoOrNull(context.packageName)?.versionName }.getOrNull()))
            .build()
        return chain.proceed(newRequest)
    }

    companion object {
        internal val userAgent = "DaumMobileApp (Linux; U; Android %s; %s-%s) DaumApps/%s DaumDevice/mobile"
        private val normalUserAgentHeaderName = "User-Agent"
    }
}
