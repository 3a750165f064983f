/*
 * Immutable holder of one flag, whether the scroll-to-top control shows; equality, hash and text
 * form all come from that flag alone, so two instances with the same flag are interchangeable.
 */
package unnamed;

public final class BrowserFloatingUiState {
    public final boolean isScrollTopVisible;

    public BrowserFloatingUiState(boolean z) {
        this.isScrollTopVisible = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowserFloatingUiState)) {
            return false;
        }
        BrowserFloatingUiState other = (BrowserFloatingUiState) obj;
        return this.isScrollTopVisible == other.isScrollTopVisible;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so equal instances always hash
        // alike.
        return Boolean.hashCode(this.isScrollTopVisible);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.concatBoolean("BrowserFloatingUiState(isScrollTopVisible=", ")", this.isScrollTopVisible);
    }
}
