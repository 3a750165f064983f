/*
 * Maps an eeh to a substitute: non-lr2 input gives null; otherwise, if p().c() holds, p().b() is
 * rewrapped with OUT_VARIANCE, else p() is returned unchanged.
 */
package unnamed;

public final class FeedStateConverter extends geh {
    @Override
    public final dfh g(eeh uh1) {
        // A null argument throws NullPointerException here rather than returning null.
        uh1.getClass();
        lr2 projectionKey;
        if (uh1 instanceof lr2) {
            projectionKey = (lr2) uh1;
        } else {
            projectionKey = null;
        }
        if (projectionKey == null) {
            return null;
        }
        if (projectionKey.p().c()) {
            return new uag(projectionKey.p().b(), huh.OUT_VARIANCE);
        }
        return projectionKey.p();
    }
}
