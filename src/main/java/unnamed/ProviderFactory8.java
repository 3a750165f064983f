/*
 * Provider whose get picks one of two static factories on gj.c by kind: 0 calls gj.c.a with the
 * stored source, and any other value calls gj.c.b.
 */
package unnamed;

import com.naver.ads.internal.video.gj;
import com.naver.ads.internal.video.k6;
import com.naver.ads.internal.video.ka0;

public final class ProviderFactory8 implements ka0 {

    public final int kind;

    public final k6 source;

    public ProviderFactory8(k6 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // com.naver.ads.internal.video.ka0
    public final Object get() {
        int i = this.kind;
        k6 source = this.source;
        switch (i) {
            case 0:
                return gj.c.a(source);
            default:
                return gj.c.b(source);
        }
    }
}
