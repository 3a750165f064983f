/*
 * Value object holding a delta, a maximum allowed delay and a set of flags, with equality and
 * hashing over all three.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {
    public final Set flags;
    public final long maxAllowedDelay;
    public final long delta;

    /**
     * The constructor takes delta, then maxAllowedDelay, then flags. flags must be non-null
     * because equals and hashCode call methods on it.
     */
    public ConfigValue(long j, long j2, Set set) {
        this.delta = j;
        this.maxAllowedDelay = j2;
        this.flags = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConfigValue) {
            ConfigValue configValue = (ConfigValue) obj;
            if (this.delta == configValue.delta && this.maxAllowedDelay == configValue.maxAllowedDelay && this.flags.equals(configValue.flags)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.delta;
        long j2 = this.maxAllowedDelay;
        // Each long is folded to an int by xoring its high and low halves. The two folded values
        // are mixed with the multiplier 1000003, and the result is xored with the flags hash.
        return this.flags.hashCode() ^ ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003);
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
