/*
 * Builds go0 objects whose loader is created lazily through qk2 inside a rog. A default jo2 is
 * supplied when none is given, and every go0 from one rk2 shares the single msk(5) pool made in
 * its constructor.
 */
package unnamed;

import android.content.Context;

public final class rk2 {
    public final msk a;

    public rk2() {
        this.a = new msk(5);
    }

    public final go0 a(Context ct, hm0 frameLoaderConfig, wm2 frameLoaderOptions, long l, jo2 glideContext, msk objectPoolComponent) throws bx9 {
        ct.getClass();
        // -1 means no timeout.
        vx5 timeout = l == -1L ? null : new vx5(l);
        rog lazyValue = new rog(new qk2(this, ct, frameLoaderConfig, timeout));
        // The default jo2 is built from the a0 of a fresh v5l(7).
        if (glideContext == null) {
            v5l holder = new v5l(7);
            glideContext = new jo2(hzc.c((a8c) holder.a0));
        }
        msk pool = this.a;
        return new go0(lazyValue, ct, frameLoaderConfig, pool, frameLoaderOptions, objectPoolComponent, glideContext);
    }
}
