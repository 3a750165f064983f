/*
 * Value wrapper around one ItemList2 of issues, with equality delegated to ItemList2.equals.
 */
package unnamed;

public final class IssuePage {
    public final ItemList2 issues;

    public IssuePage(ItemList2 itemList2) {
        this.issues = itemList2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof IssuePage) {
                object = (IssuePage)object;
                if (this.issues.equals(((IssuePage)object).issues)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes issues.items rather than issues itself. Equal pages hash equally as long as equal
        // ItemList2 values have equal items.
        return this.issues.items.hashCode();
    }

    @Override
    public final String toString() {
        return "Page(issues=" + this.issues + ")";
    }
}
