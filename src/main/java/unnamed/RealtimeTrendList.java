/*
 * Suggestion model holding realtime trend items, their base-time text and an optional tooltip.
 * Equality covers all three fields.
 */
package unnamed;

import java.util.List;

public final class RealtimeTrendList extends SuggestBase {
    public final List items;
    public final LocalizedText baseTime;
    public final Tooltip tooltip;

    public RealtimeTrendList(List list, LocalizedText localizedText, Tooltip tooltip) {
        this.items = list;
        this.baseTime = localizedText;
        this.tooltip = tooltip;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RealtimeTrendList)) {
            return false;
        }
        RealtimeTrendList realtimeTrendList = (RealtimeTrendList) obj;
        // Fields are compared with UiComposablesKt.areEqual in the order items, base time,
        // tooltip, and the first mismatch returns false.
        if (!UiComposablesKt.areEqual(this.items, realtimeTrendList.items)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.baseTime, realtimeTrendList.baseTime)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.tooltip, realtimeTrendList.tooltip)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Items and baseTime are dereferenced directly, so both must be non-null. Only the tooltip
        // may be null, in which case it adds 0.
        int hashCode = (this.baseTime.hashCode() + (this.items.hashCode() * 31)) * 31;
        Tooltip tooltip = this.tooltip;
        return hashCode + (tooltip == null ? 0 : tooltip.hashCode());
    }

    @Override
    public final String toString() {
        return "RealtimeTrendList(items=" + this.items + ", baseTime=" + this.baseTime + ", tooltip=" + this.tooltip + ")";
    }
}
