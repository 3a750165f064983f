/*
 * Immutable value holding a full layout, an optional truncated last line and a collapse flag, with
 * equals, hashCode and toString all built from these three fields.
 */
package unnamed;

public final class CachedLayout {
    public final boolean shouldCollapse;
    public final Value2 truncatedLastLine;
    public final Value2 fullLayout;

    public CachedLayout(
        Value2 fullLayout,
        Value2 truncatedLastLine,
        boolean shouldCollapse
    ) {
        this.fullLayout = fullLayout;
        this.truncatedLastLine = truncatedLastLine;
        this.shouldCollapse = shouldCollapse;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CachedLayout)) return false;
        CachedLayout cached = (CachedLayout) other;
        if (!fullLayout.equals(cached.fullLayout)) return false;
        // truncatedLastLine can be null, so it is not compared with its own equals the way
        // fullLayout is.
        if (!UiComposablesKt.areEqual(truncatedLastLine, cached.truncatedLastLine)) return false;
        if (shouldCollapse != cached.shouldCollapse) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = fullLayout.hashCode() * 31;
        Value2 truncated = this.truncatedLastLine;
        // Fields are combined with a multiplier of 31, and a null truncated line contributes 0;
        // for example, hashes 7 and null with false give (7*31+0)*31 plus the boolean's hash.
        int combined = (result + (truncated == null ? 0 : truncated.hashCode())) * 31;
        return Boolean.hashCode(this.shouldCollapse) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CachedLayout(fullLayout=");
        sb2.append(this.fullLayout);
        sb2.append(", truncatedLastLine=");
        sb2.append(this.truncatedLastLine);
        sb2.append(", shouldCollapse=");
        return Hashing.appendWithSuffix(sb2, this.shouldCollapse, ")");
    }
}
