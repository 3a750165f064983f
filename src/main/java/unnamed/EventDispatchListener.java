/*
 * Lets one class stand in for several listeners of the same interface: the kind fixed at
 * construction picks which static hj method receives the stored target together with the event.
 * Every branch casts the event to g20.g first, so an event of any other type fails with
 * ClassCastException before a handler runs.
 */
package unnamed;

public final class EventDispatchListener implements com.naver.ads.internal.video.hu.a {
    public final int kind;
    public final com.naver.ads.internal.video.b20 target;

    /**
     * Kinds 0 to 7 have their own branches; any other value, negative ones included, reaches hj.b.
     */
    public EventDispatchListener(com.naver.ads.internal.video.b20 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invoke(Object event) {
        // Example: kind 7 calls hj.a, kind 0 calls hj.c, and kind 8 or -1 falls through to the
        // default hj.b.
        switch (kind) {
            case 0: {
                com.naver.ads.internal.video.hj.c(this.target, (com.naver.ads.internal.video.g20.g) event);
                return;
            }
            case 1: {
                com.naver.ads.internal.video.hj.d(this.target, (com.naver.ads.internal.video.g20.g) event);
                return;
            }
            case 2: {
                com.naver.ads.internal.video.hj.e(this.target, (com.naver.ads.internal.video.g20.g) event);
                return;
            }
            case 3: {
                com.naver.ads.internal.video.hj.f(this.target, (com.naver.ads.internal.video.g20.g) event);
                return;
            }
            case 4: {
                com.naver.ads.internal.video.hj.g(this.target, (com.naver.ads.internal.video.g20.g) event);
                return;
            }
            case 5: {
                com.naver.ads.internal.video.hj.h(this.target, (com.naver.ads.internal.video.g20.g) event);
                return;
            }
            case 6: {
                com.naver.ads.internal.video.hj.i(this.target, (com.naver.ads.internal.video.g20.g) event);
                return;
            }
            case 7: {
                com.naver.ads.internal.video.hj.a(this.target, (com.naver.ads.internal.video.g20.g) event);
                return;
            }
            default: {
                com.naver.ads.internal.video.hj.b(this.target, (com.naver.ads.internal.video.g20.g) event);
            }
        }
    }
}
