/*
 * Stateless event value for visibility turning hidden: every instance equals every other, and
 * hashCode and toString match a value whose isVisible is false.
 */
package unnamed;

public final class HiddenVisibilityChanged implements ButtonClickEvent {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HiddenVisibilityChanged)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    public final String toString() {
        return "VisibilityChanged(isVisible=false)";
    }
}
