/*
 * An immutable value that holds a maximum bitrate in kbps and a list of MIME types, with equality,
 * hashing and text built from both fields.
 */
package unnamed;

import java.util.List;

public final class PreOptimizationOptions implements OptimizationOptions {
    public final int maxBitrateKbps;
    public final List mimeTypes;

    /**
     * The list must be non-null, and it is stored as given rather than copied.
     */
    public PreOptimizationOptions(int i, List list) {
        list.getClass();
        this.maxBitrateKbps = i;
        this.mimeTypes = list;
    }

    @Override
    public final int getMaxBitrateKbps() {
        return this.maxBitrateKbps;
    }

    @Override
    public final List getMimeTypes() {
        return this.mimeTypes;
    }

    /**
     * Two options are equal when their bitrates match and their lists compare equal through
     * areEqual.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreOptimizationOptions)) {
            return false;
        }
        PreOptimizationOptions preOptimizationOptions = (PreOptimizationOptions) other;
        if (this.maxBitrateKbps != preOptimizationOptions.maxBitrateKbps) {
            return false;
        }
        return UiComposablesKt.areEqual(this.mimeTypes, preOptimizationOptions.mimeTypes);
    }

    /**
     * Example: a bitrate of 2000 with a list hashing to 7 gives 2000 * 31 + 7 = 62007.
     */
    public int hashCode() {
        return (Integer.hashCode(this.maxBitrateKbps) * 31) + this.mimeTypes.hashCode();
    }

    /**
     * Produces text such as PreOptimizationOptions(maxBitrateKbps=2000, mimeTypes=[video/avc]).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PreOptimizationOptions(maxBitrateKbps=");
        sb.append(this.maxBitrateKbps);
        sb.append(", mimeTypes=");
        sb.append(this.mimeTypes);
        sb.append(')');
        return sb.toString();
    }
}
