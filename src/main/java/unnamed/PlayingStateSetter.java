package unnamed;

import com.tellador.flux.player.FluxPlayer;

public final class PlayingStateSetter implements PlayingListener {
    @Override
    public final void setPlaying(boolean z) {
        ((MutableValueFlow) FluxPlayer._isPlayingFlow).updateState(null, Boolean.valueOf(z));
    }
}
