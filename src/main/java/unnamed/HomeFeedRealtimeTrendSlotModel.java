/*
 * Immutable HomeFeedSlotModel holding a key, code, uiType, item list, update text, an optional
 * interval and page size, a title, a rank flag and a tooltip. equals, hashCode and toString cover
 * all ten fields. equals and hashCode walk those fields in the same declaration order, and the
 * interval, page size, title and tooltip are handled as possibly null.
 */
package unnamed;

import java.util.List;

public final class HomeFeedRealtimeTrendSlotModel implements HomeFeedSlotModel {
    public final HomeFeedSlotKeyModel key;
    public final String code;
    public final String uiType;
    public final List items;
    public final String updatedAt;
    public final Long rollingIntervalMs;
    public final Integer pageSize;
    public final String serviceTitle;
    public final boolean showRank;
    public final RealtimeTrendTooltipModel tooltip;

    public HomeFeedRealtimeTrendSlotModel(
            HomeFeedSlotKeyModel key,
            String code,
            String uiType,
            List items,
            String updatedAt,
            Long rollingIntervalMs,
            Integer pageSize,
            String serviceTitle,
            boolean showRank,
            RealtimeTrendTooltipModel tooltip
    ) {
        // Only uiType is checked here, but equals calls methods directly on key, code, items and
        // updatedAt, so those must be non-null as well.
        uiType.getClass(); // NPE throw.
        this.key = key;
        this.code = code;
        this.uiType = uiType;
        this.items = items;
        this.updatedAt = updatedAt;
        this.rollingIntervalMs = rollingIntervalMs;
        this.pageSize = pageSize;
        this.serviceTitle = serviceTitle;
        this.showRank = showRank;
        this.tooltip = tooltip;
    }

    @Override
    public final String getUiType() {
        return this.uiType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof HomeFeedRealtimeTrendSlotModel) {
                HomeFeedRealtimeTrendSlotModel other = (HomeFeedRealtimeTrendSlotModel)o;
                // The four directly compared fields use their own equals, the rest, including
                // uiType, go through areEqual, and showRank is compared by value; an object of any
                // other class, even a HomeFeedSlotModel with equal key and code, is not equal.
                return this.key.equals(other.key)
                        && this.code.equals(other.code)
                        && UiComposablesKt.areEqual(this.uiType, other.uiType)
                        && this.items.equals(other.items)
                        && this.updatedAt.equals(other.updatedAt)
                        && UiComposablesKt.areEqual(this.rollingIntervalMs, other.rollingIntervalMs)
                        && UiComposablesKt.areEqual(this.pageSize, other.pageSize)
                        && UiComposablesKt.areEqual(this.serviceTitle, other.serviceTitle)
                        && this.showRank == other.showRank
                        && UiComposablesKt.areEqual(this.tooltip, other.tooltip);
            }

            // Reached for null and for every object that is not this class.
            return false;
        }
    }

    @Override
    public final String getCode() {
        return this.code;
    }

    @Override
    public final HomeFeedSlotKeyModel getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // The key's hash seeds the chain and is multiplied by 31 before code is mixed in; each
        // later field is folded in with multiplier 31 in declaration order.
        int part = this.key.hashCode();
        int codeHash = HashUtils.mixString(part * 31, 31, this.code);
        part = HashUtils.mixString(codeHash, 31, this.uiType);
        int result = StringConcat.mixList(part, 31, this.items);
        result = HashUtils.mixString(result, 31, this.updatedAt);

        Long interval = this.rollingIntervalMs;
        // A null interval contributes 0, the same as an interval of 0 ms, because Long 0 hashes to
        // 0.
        if (interval == null) {
            part = 0;
        } else {
            part = interval.hashCode();
        }

        result = (result + part) * 31;
        Integer size = this.pageSize;
        if (size == null) {
            part = 0;
        } else {
            part = size.hashCode();
        }
        // Add-then-multiply step: a running result of 2 with a pageSize of 10 becomes (2 + 10) *
        // 31 = 372 before the title is folded in, and a null pageSize makes it 2 * 31 = 62.
        result = (result + part) * 31;

        String title = this.serviceTitle;
        part = title == null ? 0 : title.hashCode();
        result = (result + part) * 31;

        // showRank is folded in by mixBoolean rather than the add-then-multiply step used for the
        // nullable fields.
        result = HashUtils.mixBoolean(result, 31, this.showRank);
        RealtimeTrendTooltipModel tooltip = this.tooltip;
        part = tooltip == null ? 0 : tooltip.hashCode();

        // The tooltip hash, 0 when null, is added last with no further multiplication.
        return result + part;
    }

    @Override
    public final String toString() {
        // Labels are passed in field order, so the text reads key, code, uiType, items and
        // updatedAt before the fields appended below.
        StringBuilder stringBuilder = Hashing.startBuilder(this.key, "HomeFeedRealtimeTrendSlotModel(key=", ", code=", this.code, ", uiType=");
        StringConcat.appendFields(stringBuilder, this.uiType, ", items=", this.items, ", updatedAt=");
        stringBuilder.append(this.updatedAt);
        stringBuilder.append(", rollingIntervalMs=");
        stringBuilder.append(this.rollingIntervalMs);
        stringBuilder.append(", pageSize=");
        stringBuilder.append(this.pageSize);
        stringBuilder.append(", serviceTitle=");
        stringBuilder.append(this.serviceTitle);
        stringBuilder.append(", showRank=");
        stringBuilder.append(this.showRank);
        stringBuilder.append(", tooltip=");
        stringBuilder.append(this.tooltip);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
