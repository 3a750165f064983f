/*
 * Immutable UI action carrying a single count; equality, hashing and the text form all depend on
 * that one field alone, so two instances with the same count are interchangeable.
 */
package unnamed;

public final class AnnounceForAccessibility implements UiAction {
    public final int count;

    public AnnounceForAccessibility(int i) {
        this.count = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnounceForAccessibility)) {
            return false;
        }
        return this.count == ((AnnounceForAccessibility) obj).count;
    }

    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    /**
     * The text is built from the fixed prefix, the count and a closing parenthesis.
     */
    public final String toString() {
        return FragmentEffectUtils.concatWithIntAndSuffix(this.count, "AnnounceForAccessibility(count=", ")");
    }
}
