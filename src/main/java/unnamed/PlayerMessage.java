/*
 * Message addressed to a player, carrying a target and a payload, that can be handed to the
 * player's internal handler only once. markDone wakes every thread waiting on this object's
 * monitor.
 */
package unnamed;

import android.os.Looper;

public final class PlayerMessage {
    public int index;
    public Object payload;
    public boolean sent;
    public final PlayerControls player;
    public final MessageTarget target;
    public final Looper looper;

    public PlayerMessage(PlayerControls player, MessageTarget target, n3h timeline, int index, Looper looper) {
        this.player = player;
        this.target = target;
        this.looper = looper;
    }

    public final synchronized void markDone(boolean done) {
        notifyAll();
    }

    // A message may be sent only once; after the player is released it is dropped and marked done.
    public final void sendToPlayer() {
        // A second send fails this check. sent is set before delivery, so even a dropped message
        // counts as sent.
        Preconditions.checkState(!sent);
        sent = true;
        PlayerControls player = this.player;
        // Delivery needs a player that is not yet released and a playback thread that is still
        // alive. Otherwise waiters are woken at once.
        if (!player.released && player.playbackLooper.getThread().isAlive()) {
            player.handler.obtain(14, this).send();
            return;
        }
        PlayerLog.w("ExoPlayerImplInternal", "Ignoring messages sent after release.");
        markDone(false);
    }
}
