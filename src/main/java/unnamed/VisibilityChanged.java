/*
 * Event with no fields that always reads as not visible. Every instance is equal to every other,
 * hashes as false does, and prints isVisible=false.
 */
package unnamed;

public final class VisibilityChanged implements ViewEvent {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisibilityChanged)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "VisibilityChanged(isVisible=false)";
    }
}
