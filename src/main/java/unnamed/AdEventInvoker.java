/*
 * Event callback that passes each incoming object to one of three static handlers, chosen by mode,
 * together with the stored target, flag and count.
 */
package unnamed;

public final class AdEventInvoker implements com.naver.ads.internal.video.hu.a {
    public final boolean flag;
    public final com.naver.ads.internal.video.l4.b target;
    public final int count;
    public final int mode;

    /**
     * Mode is supplied by the caller here; the three-argument constructor below always uses mode
     * 2.
     */
    public AdEventInvoker(com.naver.ads.internal.video.l4.b target, boolean flag, int count, int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
        this.count = count;
    }

    @Override
    public final void invoke(Object obj) {
        // Mode 0 calls handler a and mode 1 calls handler b, each with (target, flag, count,
        // event); any other mode calls the a overload that takes count before flag.
        switch (this.mode) {
            case 0:
                int i = this.count;
                com.naver.ads.internal.video.de.a(this.target, this.flag, i, (com.naver.ads.internal.video.l4) obj);
                return;
            case 1:
                int i2 = this.count;
                com.naver.ads.internal.video.de.b(this.target, this.flag, i2, (com.naver.ads.internal.video.l4) obj);
                return;
            default:
                boolean z = this.flag;
                // A ClassCastException is thrown here if the event is not an l4.
                com.naver.ads.internal.video.de.a(this.target, this.count, z, (com.naver.ads.internal.video.l4) obj);
                return;
        }
    }

    public AdEventInvoker(com.naver.ads.internal.video.l4.b target, int count, boolean flag) {
        this.mode = 2;
        this.target = target;
        this.count = count;
        this.flag = flag;
    }
}
