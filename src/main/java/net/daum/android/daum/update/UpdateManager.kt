package net.daum.android.daum.update

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.data.init.AppInfoData
import net.daum.android.daum.data.update.UpdateDataServiceResult
import net.daum.android.daum.net.AppServer

/**
 * Holds what the app server says about the latest app version and tells the registered screens
 * when a check has finished. The home screen shows the update dialog from [appInfo]; the settings
 * screens read [isUpdateAvailable].
 */
class UpdateManager private constructor() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface UpdateManagerEntryPoint

    fun interface OnUpdateListener {
        fun onUpdateChecked()
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val listeners: MutableList<OnUpdateListener> = CopyOnWriteArrayList()

    /** The app info of the last successful check, or null before one. */
    var appInfo: AppInfoData? = null

    /** The result of the older update service, set by InitUpdateInfo. */
    var dataServiceResult: UpdateDataServiceResult? = null

    var shouldShowDialog = true

    var updateDialog: Dialog? = null

    private var noticeUpdated = false

    /** True when the server names a newer version code than the installed one. */
    val isUpdateAvailable: Boolean
        get() {
            val installed = installedVersionCode(AppContextHolder.getApplication())
            val latest = appInfo?.latestVersionCode ?: dataServiceResult?.latestVersionCode ?: 0
            return latest > installed
        }

    fun isNoticeUpdated(): Boolean = noticeUpdated

    fun setNoticeUpdate(updated: Boolean) {
        noticeUpdated = updated
    }

    fun isHomeFallback(): Boolean = dataServiceResult?.isHomeFallback == true

    /**
     * Asks the app server for the init settings of this install. On success the app info is kept
     * and every listener hears of it on the main thread; a failure keeps the last info.
     */
    fun check() {
        val context = AppContextHolder.getApplication()
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    val metrics = context.resources.displayMetrics
                    AppServer.createBaseService().getInitSettings(
                        installedVersionName(context),
                        installedVersionCode(context),
                        Build.VERSION.SDK_INT,
                        "${metrics.widthPixels}x${metrics.heightPixels}",
                        Build.MODEL,
                    )
                }.getOrNull()
            }
            val info = result?.appInfo ?: return@launch
            appInfo = info
            listeners.forEach { it.onUpdateChecked() }
        }
    }

    private fun installedVersionName(context: Context): String? = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    private fun installedVersionCode(context: Context): Int = try {
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()
    } catch (e: PackageManager.NameNotFoundException) {
        0
    }

    companion object {
        /** Store apps that can open the update page: package name and the page's address prefix. */
        @JvmField
        val STORE_PACKAGES: Array<Array<String>> = arrayOf(
            arrayOf("com.android.vending", "market://details?id="),
        )

        private val instance = UpdateManager()

        @JvmStatic
        fun getInstance(): UpdateManager = instance
    }
}
