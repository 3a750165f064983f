/*
 * Immutable display options copied from a DisplayOptionsBuilder; toBuilder returns a builder
 * seeded from this instance so a changed copy can be made. Besides the base query state, it holds
 * seven boolean switches, a sparse array of per-key page maps and a sparse boolean array of flags.
 * Equality checks the base, every switch, the flag keys and each page map entry by entry. hashCode
 * covers only the base and the switches, so equal instances still hash alike.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Objects;

public final class DisplayOptions extends QueryBase {
    public static final DisplayOptions DEFAULT;
    public final SparseArray<Map<PageKey, Object>> pagesByKey;
    public final SparseBooleanArray flags;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean showDivider;
    public final boolean showBadge;
    public final boolean showSelected;
    public final boolean showMore;
    public final boolean hideEmpty;

    static {
        // DEFAULT is built from a fresh builder, so it carries the builder's starting values.
        DEFAULT = new DisplayOptions(new DisplayOptionsBuilder());
        BundleKeys.forFields(1000, 1001, 1002, 1003, 1004);
        BundleKeys.forFields(1005, 1006, 1007, 1008, 1009);
        BundleKeys.forFields(1010, 1011, 1012, 1013, 1014);
        IntStrings.toMaxRadixString(1015);
        IntStrings.toMaxRadixString(1016);
        IntStrings.toMaxRadixString(1017);
        IntStrings.toMaxRadixString(1018);
    }

    @Override
    public QueryBuilder2 toBuilder() {
        return new DisplayOptionsBuilder(this);
    }

    public DisplayOptions(DisplayOptionsBuilder builder) {
        super(builder);
        this.showHeader = builder.showHeader;
        this.showFooter = builder.showFooter;
        this.showDivider = builder.showDivider;
        this.showBadge = builder.showBadge;
        this.showSelected = builder.showSelected;
        this.showMore = builder.showMore;
        this.hideEmpty = builder.hideEmpty;
        // Both sparse arrays are taken from the builder by reference; this constructor makes no
        // copy.
        this.pagesByKey = builder.pagesByKey;
        this.flags = builder.flags;
    }

    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        } else if (otherObject == null || getClass() != otherObject.getClass()) {
            return false;
        }

        DisplayOptions otherOptions = (DisplayOptions) otherObject;

        if (!super.equals(otherObject)) {
            return false;
        } else if (this.showHeader != otherOptions.showHeader) {
            return false;
        } else if (this.showFooter != otherOptions.showFooter) {
            return false;
        } else if (this.showDivider != otherOptions.showDivider) {
            return false;
        } else if (this.showBadge != otherOptions.showBadge) {
            return false;
        } else if (this.showSelected != otherOptions.showSelected) {
            return false;
        } else if (this.showMore != otherOptions.showMore) {
            return false;
        } else if (this.hideEmpty != otherOptions.hideEmpty) {
            return false;
        }

        SparseBooleanArray otherFlags = otherOptions.flags;

        // The flags match when both arrays have the same size and each key in this one is also
        // found in the other.
        int flagSize = this.flags.size();
        if (otherFlags.size() != flagSize) {
            return false;
        }

        for (int i = 0; i < flagSize; i++) {
            int otherFlagIndex = otherFlags.indexOfKey(this.flags.keyAt(i));
            if (otherFlagIndex < 0) {
                return false;
            }
        }

        SparseArray<Map<PageKey, Object>> otherPages = otherOptions.pagesByKey;

        int pageSize = this.pagesByKey.size();
        if (otherPages.size() != pageSize) {
            return false;
        }

        // For the pages, each key must exist in both arrays and the two maps must have the same
        // size. Every entry must also have its key present in the other map with an Objects.equals
        // value, so two null values count as equal.
        for (int i = 0; i < pageSize; i++) {
            int otherPageIndex = otherPages.indexOfKey(this.pagesByKey.keyAt(i));
            if (otherPageIndex < 0) {
                return false;
            }

            Map<PageKey, Object> pageData = this.pagesByKey.valueAt(i);
            Map<PageKey, Object> otherPageData = otherPages.valueAt(otherPageIndex);

            int pageMapSize = pageData.size();
            if (otherPageData.size() != pageMapSize) {
                return false;
            }

            for (Map.Entry<PageKey, Object> entry : pageData.entrySet()) {
                PageKey pageKey = entry.getKey();
                if (!otherPageData.containsKey(pageKey) || !Objects.equals(entry.getValue(), otherPageData.get(pageKey))) {
                    return false;
                }
            }
        }

        return true;
    }

    public int hashCode() {
        // Only the base hash and the seven switches feed the result; each true switch adds 1
        // before the later multiplications, so the flags and pages never change it.
        int hash = super.hashCode() + 31;
        hash = hash * 31 + (this.showHeader ? 1 : 0);
        hash = hash * 31 * 31 + (this.showFooter ? 1 : 0);
        hash = hash * 31 * 31 + (this.showDivider ? 1 : 0);
        hash = hash * 28629151 + (this.showBadge ? 1 : 0);
        hash = hash * 31 + (this.showSelected ? 1 : 0);
        hash = hash * 31 + (this.showMore ? 1 : 0);
        hash = hash * 31 * 31 + (this.hideEmpty ? 1 : 0);
        return hash * 31;
    }
}
