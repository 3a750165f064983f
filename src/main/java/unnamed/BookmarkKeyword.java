/*
 * A bookmark identified by a single keyword string. Equality, hash and text form all come from
 * that string alone.
 */
package unnamed;

public final class BookmarkKeyword implements Bookmark {
    public final String keyword;

    public BookmarkKeyword(String str) {
        this.keyword = str;
    }

    /**
     * Both equals and hashCode dereference keyword, so the constructor must receive a non-null
     * string.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookmarkKeyword)) {
            return false;
        }
        return this.keyword.equals(((BookmarkKeyword) obj).keyword);
    }

    @Override
    public final int hashCode() {
        return this.keyword.hashCode();
    }

    @Override
    public final String toString() {
        return ConcatUtils.concatThree("BookmarkKeyword(keyword=", this.keyword, ")");
    }
}
