/*
 * Copies each playing-state change from the player into the shared FluxPlayer._isPlayingFlow.
 */
package unnamed;

import androidx.media3.common.Player;

import com.tellador.flux.player.FluxPlayer;

public final class PlayingStateSetter implements Player.Listener {
    @Override
    public final void onIsPlayingChanged(boolean z) {
        FluxPlayer._isPlayingFlow.setValue(Boolean.valueOf(z));
    }
}
