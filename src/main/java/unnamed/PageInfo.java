/*
 * An immutable value holding paging counters: items to skip, current page, page size, and the item
 * and page totals. equals compares all five fields, hashCode folds them in the same order with
 * multiplier 31, and toString prints them under the label ZzimPageInfoModel.
 */
package unnamed;

public final class PageInfo {
    public final int skipCount;
    public final int currentPage;
    public final int sizePerPage;
    public final int totalItemCount;
    public final int totalPageCount;

    public PageInfo(int skipCount, int currentPage, int sizePerPage, int totalItemCount, int totalPageCount) {
        this.skipCount = skipCount;
        this.currentPage = currentPage;
        this.sizePerPage = sizePerPage;
        this.totalItemCount = totalItemCount;
        this.totalPageCount = totalPageCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PageInfo)) return false;

        PageInfo pageInfo = (PageInfo) o;

        // Fields are compared in declaration order, and the first mismatch returns false.
        if (skipCount != pageInfo.skipCount) return false;
        if (currentPage != pageInfo.currentPage) return false;
        if (sizePerPage != pageInfo.sizePerPage) return false;
        if (totalItemCount != pageInfo.totalItemCount) return false;
        return totalPageCount == pageInfo.totalPageCount;
    }

    @Override
    public final int hashCode() {
        // Starts from skipCount times 31, folds in the next three fields, and adds totalPageCount
        // last, so objects that are equal under equals get the same hash.
        int h1 = Integer.hashCode(skipCount) * 31;
        h1 = ModelHelpers.mixHash(currentPage, h1, 31);
        h1 = ModelHelpers.mixHash(sizePerPage, h1, 31);
        h1 = ModelHelpers.mixHash(totalItemCount, h1, 31);
        return Integer.hashCode(totalPageCount) + h1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringConcat.beginWithInts(skipCount, currentPage, "ZzimPageInfoModel(skipCount=", ", currentPage=", ", sizePerPage=");
        ModelHelpers.appendTwoInts(sb, sizePerPage, ", totalItemCount=", totalItemCount, ", totalPageCount=");
        return StringConcat.finishWithInt(sb, totalPageCount, ")");
    }
}
