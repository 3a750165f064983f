/*
 * Immutable history entry made of an id, a name and three further names. It meets the ActionItem
 * contract with a label key built from the id and a constant HISTORY action.
 */
package unnamed;

public final class RegionHistoryItem extends ActionItem {
    public final String id;
    public final String name;
    public final String parentName;
    public final String grandparentName;
    public final String ancestorName;
    public final String key;
    public final HistoryType type;

    public RegionHistoryItem(String id, String name, String parentName, String grandparentName, String ancestorName) {
        UnmodifiableList.check(id, parentName, grandparentName, ancestorName);
        super();
        this.id = id;
        this.name = name;
        this.parentName = parentName;
        this.grandparentName = grandparentName;
        this.ancestorName = ancestorName;
        // The label is "history&" followed by the id, so two items with the same id share a label
        // even when their names differ.
        this.key = "history&".concat(id);
        this.type = HistoryType.HISTORY;
    }

    @Override
    public final String getLabel() {
        return this.key;
    }

    @Override
    public final HistoryType getAction() {
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RegionHistoryItem) {
                RegionHistoryItem regionHistoryItem = (RegionHistoryItem) obj;
                // Compares id, name, parentName, grandparentName and ancestorName. key and type
                // are not compared: key comes from id and type is constant.
                return UiComposablesKt.areEqual(this.id, regionHistoryItem.id) && this.name.equals(regionHistoryItem.name) && UiComposablesKt.areEqual(this.parentName, regionHistoryItem.parentName) && UiComposablesKt.areEqual(this.grandparentName, regionHistoryItem.grandparentName) && UiComposablesKt.areEqual(this.ancestorName, regionHistoryItem.ancestorName);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode() * 31 and folds in name, parentName and grandparentName through
        // HashUtils.combineObject with multiplier 31, then adds ancestorName.hashCode().
        return this.ancestorName.hashCode() + HashUtils.combineObject(HashUtils.combineObject(HashUtils.combineObject(this.id.hashCode() * 31, 31, this.name), 31, this.parentName), 31, this.grandparentName);
    }

    @Override
    public final String toString() {
        // The three further names are printed under the labels name1, name2 and name3.
        StringBuilder p = StringConcat.builderOf("RegionHistoryItem(id=", this.id, ", name=", this.name, ", name1=");
        StringBuilderUtils.appendPair(p, this.parentName, ", name2=", this.grandparentName, ", name3=");
        return StringBuilderUtils.finish(p, this.ancestorName, ")");
    }
}
