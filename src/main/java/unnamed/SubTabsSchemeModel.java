/*
 * Immutable pair of a sub-tab id and its scheme, with value equality and hashing over both fields.
 */
package unnamed;

public final class SubTabsSchemeModel {
    public final String subTabId;
    public final SubTabScheme subTabScheme;

    public SubTabsSchemeModel(String subTabId, SubTabScheme subTabScheme) {
        // A null `subTabId` fails here. `equals` and `hashCode` also call methods on
        // `subTabScheme`, so it must be non-null too.
        subTabId.getClass();
        this.subTabId = subTabId;
        this.subTabScheme = subTabScheme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubTabsSchemeModel)) {
            return false;
        }
        SubTabsSchemeModel subTabsSchemeModel = (SubTabsSchemeModel) obj;
        return d5a.k(this.subTabId, subTabsSchemeModel.subTabId) && this.subTabScheme.equals(subTabsSchemeModel.subTabScheme);
    }

    @Override
    public final int hashCode() {
        // The hash is `id.hashCode() * 31 + scheme.hashCode()`. For example, an id hash of 2 and a
        // scheme hash of 5 give 67.
        return this.subTabScheme.hashCode() + (this.subTabId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SubTabsSchemeModel(subTabId=" + this.subTabId + ", subTabScheme=" + this.subTabScheme + ")";
    }
}
