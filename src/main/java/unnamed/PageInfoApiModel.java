/*
 * Holds five nullable page counters for a paged list. The no-argument constructor sets all five to
 * zero, while the bitmask constructor keeps only the arguments whose bit is set and nulls the
 * rest. equals and hashCode both cover all five fields in the same order, so two models that
 * compare equal also hash alike.
 */
package unnamed;

@WithSerializer
public final class PageInfoApiModel {
    public final Integer skipCount;
    public final Integer currentPage;
    public final Integer sizePerPage;
    public final Integer totalItemCount;
    public final Integer totalPageCount;
    public static final PageInfoApiModelCompanion Companion = new PageInfoApiModelCompanion();

    public PageInfoApiModel() {
        // One boxed zero is shared by all five fields through the chained assignments.
        Integer zero = 0;
        this.skipCount = zero;
        this.currentPage = this.skipCount;
        this.sizePerPage = this.currentPage;
        this.totalItemCount = this.sizePerPage;
        this.totalPageCount = this.totalItemCount;
    }

    public PageInfoApiModel(int i, Integer skipCount, Integer currentPage, Integer sizePerPage, Integer totalItemCount, Integer totalPageCount) {
        // Bit 1 guards skipCount, 2 currentPage, 4 sizePerPage, 8 totalItemCount and 16
        // totalPageCount; for example i = 5 keeps skipCount and sizePerPage and sets the other
        // three to null, whatever was passed for them.
        if ((i & 1) == 0) {
            this.skipCount = null;
        } else {
            this.skipCount = skipCount;
        }
        if ((i & 2) == 0) {
            this.currentPage = null;
        } else {
            this.currentPage = currentPage;
        }
        if ((i & 4) == 0) {
            this.sizePerPage = null;
        } else {
            this.sizePerPage = sizePerPage;
        }
        if ((i & 8) == 0) {
            this.totalItemCount = null;
        } else {
            this.totalItemCount = totalItemCount;
        }
        if ((i & 16) == 0) {
            this.totalPageCount = null;
        } else {
            this.totalPageCount = totalPageCount;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof PageInfoApiModel)) {
            return false;
        }
        PageInfoApiModel that = (PageInfoApiModel) obj;
        // Fields are compared in declaration order and the first mismatch returns false.
        if(!UiComposablesKt.areEqual(this.skipCount, that.skipCount)) {
            return false;
        }
        if(!UiComposablesKt.areEqual(this.currentPage, that.currentPage)) {
            return false;
        }
        if(!UiComposablesKt.areEqual(this.sizePerPage, that.sizePerPage)) {
            return false;
        }
        if(!UiComposablesKt.areEqual(this.totalItemCount, that.totalItemCount)) {
            return false;
        }
        if(!UiComposablesKt.areEqual(this.totalPageCount, that.totalPageCount)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0; with skipCount = 1 and the rest null the steps give 1, 31,
        // 961, 29791 and finally 923521.
        int result = this.skipCount == null ? 0 : this.skipCount.hashCode();
        int res2 = (result * 31) + (this.currentPage == null ? 0 : this.currentPage.hashCode());
        int res3 = (res2 * 31) + (this.sizePerPage == null ? 0 : this.sizePerPage.hashCode());
        int res4 = (res3 * 31) + (this.totalItemCount == null ? 0 : this.totalItemCount.hashCode());
        return (res4 * 31) + (this.totalPageCount != null ? this.totalPageCount.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ZzimPageInfoApiModel(skipCount=" + this.skipCount + ", currentPage=" + this.currentPage + ", sizePerPage=" + this.sizePerPage + ", totalItemCount=" + this.totalItemCount + ", totalPageCount=" + this.totalPageCount + ")";
    }
}
