/*
 * Key that pairs an object, compared by reference rather than by equals, with an int index.
 */
package unnamed;

public final class IdentityIntKey {
    public final Object identity;
    public final int index;

    public IdentityIntKey(Object identity, int index) {
        this.identity = identity;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IdentityIntKey)) return false;
        IdentityIntKey that = (IdentityIntKey) other;
        return this.identity == that.identity && this.index == that.index;
    }

    @Override
    public final int hashCode() {
        // The identity hash matches the == test in equals; for example, identity hash 2 and index
        // 3 give 2*65535+3 = 131073.
        return System.identityHashCode(identity) * 65535 + index;
    }
}
