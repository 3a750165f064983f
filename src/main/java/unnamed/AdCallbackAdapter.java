/*
 * Adapts ad-load callbacks to an hzk callback. A loaded vwj ad is wrapped in tvj and passed to l.
 * A load error is reduced to error.d() and passed to k. Both do nothing when the callback is null.
 */
package unnamed;

public final class AdCallbackAdapter extends xwj {

    public final hzk callback;

    public AdCallbackAdapter(hzk callback, String str) {
        this.callback = callback;
    }

    @Override
    public final void i(int i) {
    }

    @Override
    public final void j3(vwj ad) {
        hzk callback = this.callback;
        if (callback != null) {
            callback.l(new tvj(ad));
        }
    }

    @Override
    public final void p3(com.google.android.gms.ads.internal.client.zze error) {
        hzk callback = this.callback;
        if (callback != null) {
            callback.k(error.d());
        }
    }
}
