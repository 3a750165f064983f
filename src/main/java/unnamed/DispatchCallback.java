/*
 * Forwards an event object to one of two static handlers on de, chosen by mode: 0 calls b and any
 * other value calls a. Each call receives the stored source and data plus the argument cast to l4.
 */
package unnamed;

public final class DispatchCallback implements com.naver.ads.internal.video.hu.a {

    /**
     * Only 0 is distinguished; every other value takes the default branch.
     */
    public final int mode;

    public final com.naver.ads.internal.video.l4.b eventSource;

    public final com.naver.ads.internal.video.a20 eventData;

    public DispatchCallback(com.naver.ads.internal.video.l4.b source, com.naver.ads.internal.video.a20 data, int i) {
        this.mode = i;
        this.eventSource = source;
        this.eventData = data;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.mode) {
            case 0:
                com.naver.ads.internal.video.de.b(this.eventSource, this.eventData, (com.naver.ads.internal.video.l4) obj);
                return;
            default:
                com.naver.ads.internal.video.de.a(this.eventSource, this.eventData, (com.naver.ads.internal.video.l4) obj);
                return;
        }
    }
}
