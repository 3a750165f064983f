/*
 * Immutable value for one latency bar: an adapter name, a latency in milliseconds, and flags for
 * an error and for the last bar, with field-by-field equality, hashing and text.
 */
package unnamed;

public final class LatencyBarData {
    public final String adapterName;
    public final long latencyMillis;
    public final boolean isError;
    public final boolean isLast;

    public LatencyBarData(String adapterName, long latencyMillis, boolean isError, boolean isLast) {
        this.adapterName = adapterName;
        this.latencyMillis = latencyMillis;
        this.isError = isError;
        this.isLast = isLast;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LatencyBarData)) {
            return false;
        }
        LatencyBarData latencyBarData = (LatencyBarData) object;
        // adapterName must be non-null, since its equals is called directly.
        return this.adapterName.equals(latencyBarData.adapterName) && this.latencyMillis == latencyBarData.latencyMillis && this.isError == latencyBarData.isError && this.isLast == latencyBarData.isLast;
    }

    public int hashCode() {
        // Starts from the name hash times 31, passes it through the helpers with 31 to mix in the
        // latency and then isError, and finally adds the hash of isLast.
        int hash = HashUtils.hashBoolean(Hashing.hashLong(this.adapterName.hashCode() * 31, 31, this.latencyMillis), 31, this.isError);
        return Boolean.hashCode(this.isLast) + hash;
    }

    public String toString() {
        // The helper receives the builder with its text so far, the isLast value and the closing
        // parenthesis.
        return HashUtils.finish(new StringBuilder("LatencyBarData(adapterName=").append(this.adapterName).append(", latencyMillis=").append(this.latencyMillis)
                .append(", isError=").append(this.isError).append(", isLast="), this.isLast, ')');
    }
}
