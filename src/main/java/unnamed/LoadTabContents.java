/*
 * Value object pairing a section id with a content key. Both must be non-null, and both decide
 * equality and hashing.
 */
package unnamed;

public final class LoadTabContents implements TabContents {
    public final String sectionId;
    public final String contentKey;

    public LoadTabContents(String sectionId, String contentKey) {
        // A null section id or content key fails with a NullPointerException before any field is
        // set.
        sectionId.getClass();
        contentKey.getClass();
        this.sectionId = sectionId;
        this.contentKey = contentKey;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoadTabContents)) {
            return false;
        }
        LoadTabContents loadTabContents = (LoadTabContents) object;
        if (!UiComposablesKt.areEqual(this.sectionId, loadTabContents.sectionId)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.contentKey, loadTabContents.contentKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as contentHash + 31 * sectionHash. For example, hashes 4 and 1 give 4 + 31 =
        // 35.
        return this.contentKey.hashCode() + (this.sectionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.joinFields("LoadTabContents(sectionId=", this.sectionId, ", contentKey=", this.contentKey, ")");
    }
}
