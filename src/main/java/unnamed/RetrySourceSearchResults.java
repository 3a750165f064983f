/*
 * Submit event asking to retry search results for one SectionType filter.
 */
package unnamed;

public final class RetrySourceSearchResults implements SubmitData {

    public final SectionType filter;

    public RetrySourceSearchResults(SectionType sectionType) {
        this.filter = sectionType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetrySourceSearchResults)) {
            return false;
        }
        // Two events are equal only when they hold the same filter reference, compared with ==.
        return this.filter == ((RetrySourceSearchResults) obj).filter;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when filter is null.
        return this.filter.hashCode();
    }

    @Override
    public final String toString() {
        return "RetrySourceSearchResults(filter=" + this.filter + ")";
    }
}
