/*
 * SizeResolver that answers with the fixed size given at construction and never suspends. equals
 * and hashCode follow that size, so two resolvers with equal sizes compare equal.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RealSizeResolver implements SizeResolver {
    public final ImageSize size;

    public RealSizeResolver(ImageSize size) {
        this.size = size;
    }

    @Override
    public final Object resolveSize(Continuation continuation) {
        // Returns at once, so the continuation is never used.
        return this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RealSizeResolver) && this.size.equals(((RealSizeResolver) obj).size);
    }

    @Override
    public final int hashCode() {
        return this.size.hashCode();
    }

    @Override
    public final String toString() {
        return "RealSizeResolver(size=" + this.size + ')';
    }
}
