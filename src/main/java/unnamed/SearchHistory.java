/*
 * Search history entry that pairs a keyword with a date string. Equality, hashing and the text
 * form use only keyword and date, while dateParts is derived from date once, at construction.
 */
package unnamed;

import java.util.List;

public final class SearchHistory extends SuggestBase {
    public final String keyword;
    public final String date;
    public final List dateParts;

    public SearchHistory(String keyword, String date) {
        this.keyword = keyword;
        this.date = date;
        // dateParts holds the pieces of date split on "." with limit 0; since date is final, they
        // stay in step with it.
        this.dateParts = StringTools.split(date, new String[]{"."}, 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchHistory)) {
            return false;
        }
        SearchHistory searchHistory = (SearchHistory) obj;
        if (!RuntimeChecks.areEqual(this.keyword, searchHistory.keyword) || !RuntimeChecks.areEqual(this.date, searchHistory.date)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls hashCode directly on both strings, so hashing needs a non-null keyword and date
        // even though equals accepts null.
        return this.date.hashCode() + (this.keyword.hashCode() * 31);
    }

    public final String toString() {
        return StringConcat.concat("History(keyword=", this.keyword, ", date=", this.date, ")");
    }
}
