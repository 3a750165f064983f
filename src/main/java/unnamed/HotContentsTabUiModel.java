/*
 * Value object that pairs a tab label with its filter list. Equality, hash and the text form all
 * use both fields.
 */
package unnamed;

public final class HotContentsTabUiModel {
    public final String label;
    public final ItemList2 filters;

    public HotContentsTabUiModel(ItemList2 itemList2, String str) {
        this.label = str;
        this.filters = itemList2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HotContentsTabUiModel) {
                HotContentsTabUiModel hotContentsTabUiModel = (HotContentsTabUiModel) obj;
                // The label and filters are compared with equals, so both must be non-null on this
                // object.
                if (this.label.equals(hotContentsTabUiModel.label) && this.filters.equals(hotContentsTabUiModel.filters)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.label.hashCode();
        // Hashes the label first, then adds the hash of the filters' items using the usual
        // multiplier of 31.
        return (hashCode * 31) + this.filters.items.hashCode();
    }

    @Override
    public final String toString() {
        return "HotContentsTabUiModel(label=" + this.label + ", filters=" + this.filters + ")";
    }
}
