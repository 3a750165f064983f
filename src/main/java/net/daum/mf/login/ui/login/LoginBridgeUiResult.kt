/*
 * Lists the outcomes the bridge view model can publish: plain success, success or failure carrying
 * a redirect URL, or a user-facing alert.
 */
package net.daum.mf.login.ui.login

import net.daum.mf.login.ui.model.UiAlert

internal sealed class LoginBridgeUiResult {
    object LoginSuccess : LoginBridgeUiResult()
    class LoginSuccessWithRedirectUrl(val url: String) : LoginBridgeUiResult()
    class UserMessage(val alert: UiAlert) : LoginBridgeUiResult()
    class LoginFailureWithRedirectUrl(val url: String) : LoginBridgeUiResult()
}
