/*
 * Immutable pair of toolbar flags compared by value, with equals, hashCode and toString over both
 * fields.
 */
package unnamed;

public final class BrowserToolbarUiState {
    public final boolean isForwardEnabled;
    public final boolean isVisible;

    public BrowserToolbarUiState(boolean isVisible, boolean isForwardEnabled) {
        super();
        this.isVisible = isVisible;
        this.isForwardEnabled = isForwardEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof BrowserToolbarUiState)) {
            return false;
        }
        if(this.isVisible != ((BrowserToolbarUiState)other).isVisible) {
            return false;
        }
        if(this.isForwardEnabled != ((BrowserToolbarUiState)other).isForwardEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme with isVisible first. Boolean.hashCode gives 1231 for true
        // and 1237 for false, so visible and not forward-enabled gives 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(this.isForwardEnabled) + (Boolean.hashCode(this.isVisible) * 0x1F);
    }

    @Override
    public final String toString() {
        return "BrowserToolbarUiState(isVisible=" + this.isVisible + ", isForwardEnabled=" + this.isForwardEnabled + ")";
    }
}
