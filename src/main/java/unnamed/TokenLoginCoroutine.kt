/*
 * Logs in in the background with the token, and sends the redirect URL to the web callback only on
 * success; otherwise it runs the fallback action.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import net.daum.mf.login.model.DaumLoginWebCallback

suspend fun CoroutineScope.tokenLoginCoroutine(
    accessToken: String,
    callback: DaumLoginWebCallback,
    redirectData: RedirectTarget,
    processLambda: MultiTaskAction
) {
    val flow = LoginRepository.instance.backgroundLogin(accessToken)

    if (flow.isSuccess) {
        // Cancels other child jobs in this scope before the callback runs.
        cancelChildren()
        val url = redirectData.url
        callback.a(url)
    } else {
        processLambda.invoke()
    }
}
