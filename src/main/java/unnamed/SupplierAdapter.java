/*
 * Supplier whose get() result depends on kind: kind 1 calls o() on the source, and any kind other
 * than 0 or 1 reads the source as an AtomicBoolean.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SupplierAdapter implements com.naver.ads.internal.video.ka0 {
    public final int kind;
    public final Object source;

    public SupplierAdapter(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        Object source = this.source;
        switch (this.kind) {
            case 0:
                return ((com.naver.ads.internal.video.ff.b) null).a((Class) source);
            case 1:
                return ((com.naver.ads.internal.video.ij) source).o();
            default:
                // The boolean is boxed because get returns Object.
                return ((AtomicBoolean) source).get();
        }
    }
}
