/*
 * GfpSdkConfig that exposes one ActionParams as its policy; equality and hash code both delegate
 * to that params object, so wrappers of equal params behave as the same map key.
 */
package unnamed;

public final class SourceWrapper extends GfpSdkConfig {
    public final ActionParams source;

    public SourceWrapper(ActionParams params) {
        this.source = params;
    }

    @Override
    public final ActionParams getPolicy() {
        return this.source;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SourceWrapper)) return false;
        return this.source.equals(((SourceWrapper) other).source);
    }

    public final int hashCode() {
        return this.source.hashCode();
    }
}
