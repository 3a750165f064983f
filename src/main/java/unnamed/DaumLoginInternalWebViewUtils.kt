/*
 * Intercepts WebView URLs for the login flow. handleOverrideUrl tries the login, logout, glue and
 * withdraw-member checks in that order; the first that is acted on starts its work and returns
 * true to report the URL as handled. Login and logout need an Activity found by unwrapping the
 * WebView's context, and without one those cases fall through to the next check. Logout goes
 * through a confirmation dialog whose OK and Cancel buttons lead to the given callbacks.
 * fetchLoginResult suspends on the shared login state flow until a value is accepted by its
 * predicate.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.util.TypedValue
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import unnamed.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.mf.login.model.DaumLoginErrorCode
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.DaumLoginState
import net.daum.mf.login.model.DaumLoginWebCallback

object DaumLoginInternalWebViewUtils {

    @JvmField
    var loginInProgress: Boolean = false

    @JvmStatic
    fun handleOverrideUrl(
        withdrawGlueType: String,
        context: WebView?,
        url: String?,
        callback: DaumLoginWebCallback
    ): Boolean {
        // A null WebView, a null URL or a blank URL skips every check and returns false.
        if (context != null && url != null && !url.isBlank()) {
            val loginData = if (url.isBlank()) null else LoginUrlParser.parse(Uri.parse(url))
            if (loginData != null) {
                // Walk the context chain up to the hosting activity
                var current: Context? = context.context
                var activity: Activity? = null
                // Stops at the first Activity. A context that is not a ContextWrapper ends the
                // loop with activity still null.
                while (current is ContextWrapper) {
                    if (current is Activity) {
                        activity = current
                        break
                    }
                    current = current.baseContext
                }
                if (activity != null) {
                    "DaumLoginInternalWebViewUtils overrideLogin url : $url"
                    // The action and the coroutine both receive the parsed login data. The work
                    // runs asynchronously on applicationScope, so true is returned before it
                    // finishes.
                    val loginAction = MultiTaskAction(activity, withdrawGlueType, callback, loginData, 3)
                    applicationScope.launch(
                        block = TokenLoginCoroutine(withdrawGlueType, callback, loginData, loginAction, null)
                    )
                    return true
                }
            }

            val logoutEvent = if (url.isBlank()) null else LogoutUrlParser.parseLogout(Uri.parse(url))
            if (logoutEvent != null) {
                // Uses the same unwrapping as login, because the logout dialog needs an Activity
                // to build on.
                var current: Context? = context.context
                var activity: Activity? = null
                while (current is ContextWrapper) {
                    if (current is Activity) {
                        activity = current
                        break
                    }
                    current = current.baseContext
                }
                if (activity != null) {
                    "DaumLoginInternalWebViewUtils overrideLogout url : $url"
                    showLogoutDialog(
                        activity,
                        withdrawGlueType,
                        MultiLambda2(10, callback, logoutEvent),
                        LambdaDispatcher4(callback, 12)
                    )
                    return true
                }
            }

            // Glue URLs need no Activity, so a match launches its coroutine straight away.
            val glueData = if (url.isBlank()) null else GlueUrlParser.parseGlue(Uri.parse(url))
            if (glueData != null) {
                "DaumLoginInternalWebViewUtils overrideGlue url : $url"
                applicationScope.launch(
                    block = MailCreationCoroutine(callback, withdrawGlueType, glueData, null)
                )
                return true
            }

            val withdraw = if (!url.isBlank()) {
                val uriString = Uri.parse(url).toString()
                if (uriString.startsWith("daumloginglue://login?action=withdrawmember", true)) {
                    WithdrawGlueType.WITHDRAW
                } else {
                    null
                }
            } else {
                null
            }
            if (withdraw != null) {
                "DaumLoginInternalWebViewUtils overrideGlue url : $url"
                applicationScope.launch(
                    block = WithdrawCallbackAction(callback, withdrawGlueType, null)
                )
                return true
            }
        }

        // Reached when no case handled the URL, including login or logout matches for which no
        // Activity was found.
        return false
    }

    @JvmStatic
    fun showLogoutDialog(
        activity: Activity,
        withdrawGlueType: String,
        callback: (Any?) -> Unit,
        cancelCallback: (DaumLoginSdkException) -> Unit
    ) {
        // A finishing or destroyed activity cannot host a dialog, so the request is reported to
        // cancelCallback as CANCELED instead.
        if (!activity.isFinishing && !activity.isDestroyed) {
            // Reads the boolean theme attribute isMaterialTheme. A missing attribute, a
            // non-boolean type, a false value or any thrown exception all select the plain
            // AlertDialog.Builder.
            val isMaterialTheme = runCatching {
                val value = TypedValue()
                activity.theme.resolveAttribute(R.attr.isMaterialTheme, value, true) &&
                    value.type == TypedValue.TYPE_INT_BOOLEAN && value.data != 0
            }.getOrDefault(false)
            val builder: AlertDialog.Builder =
                if (isMaterialTheme)
                    MaterialAlertDialogBuilder(activity)
                else
                    AlertDialog.Builder(activity)
            // OK is wired to OkListener with both callbacks, and Cancel to DialogClickListener
            // with only the cancel callback.
            val dialog =
                builder.setTitle(R.string.daum_login_sdk_alert_title)
                    .setMessage(R.string.daum_login_sdk_logout_message)
                    .setPositiveButton(
                        android.R.string.ok,
                        OkListener(withdrawGlueType, 5, callback, cancelCallback)
                    )
                    .setNegativeButton(
                        android.R.string.cancel,
                        DialogClickListener(cancelCallback, 6)
                    )
                    .create()
            QuirkHelpers.clearContentPanelMinHeight(dialog)
        } else {
            cancelCallback(DaumLoginSdkException(DaumLoginErrorCode.CANCELED))
        }
    }

    /**
     * Waits for the first state the predicate accepts, then casts it to DaumLoginState.Result.
     */
    suspend fun fetchLoginResult(): DaumLoginState.Result {
        val loginState = DaumLoginStateHolder.loginState
        return loginState.asStateFlow().first(MultiCaseSuspendLambda(2, 24, null)) as DaumLoginState.Result
    }
}
