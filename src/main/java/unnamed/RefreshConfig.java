/*
 * Value object wrapping one refresh-button label, with equality and hashing based only on that
 * string.
 */
package unnamed;

public final class RefreshConfig {
    public final String refreshButtonLabel;

    public RefreshConfig(String refreshButtonLabel) {
        this.refreshButtonLabel = refreshButtonLabel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two configs are equal when their labels are equal strings. A null label makes equals and
        // hashCode throw NullPointerException.
        return (obj instanceof RefreshConfig) && this.refreshButtonLabel.equals(((RefreshConfig) obj).refreshButtonLabel);
    }

    public final int hashCode() {
        return this.refreshButtonLabel.hashCode();
    }

    public final String toString() {
        return TextJoiner.join("RefreshConfig(refreshButtonLabel=", this.refreshButtonLabel, ")");
    }
}
