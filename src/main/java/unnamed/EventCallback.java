/*
 * Holds an event source and its data as a listener callback. invoke casts the listener it is given
 * to the source's outer type and passes all three to one of two static helpers. The first helper
 * is used when kind is 0 and the second for any other kind. Source and data are fixed at
 * construction.
 */
package unnamed;

public final class EventCallback implements com.naver.ads.internal.video.hu.a {
    public final int kind;
    public final com.naver.ads.internal.video.l4.b eventSource;
    public final com.naver.ads.internal.video.rw eventData;

    public EventCallback(com.naver.ads.internal.video.l4.b eventSource, com.naver.ads.internal.video.rw eventData, int kind) {
        this.kind = kind;
        this.eventSource = eventSource;
        this.eventData = eventData;
    }

    @Override  // com.naver.ads.internal.video.hu$a
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0: {
                com.naver.ads.internal.video.de.b(this.eventSource, this.eventData, (com.naver.ads.internal.video.l4) listener);
                return;
            }
            default: {
                com.naver.ads.internal.video.de.a(this.eventSource, this.eventData, (com.naver.ads.internal.video.l4) listener);
            }
        }
    }
}
