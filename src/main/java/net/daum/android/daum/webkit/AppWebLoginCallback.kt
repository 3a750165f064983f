/*
 * Base login callback that keeps loggedIn false after a failed glue result or a cancelled login
 * screen, so subclasses overriding these must call super.
 */
package net.daum.android.daum.webkit

import androidx.annotation.CallSuper
import androidx.compose.runtime.internal.StabilityInferred
import net.daum.mf.login.model.WebLoginCallback

@StabilityInferred(parameters = 0)
abstract class AppWebLoginCallback : WebLoginCallback {

    var loggedIn = false

    @CallSuper
    override fun onGlueResult(type: WebLoginCallback.GlueType, success: Boolean) {
        // A success leaves loggedIn unchanged, because this class never sets it to true.
        if (success.not()) {
            loggedIn = false
        }
    }

    open fun onLoginCancelled() {}

    open fun onWebPaused() {}

    @CallSuper
    override fun onLoginUiCancel() {
        loggedIn = false
    }
}
