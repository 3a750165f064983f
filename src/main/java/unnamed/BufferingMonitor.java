/*
 * Keeps a timing window for a player: when H() is true, I() is neither 1 nor 4 and J() is neither
 * 0 nor 1, it records J() and the start time. When J() keeps the same value for intervalMs, it
 * posts an sf6 with code 1003 to the listener. update() has to be called again and again, and
 * pending, lastState and since carry the window from one call to the next.
 */
package unnamed;

import android.os.SystemClock;

public final class BufferingMonitor {
    public boolean pending;
    public int lastState;
    public long since;
    public final go0 playerHolder;
    public final int intervalMs;

    public BufferingMonitor(go0 playerHolder, int i) {
        this.playerHolder = playerHolder;
        this.intervalMs = i;
    }

    public final void update() {
        mpg handler = (mpg) this.playerHolder.f0;
        ng6 player = (ng6) this.playerHolder.a0;
        int i = player.J();
        if (player.H() && player.I() != 1 && player.I() != 4 && i != 0 && i != 1) {
            ((hpg) this.playerHolder.d0).getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (this.pending && this.lastState == i) {
                // Example with intervalMs 5000 and since 1000: a call at 4000 returns, and a call
                // at 6000 posts. since is not reset, so every later call in the same state posts
                // again.
                if (elapsedRealtime - this.since < this.intervalMs) {
                    return;
                }
                ig6 listener = (ig6) this.playerHolder.c0;
                listener.Z.h0(new sf6(2, new gfg(4, this.intervalMs), 1003));
                return;
            }
            this.pending = true;
            this.since = elapsedRealtime;
            this.lastState = i;
            handler.e(4);
            handler.g(4, this.intervalMs);
            return;
        }
        if (this.pending) {
            handler.e(4);
        }
        this.pending = false;
    }
}
