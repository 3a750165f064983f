/*
 * Creates one coroutine scope lazily on first read, on Dispatchers.Main.immediate. Its
 * SupervisorJob keeps one failing child from cancelling the others.
 */
package net.daum.mf.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal val mainImmediateLoginScopeLazy = lazy {
    CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
}
internal val mainImmediateLoginScope: CoroutineScope get() = mainImmediateLoginScopeLazy.value
