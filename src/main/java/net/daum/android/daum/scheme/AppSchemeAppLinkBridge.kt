/*
 * Routes a bridge app link that carries schemeUrl and handheldUrl query parameters. It first tries
 * the in-app scheme parsed from schemeUrl. It then falls back to the daumapps web scheme for
 * handheldUrl, a main-screen update prompt, or the plain main screen. The parameters and the
 * parsed scheme are read once when the object is built, and isEnabled reports whether any path can
 * act. open and handleEvent share route and differ only in whether a result launcher is passed
 * down; both always return true.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import android.net.Uri

import androidx.core.net.toUri

import kotlinx.parcelize.Parcelize

import net.daum.android.daum.AppManager
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.model.main.MainParams

/**
 * BRIDGE AppSchemeAppLink
 */
@Parcelize
data class AppSchemeAppLinkBridge(
    val uri: Uri,
    override val from: AppScheme.From,
) : AppSchemeAppLink, ActivityCallbacks {

    /**
     * runCatching guards against getQueryParameter throwing on a non-hierarchical uri; a missing
     * or failed read becomes an empty string. These body properties are not parcelled, but they
     * are recomputed from uri and from whenever the object is rebuilt.
     */
    val schemeUrl = kotlin.runCatching { uri.getQueryParameter("schemeUrl") }.getOrNull().orEmpty()
    val daumApps: AppSchemeDaumApps? = AppSchemeFactory.create(schemeUrl.toUri(), from)
    val handheldUrl = kotlin.runCatching { uri.getQueryParameter("handheldUrl") }.getOrNull().orEmpty()
    /**
     * Three cases make the link handleable. Either the parsed scheme supports callbacks and is
     * enabled, or schemeUrl matched no scheme but handheldUrl offers a fallback, or there is no
     * schemeUrl but there is a handheldUrl. For example, with both parameters blank the result is
     * false.
     */
    val handleable = (daumApps is ActivityCallbacks && daumApps.isEnabled()) || (schemeUrl.isNotBlank() && daumApps == null && handheldUrl.isNotBlank()) || (schemeUrl.isBlank() && handheldUrl.isNotBlank())

    override fun isEnabled(): Boolean {
        return handleable
    }

    override fun open(activity: Activity): Boolean {
        route(activity, null)
        return true
    }

    override fun handleEvent(activity: Activity, launcher: ActivityResultLauncher<Intent>): Boolean {
        route(activity, launcher)
        return true
    }

    fun route(activity: Activity, launcher: ActivityResultLauncher<Intent>?) {
        if (schemeUrl.isNotBlank()) {  // 1. schemeUrl이 있는 경우
            // 1-2. schemeUrl 처리를 시도하고, 처리할 스킴이 없으면
            val handled: Boolean? = if (launcher != null) {
                daumApps?.let { apps ->
                    if (apps is ActivityCallbacks) {
                        apps.handleEvent(activity, launcher).also { result ->
                            // 콜백 방식 스킴의 경우 결과에 따라 분석 추적 코드를 남긴다.
                            if (result) {
                                // Tracking happens only on this callback path and only when
                                // handleEvent reports success.
                                AppSchemeLauncher.trackScheme(apps)
                            }
                        }
                    } else {
                        false
                    }
                }
            } else {
                // Without a launcher, any parsed scheme type is opened through
                // AppSchemeLauncher.tryOpen.
                daumApps?.let { AppSchemeLauncher.tryOpen(it, activity) }
            }

            if (handled == null) {
                if (handheldUrl.isBlank()) {  // 1-3. handheldUrl이 없는 경우
                    // schemeUrl named no known scheme and there is no web fallback, so the main
                    // screen opens with an update request that carries schemeUrl and both
                    // messages.
                    MainScreenLauncher.open(
                        activity,
                        MainParams(
                            appUpdateRequest = MainParams.AppUpdateRequest(
                                url = schemeUrl,
                                availableMessage = R.string.app_link_invalid_scheme_update_message,
                                unavailableMessage = R.string.app_link_invalid_scheme_message
                            )
                        )
                    )
                } else {  // 1-4. handheldUrl이 있는 경우
                    openWeb(activity, launcher)
                }
            }
        } else {  // 2. schemeUrl이 없는 경우 (handheldUrl이 없을 수도 있음)
            if (handheldUrl.isNotBlank()) {  // (2-1. handheldUrl이 있는 경우)
                openWeb(activity, launcher)
            } else {  // (2-2. handheldUrl이 없는 경우)
                val browserRoleChecker = AppManager.getInstance()
                // 2-2-1. DefaultBrowserRole 요청 중인 경우에는 DaumAppsApp.
                if (browserRoleChecker.pending.not()) {
                    MainScreenLauncher.open(activity, MainParams())
                } else {
                    AppSchemeLauncher.tryOpen(AppSchemeDaumAppsApp(uri = uri, from = from), activity)
                }
            }
        }
    }

    fun openWeb(activity: Activity, launcher: ActivityResultLauncher<Intent>?) {
        val handheldWebAppScheme = AppSchemeDaumAppsWeb(uri = Uri.Builder().scheme("daumapps").authority("web")
            .appendQueryParameter("url", handheldUrl).build(), from = from)
        // The launcher is used only when the web scheme reports isCallbackEmpty; otherwise it
        // opens without one, even if a launcher was given.
        if (launcher != null && handheldWebAppScheme.isCallbackEmpty) {
            handheldWebAppScheme.openTarget(activity, launcher)
        } else {
            handheldWebAppScheme.openTarget(activity, null)
        }
    }
}
