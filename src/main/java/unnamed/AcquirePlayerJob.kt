/*
 * Waits until source() is true, pauses for the given delay, then acquires a player for the video
 * once its URL resolves; a null video id pauses the scope instead.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import com.tellador.flux.player.FluxPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

private suspend fun AcquirePlayerJob(
    playerVideoId: String?,
    delay: Long,
    autoPlay: Boolean,
    scopeKey: String,
    source: () -> Boolean,
) {
    if (playerVideoId == null) {
        FluxPlayer.pauseScope(scopeKey)
        return
    }

    // Suspends until source() reports true.
    snapshotFlow { source() }.first { it }
    delay(delay)

    // Uses the URL if already resolved; otherwise suspends until getResolvedUrl returns non-null.
    val url = FluxPlayer.getResolvedUrl(playerVideoId)
        ?: snapshotFlow { FluxPlayer.getResolvedUrl(playerVideoId) }.filterNotNull().first()
    FluxPlayer.acquirePlayer(playerVideoId, url, autoPlay)
}
