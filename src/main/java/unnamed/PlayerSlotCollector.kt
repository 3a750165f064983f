/*
 * Collects the player slot flow keyed by the video state's key string and hands each emission to a
 * PlayerAttachCollector built with the same state and kind.
 */
package unnamed

import com.tellador.flux.player.FluxPlayer
import com.tellador.flux.player.view.VideoState
import kotlinx.coroutines.CoroutineScope

class PlayerSlotCollector(
    private val state: VideoState,
    private val kind: Int,
) {
    suspend fun invoke(scope: CoroutineScope) {
        FluxPlayer.getPlayerSlot(state.keyString).collect(PlayerAttachCollector(state, kind))
    }
}
