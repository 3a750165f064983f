/*
 * Adds cause-based completion to uaa: m0 hands Z a g54 that carries the cause and returns Z's
 * answer. p suspends through G, and s pairs this object with raa.Z and saa.Z.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class a54 extends uaa implements qg5 {
    public a54() {
        super(true);
        W(null);
    }

    public final boolean m0(Throwable cause) {
        return Z(new g54(false, cause));
    }

    @Override
    public final Object p(Continuation continuation) {
        return G(continuation);
    }

    @Override
    public final njf s() {
        raa registerFunction = raa.Z;
        ueh.f(3, registerFunction);
        saa processResultFunction = saa.Z;
        ueh.f(3, processResultFunction);
        return new njf(this, registerFunction, processResultFunction, null, 12);
    }
}
