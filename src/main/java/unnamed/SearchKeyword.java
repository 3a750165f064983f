/*
 * Pairs a keyword string with a saveKeyword flag, and equality and hashing cover both fields.
 */
package unnamed;

public final class SearchKeyword implements Keyword {
    public final String keyword;
    public final boolean saveKeyword;

    public SearchKeyword(String keyword, boolean saveKeyword) {
        this.keyword = keyword;
        this.saveKeyword = saveKeyword;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof SearchKeyword) && d5a.k(this.keyword, ((SearchKeyword) other).keyword) && this.saveKeyword == ((SearchKeyword) other).saveKeyword;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // keyword must be non-null here. For example, saveKeyword true adds
        // Boolean.hashCode(true), which is 1231, to keyword's hash times 31.
        int result = this.keyword.hashCode();
        return (result * 31) + Boolean.hashCode(this.saveKeyword);
    }

    @Override
    public final String toString() {
        String str = this.keyword;
        boolean z = this.saveKeyword;
        return "SearchKeyword(keyword=" + str + ", saveKeyword=" + z + ")";
    }
}
