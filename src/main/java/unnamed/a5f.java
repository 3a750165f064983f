/*
 * Immutable value that holds a scale factor, a transform origin packed into a long and an
 * animation spec, with equality, hashing and a readable string based on those values.
 */
package unnamed;

public final class a5f
{
    public final float scale;
    public final long transformOrigin;
    public final kp6 animationSpec;
    
    public a5f(final float scale, final long transformOrigin, final kp6 animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof a5f)) {
            return false;
        }
        final a5f other = (a5f)o;
        // Scales are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0. The
        // origin is compared through i9h.a and the spec through d5a.k.
        return Float.compare(this.scale, other.scale) == 0 && i9h.a(this.transformOrigin, other.transformOrigin) && d5a.k(this.animationSpec, other.animationSpec);
    }
    
    @Override
    public final int hashCode() {
        final int n = Float.hashCode(this.scale);
        final int c = i9h.c;
        // Folds scale times 31 with the origin through Hashing.d, then adds the spec's hash, so a
        // null animationSpec throws here.
        return this.animationSpec.hashCode() + Hashing.d(n * 31, 31, this.transformOrigin);
    }
    
    @Override
    public final String toString() {
        // The origin is formatted through i9h.b rather than printed as its raw long.
        return "Scale(scale=" + this.scale + ", transformOrigin=" + i9h.b(this.transformOrigin) + ", animationSpec=" + this.animationSpec + ")";
    }
}
