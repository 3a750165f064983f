/*
 * Gathers the version name and code, SDK level, screen size and device model, sends them to
 * api.fetchInit, and turns the returned appInfo into a status with toStatus; any throw, including
 * a null appInfo, goes to mwe, whose result is returned.
 */
package unnamed

import android.app.Application
import android.os.Build
import kotlin.coroutines.coroutineContext

class AppInfoLoader(
    val application: Application,
    val api: InitApi,
) {

    // Failures are returned as a value instead of being thrown.
    suspend fun loadAppInfo(): Any? {
        return try {
            val versionName = application.getVersionName() ?: ""
            val versionCode = application.getVersionCode()
            val sdkVersion = Build.VERSION.SDK_INT
            // Width comes first, so a 1080 by 2400 screen is sent as 1080x2400.
            val resolution = with(application.resources.displayMetrics) { "${widthPixels}x$heightPixels" }
            val deviceModel = Build.MODEL

            (api.fetchInit(
                versionName,
                versionCode,
                sdkVersion,
                resolution,
                deviceModel
            ).appInfo ?: error("appInfo is null"))
                .toStatus(versionName, versionCode)
        } catch (throwable: Throwable) {
            mwe(throwable)
        } finally {
            d0n.f(coroutineContext)
        }
    }
}
