/*
 * Implements TabContents as an immutable pair of a section id and a pool code, and the constructor
 * rejects null for either.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoadHotContentsFilter implements TabContents {
    public final String sectionId;
    public final String poolCode;

    public LoadHotContentsFilter(String sectionId, String poolCode) {
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(poolCode, "poolCode");
        this.sectionId = sectionId;
        this.poolCode = poolCode;
    }

    /**
     * Two filters are equal only when both strings are equal, which matches the fields hashCode
     * combines.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadHotContentsFilter)) {
            return false;
        }
        LoadHotContentsFilter loadHotContentsFilter = (LoadHotContentsFilter) other;
        return Intrinsics.areEqual(this.sectionId, loadHotContentsFilter.sectionId) && Intrinsics.areEqual(this.poolCode, loadHotContentsFilter.poolCode);
    }

    public int hashCode() {
        // Example: the hash is sectionId's hash times 31 plus poolCode's hash.
        return (this.sectionId.hashCode() * 31) + this.poolCode.hashCode();
    }

    public String toString() {
        return "LoadHotContentsFilter(sectionId=" + this.sectionId + ", poolCode=" + this.poolCode + ")";
    }
}
