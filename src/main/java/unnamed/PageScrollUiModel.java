/*
 * Immutable snapshot of a pager's scroll: the state, the current page, the offset toward the next
 * page, and the page indices derived from them at construction. equals and hashCode use only the
 * three inputs, since pageIndices always follows from them.
 */
package unnamed;

import java.util.List;

public final class PageScrollUiModel {
    public final ScrollState state;
    public final int position;
    public final float positionOffset;
    public final List pageIndices;

    public PageScrollUiModel(ScrollState state, int position, float positionOffset) {
        this.state = state;
        this.position = position;
        this.positionOffset = positionOffset;
        // A negative position gives no visible pages, and any positive offset adds the next page.
        // Example: position 2 with offset 0.4 gives [2, 3]; offset 0 or below gives [2]; the
        // no-argument constructor's -1 gives [].
        if (position < 0) {
            this.pageIndices = EmptyList.INSTANCE;
        } else if (positionOffset > 0.0f) {
            Integer next = position + 1;
            Integer current = Integer.valueOf(position);
            this.pageIndices = CollectionUtils.listOfArray(new Integer[]{current, next});
        } else {
            Integer current2 = Integer.valueOf(position);
            this.pageIndices = CollectionUtils.listOf(current2);
        }
    }

    /**
     * Bits of flags pick which fields come from model: 1 for state, 2 for position, 4 for offset.
     * Example: flags 5 keeps state and offset and takes the new position; pageIndices is
     * recomputed.
     */
    public static PageScrollUiModel copy(PageScrollUiModel model, ScrollState state, int position, float positionOffset, int flags) {
        if ((flags & 1) != 0) {
            state = model.state;
        }
        if ((flags & 2) != 0) {
            position = model.position;
        }
        if ((flags & 4) != 0) {
            positionOffset = model.positionOffset;
        }
        state.getClass();
        return new PageScrollUiModel(state, position, positionOffset);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PageScrollUiModel)) return false;
        PageScrollUiModel that = (PageScrollUiModel) other;
        // Float.compare makes NaN offsets equal each other and tells 0.0f apart from -0.0f,
        // matching Float.hashCode.
        return UiComposablesKt.areEqual(this.state, that.state)
                && this.position == that.position
                && Float.compare(this.positionOffset, that.positionOffset) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.positionOffset) + StringBuilderUtils.combineHash(this.position, this.state.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PageScrollUiModel(state=");
        sb.append(this.state);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", positionOffset=");
        return Hashing.appendFloat(sb, this.positionOffset, ")");
    }

    public PageScrollUiModel() {
        this(SpecialKind.INSTANCE, -1, 0.0f);
    }
}
