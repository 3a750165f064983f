/*
 * Immutable snapshot of loaded pages, an optional anchor position, a z3 config and a leading
 * placeholder count, with equality, hashing and a string form.
 */
package unnamed;

import java.util.List;

public final class PagingState {
    public final List pages;
    public final Integer anchorPosition;
    public final z3 config;
    public final int leadingPlaceholderCount;

    public PagingState(List paramList, Integer num, z3 paramPagingConfig, int paramInt) {
        this.pages = paramList;
        this.anchorPosition = num;
        this.config = paramPagingConfig;
        this.leadingPlaceholderCount = paramInt;
    }

    @Override
    public final boolean equals(Object Object) {
        if (!(Object instanceof PagingState)) {
            return false;
        }
        PagingState pagingState = (PagingState) Object;
        // config is compared by reference rather than with equals, so two states holding different
        // config objects are unequal even if equals would match them; pages and config must be
        // non-null.
        return this.pages.equals(pagingState.pages) && d5a.k(this.anchorPosition, pagingState.anchorPosition) && this.config == pagingState.config && this.leadingPlaceholderCount == pagingState.leadingPlaceholderCount;
    }

    @Override
    public final int hashCode() {
        // The hash is a plain sum of the component hashes with no multiplier, and a null anchor
        // counts as 0. For example, pages hash 10, a null anchor, config hash 5 and count 3 give
        // 18.
        int i = this.pages.hashCode();
        Integer num = this.anchorPosition;
        int i2 = i + (num != null ? num.hashCode() : 0);
        int i3 = this.config.hashCode() + i2;
        return Integer.hashCode(this.leadingPlaceholderCount) + i3;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndClose(new StringBuilder("PagingState(pages=").append(this.pages)
                .append(", anchorPosition=").append(this.anchorPosition)
                .append(", config=").append(this.config).append(", leadingPlaceholderCount="), this.leadingPlaceholderCount, ')');
    }
}
