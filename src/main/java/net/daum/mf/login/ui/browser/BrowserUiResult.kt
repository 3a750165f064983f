/*
 * Outcomes the browser screen reports. The object cases carry no data, while the others carry an
 * alert, a mail-creation result or a login flag.
 */
package net.daum.mf.login.ui.browser

import net.daum.mf.login.model.MailCreationResult
import net.daum.mf.login.ui.model.UiAlert

internal sealed class BrowserUiResult {
    object ExitIfNotLoaded : BrowserUiResult()
    object Exit : BrowserUiResult()
    object UnifyDaum : BrowserUiResult()
    class UserMessage(val alert: UiAlert) : BrowserUiResult()
    class MailCreationSuccess(val result: MailCreationResult) : BrowserUiResult()
    class LoginSuccess(val loggedIn: Boolean) : BrowserUiResult()
    /**
     * Reports logged out unless a caller passes true.
     */
    class LogoutSuccess(val loggedIn: Boolean = false) : BrowserUiResult()
}
