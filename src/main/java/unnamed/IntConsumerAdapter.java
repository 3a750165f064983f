/*
 * Passes each int to the owner's player through sendMessage with fixed arguments 1 and 19, unless
 * that player is released.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntConsumerAdapter implements IntConsumer {
    public final OwnerRepository owner;

    public IntConsumerAdapter(OwnerRepository view) {
        this.owner = view;
    }

    @Override
    public final void accept(int impressionCount) {
        ExoPlayerAdapter pv = (ExoPlayerAdapter) owner.player;
        if (pv.released) {
            return;
        }
        pv.sendMessage(1, 19, impressionCount);
    }
}
