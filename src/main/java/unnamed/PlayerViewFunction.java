/*
 * Adapts a player-view render call to a two-argument invoker. The constructor captures the player
 * state, the modifier, three content invokers and two int values. invoke then supplies the
 * composer handle and a final int. The kind fixed at construction decides which of two render
 * functions receives the full argument set.
 */
package unnamed;

import com.tellador.flux.player.view.FluxPlayerViewKt;

public final class PlayerViewFunction implements BinaryInvoker {
    /**
     * 0 selects the public render function, and any other value selects the internal one.
     */
    public final int kind;
    public final PlayerState playerState;
    public final Modifier2 modifier;
    public final BinaryInvoker firstContent;
    public final BinaryInvoker secondContent;
    public final BinaryInvoker thirdContent;
    /**
     * This and defaults are forwarded unchanged as the two ints that come before the composer
     * handle.
     */
    public final int changed;
    public final int defaults;

    public PlayerViewFunction(PlayerState playerState, Modifier2 modifier, BinaryInvoker firstContent, BinaryInvoker secondContent, BinaryInvoker thirdContent, int changed, int defaults, int kind) {
        this.kind = kind;
        this.playerState = playerState;
        this.modifier = modifier;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return FluxPlayerViewKt.renderFluxPlayerView(
                        this.playerState,
                        this.modifier,
                        this.firstContent,
                        this.secondContent,
                        this.thirdContent,
                        this.changed,
                        this.defaults,
                        (ComposerHandle) obj,
                        ((Integer) obj2).intValue());
            default:
                return FluxPlayerViewKt.renderFluxPlayerViewInternal(
                        this.playerState,
                        this.modifier,
                        this.firstContent,
                        this.secondContent,
                        this.thirdContent,
                        this.changed,
                        this.defaults,
                        (ComposerHandle) obj,
                        ((Integer) obj2).intValue());
        }
    }
}
