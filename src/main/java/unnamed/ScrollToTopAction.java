/*
 * Scroll action that jumps to the top, with equality, hash and text all derived from the single
 * animate flag.
 */
package unnamed;

public final class ScrollToTopAction implements ScrollAction {
    public final boolean animate;

    public ScrollToTopAction(boolean animate) {
        this.animate = animate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollToTopAction)) {
            return false;
        }
        if (this.animate == ((ScrollToTopAction) obj).animate) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.animate);
    }

    @Override
    public final String toString() {
        // Renders the flag between the two fixed pieces, for example ScrollToTop(animate=true).
        return StringBuilderUtils.wrap("ScrollToTop(animate=", ")", this.animate);
    }
}
