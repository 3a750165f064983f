/*
 * Value type over a0, b0 and a flag c0, with equality over all three. Most queries return fixed
 * empty results. H swaps the flag, G turns down the true case, and toString shows b0 alone.
 */
package unnamed;

import java.util.List;

public final class fr2 extends f1 implements pr2 {
    public final jia a0;
    public final gr2 b0;
    public final boolean c0;

    /**
     * b0 must not be null, because getClass throws NullPointerException before any field is set.
     * a0 may be null, and hashCode handles that case.
     */
    public fr2(jia a0, gr2 b0, boolean c0) {
        super(er2.Z);
        b0.getClass();
        this.a0 = a0;
        this.b0 = b0;
        this.c0 = c0;
    }

    @Override
    public final boolean A() {
        return false;
    }

    @Override
    public final List C() {
        return m76.Z;
    }

    @Override
    public final boolean E() {
        return false;
    }

    @Override
    public final f1 F() {
        return null;
    }

    @Override
    public final f1 G(boolean z) {
        // A false argument keeps this instance. A true argument passes a message naming this to
        // mj7.u and then returns null.
        if (!z) {
            return this;
        }
        mj7.u("Definitely not null captured type is not supported yet: ", this);
        return null;
    }

    @Override
    public final f1 H(boolean z) {
        // The same flag returns this instance, and a different flag yields a copy that shares a0
        // and b0.
        if (z == c0) {
            return this;
        }
        return new fr2(a0, b0, z);
    }

    @Override
    public final f1 I() {
        return null;
    }

    @Override
    public final jia a() {
        return null;
    }

    @Override
    public final pga e() {
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof fr2) {
            fr2 fr = (fr2) o;
            jia a0 = fr.a0;
            if (d5a.k(this.a0, a0) && d5a.k(b0, fr.b0) && c0 == fr.c0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean g() {
        return c0;
    }

    @Override
    public final List getAnnotations() {
        return m76.Z;
    }

    @Override
    public final int hashCode() {
        jia a0 = this.a0;
        // Example: a null a0 gives 0, so the result is b0.hashCode() * 31 plus 1231 for true or
        // 1237 for false.
        int i = (a0 != null ? a0.hashCode() : 0) * 31;
        int i1 = (b0.hashCode() + i) * 31;
        return Boolean.hashCode(c0) + i1;
    }

    @Override
    public final eha o() {
        return null;
    }

    @Override
    public final boolean p() {
        return false;
    }

    @Override
    public final String toString() {
        return b0.toString();
    }

    @Override
    public final boolean z() {
        return false;
    }
}
