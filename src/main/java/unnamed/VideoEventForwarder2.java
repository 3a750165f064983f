/*
 * Adapts three callback interfaces onto one hj listener. The two a methods each map to a fixed
 * listener method, while invoke picks e or d by the kind given at construction.
 */
package unnamed;

public final class VideoEventForwarder2 implements com.naver.ads.internal.video.hu.b, com.naver.ads.internal.video.ij.f,
        com.naver.ads.internal.video.hu.a {
    public final int kind;

    public final com.naver.ads.internal.video.hj listener;

    public VideoEventForwarder2(com.naver.ads.internal.video.hj listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void a(Object object, com.naver.ads.internal.video.il state) {
        this.listener.a((com.naver.ads.internal.video.g20.g)object, state);
    }

    @Override
    public void invoke(Object object) {
        int kind = this.kind;
        var listener = this.listener;
        // The argument must be a g20.g, and any other type fails the cast.
        com.naver.ads.internal.video.g20.g timelineEvent = (com.naver.ads.internal.video.g20.g)object;

        switch(kind) {
            // Only kind 2 reaches e; every other kind, including 0 and 1, calls d.
            case 2:
                listener.e(timelineEvent);
                break;
            default:
                listener.d(timelineEvent);
        }
    }

    @Override
    public void a(com.naver.ads.internal.video.ij.e event) {
        this.listener.c(event);
    }
}
