/*
 * Immutable pair of main tab params and an optional sub-tab scheme, with value equality. params
 * must be non-null because equals and hashCode call its methods directly, while subTabsScheme may
 * be null and then hashes as zero.
 */
package unnamed;

public final class MainTabScheme {
    public final MainTabParams params;
    public final SubTabsSchemeModel subTabsScheme;

    public MainTabScheme(MainTabParams params, SubTabsSchemeModel subTabsScheme) {
        this.params = params;
        this.subTabsScheme = subTabsScheme;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainTabScheme)) {
            return false;
        }
        MainTabScheme mainTabScheme = (MainTabScheme) obj;
        // Only subTabsScheme goes through the null-tolerant comparison.
        if (!this.params.equals(mainTabScheme.params) || !RuntimeChecks.areEqual(this.subTabsScheme, mainTabScheme.subTabsScheme)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.params.hashCode() * 31;
        SubTabsSchemeModel subTabsSchemeModel = this.subTabsScheme;
        return hashCode + (subTabsSchemeModel == null ? 0 : subTabsSchemeModel.hashCode());
    }

    /**
     * Prints under the label MainTabSchemeModel rather than the class name.
     */
    public final String toString() {
        return "MainTabSchemeModel(params=" + this.params + ", subTabsScheme=" + this.subTabsScheme + ")";
    }
}
