/*
 * Wraps a call on a target with a stored event so it can be posted as a Runnable; kind chooses
 * which target method receives the event.
 */
package unnamed;

public final class DispatchRunnable7 implements Runnable {
    public final int kind;
    public final com.naver.ads.internal.video.w3 target;
    public final com.naver.ads.internal.video.w3.d event;

    public DispatchRunnable7(com.naver.ads.internal.video.w3 target, com.naver.ads.internal.video.w3.d event, int kind) {
        this.kind = kind;
        this.target = target;
        this.event = event;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        com.naver.ads.internal.video.w3.d event = this.event;
        com.naver.ads.internal.video.w3 target = this.target;
        switch (kind) {
            // Kind 0 calls b, and every other kind value calls a.
            case 0:
                target.b(event);
                return;
            default:
                target.a(event);
                return;
        }
    }
}
