/*
 * Stateless value whose instances are all equal, with hash 0 and the fixed text Mode(value=0).
 */
package unnamed;

public final class ZeroMode
{

    public ZeroMode() {
    }

    @Override
    public final boolean equals(Object obj) {
        // No identity check is needed, since every ZeroMode equals every other. A null argument
        // fails the instanceof test and returns false.
        if (!(obj instanceof ZeroMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "Mode(value=0)";
    }
}
