/*
 * Defers a call on target until run, then calls one of the target's two methods with the stored
 * pair and event, chosen by the action code.
 */
package unnamed;

import android.util.Pair;

import com.naver.ads.internal.video.fx.a;
import com.naver.ads.internal.video.qw;

public final class DispatchRunnable8 implements Runnable
{

    public final a target;
    public final Pair pair;
    public final qw event;
    public final int action;

    public DispatchRunnable8(a target, Pair pair, qw event, int i) {
        this.action = i;
        this.target = target;
        this.pair = pair;
        this.event = event;
    }

    @Override
    public final void run() {
        int i = this.action;
        qw event = this.event;
        Pair pair = this.pair;
        a target = this.target;
        // Action 0 calls b. Every other value, not just 1, calls a.
        switch (i) {
            case 0:
                target.b(pair, event);
                return;
            default:
                target.a(pair, event);
                return;
        }
    }
}
