/*
 * Value holder for two OutConfig objects. Equality, hashing and the string form all use both
 * configs.
 */
package unnamed;

public final class DualOutConfig {
    public final OutConfig primaryOutConfig;
    public final OutConfig secondaryOutConfig;

    public DualOutConfig(OutConfig primaryOutConfig, OutConfig secondaryOutConfig) {
        this.primaryOutConfig = primaryOutConfig;
        this.secondaryOutConfig = secondaryOutConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DualOutConfig) {
            DualOutConfig that = (DualOutConfig) obj;
            // Both configs are compared with their own equals; a null primary in this instance
            // throws NullPointerException.
            if (this.primaryOutConfig.equals(that.primaryOutConfig)) {
                if (this.secondaryOutConfig.equals(that.secondaryOutConfig)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Primary's hash is XORed with 1000003, multiplied by 1000003 (wrapping in int
        // arithmetic), then XORed with secondary's hash, so swapping the two configs usually
        // changes the result.
        return ((1000003 ^ this.primaryOutConfig.hashCode()) * 1000003)
                ^ this.secondaryOutConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "DualOutConfig{primaryOutConfig="
                + this.primaryOutConfig
                + ", secondaryOutConfig="
                + this.secondaryOutConfig
                + "}";
    }
}
