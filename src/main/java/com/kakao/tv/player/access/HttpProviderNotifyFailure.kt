/*
 * Switches to the main dispatcher and calls onFailure with the throwable there.
 */
package com.kakao.tv.player.access

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend inline fun notifyFailure(crossinline onFailure: (Throwable) -> Unit, e: Throwable) = withContext(Dispatchers.Main) {
    onFailure(e)
}
