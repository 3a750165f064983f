/*
 * Supplies a value from the held source on each get call, through gj.c.a for kind 0 and through
 * gj.c.b for any other kind.
 */
package unnamed;

public final class DelegatingSupplier3 implements com.naver.ads.internal.video.ka0 {
    public final int kind;
    public final com.naver.ads.internal.video.pu source;

    public DelegatingSupplier3(com.naver.ads.internal.video.pu source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        com.naver.ads.internal.video.pu source = this.source;
        switch (this.kind) {
            case 0:
                return com.naver.ads.internal.video.gj.c.a(source);
            default:
                return com.naver.ads.internal.video.gj.c.b(source);
        }
    }
}
