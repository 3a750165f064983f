/*
 * Unregisters its scope id from the FluxPlayer singleton when disposed. Both kind branches make
 * the same call, so the kind does not change the outcome.
 */
package unnamed;

import com.tellador.flux.player.FluxPlayer;

public final class PlayerScopeDisposable implements Disposable {
    public final int kind;
    public final String scopeId;

    public PlayerScopeDisposable(String str, int i) {
        this.kind = i;
        this.scopeId = str;
    }

    @Override // unnamed.Disposable
    public final void dispose() {
        switch (this.kind) {
            case 0:
                FluxPlayer.INSTANCE.unregisterScope(this.scopeId);
                return;
            default:
                FluxPlayer.INSTANCE.unregisterScope(this.scopeId);
                return;
        }
    }
}
