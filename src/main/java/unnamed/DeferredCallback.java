/*
 * Runnable that hands the stored target to the listener when run: mode 0 calls d, any other mode
 * calls c, so one class covers both calls.
 */
package unnamed;

public final class DeferredCallback implements Runnable {
    public final int mode;
    public final com.naver.ads.internal.video.lf0.a listener;
    public final com.naver.ads.internal.video.wd target;

    public DeferredCallback(
            com.naver.ads.internal.video.lf0.a listener,
            com.naver.ads.internal.video.wd target,
            int mode
    ) {
        this.mode = mode;
        this.listener = listener;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                this.listener.d(this.target);
                break;
            }
            default:
                this.listener.c(this.target);
                break;
        }
    }
}
