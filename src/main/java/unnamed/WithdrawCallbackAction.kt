/*
 * Works as a suspend function of a CoroutineScope that withdraws through LoginApi with the stored
 * token, then reports a WITH_DRAW glue action to the callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import net.daum.mf.login.model.DaumLoginWebCallback

internal class WithdrawCallbackAction(
    private val callback: DaumLoginWebCallback,
    private val token: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val glueType = DaumLoginWebCallback.GlueType.WITH_DRAW
        LoginApi.withdraw(token)
        callback.onGlueAction(glueType)
    }
}
