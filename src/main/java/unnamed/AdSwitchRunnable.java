/*
 * Runnable that acts on a stored aq target: run calls q when type is 0 and u for any other type.
 */
package unnamed;

import com.naver.ads.internal.video.aq;

public final class AdSwitchRunnable implements Runnable {
    public final int type;
    public final aq target;

    public AdSwitchRunnable(aq target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0 -> target.q();
            default -> target.u();
        }
    }
}
