/*
 * Supplier whose get dispatches on kind to one of four calls, each given the same int value. Kinds
 * 0 and 1 call a and b on an e5.b reference, kind 2 calls p90.e, and any other kind calls p90.f.
 */
package unnamed;

public final class IndexedValueSupplier implements com.naver.ads.internal.video.ka0 {
    public final int kind;
    public final int value;

    /**
     * Arguments arrive as value then kind, the reverse of the field order.
     */
    public IndexedValueSupplier(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        int value = this.value;
        switch (kind) {
            case 0: {
                return ((com.naver.ads.internal.video.e5.b) null).a(value);
            }
            case 1: {
                return ((com.naver.ads.internal.video.e5.b) null).b(value);
            }
            case 2: {
                return com.naver.ads.internal.video.p90.e(value);
            }
            default: {
                return com.naver.ads.internal.video.p90.f(value);
            }
        }
    }
}
