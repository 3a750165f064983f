/*
 * Value wrapper for a search keyword. Construction rejects null through getClass, equality
 * compares the keyword via ValueEquality.areEqual, and the hash is the keyword's own hash.
 */
package unnamed;

public final class SearchSourceKeyword implements SubmitData {
    public final String keyword;

    public SearchSourceKeyword(String keyword) {
        keyword.getClass();
        this.keyword = keyword;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchSourceKeyword)) {
            return false;
        }
        String str = this.keyword;
        Object otherKeyword = ((SearchSourceKeyword) obj).keyword;
        if (!ValueEquality.areEqual(str, otherKeyword)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.keyword.hashCode();
    }

    @Override
    public final String toString() {
        // concatThree receives the class-name prefix, the keyword and the closing parenthesis.
        return AnalyticsTracker.concatThree("SearchSourceKeyword(keyword=", this.keyword, ")");
    }
}
