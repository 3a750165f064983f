/*
 * Runnable that replays a captured call later; kind records which constructor ran, and so which
 * types the Object fields hold, and run casts them back to those types before calling the stored
 * target.
 */
package unnamed;

import android.util.Pair;

public final class DeferredTask2
implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object payload;
    public final Object info;
    public final Object extra;

    /**
     * Kind 0 takes a Pair of Integer and PeriodId, a request and load data, which run later sends
     * to the relay dispatcher's listener as a load event.
     */
    public DeferredTask2(MediaSourceEventRelay relay, Pair pair, UriRequest uriRequest, MediaLoadData mediaLoadData, int n) {
        this.kind = 0;
        this.target = relay;
        this.payload = pair;
        this.info = uriRequest;
        this.extra = mediaLoadData;
        this.index = n;
    }

    @Override
    public final void run() {
        int n = this.kind;
        Object extra = this.extra;
        Object info = this.info;
        Object payload = this.payload;
        Object target = this.target;
        switch (n) {
            // Kind 1 lands here, and only the second constructor sets it.
            default: {
                ((com.naver.ads.internal.video.uz)target).a(this.index, (byte[])payload, (com.naver.ads.internal.video.e60)info, (com.naver.ads.internal.video.pl)extra);
                break;
            }
            case 0: {
                // The Pair's first and second become the listener's first two arguments, with
                // index passed last.
                Pair pair = (Pair)payload;
                ((MediaEventListener)((MediaSourceEventRelay)target).dispatcher.listener).onLoadEvent((Integer)pair.first, (PeriodId)pair.second, (UriRequest)info, (MediaLoadData)extra, this.index);
            }
        }
    }

    public DeferredTask2(com.naver.ads.internal.video.uz loader, int n, byte[] byArray, com.naver.ads.internal.video.e60 source, com.naver.ads.internal.video.pl callback) {
        this.kind = 1;
        this.target = loader;
        this.index = n;
        this.payload = byArray;
        this.info = source;
        this.extra = callback;
    }
}
