/*
 * Holds the state of a source search results screen: the keyword, the selected section filter, and
 * one page state each for news and channels. copy rebuilds it with a mask that chooses which
 * fields keep their current values. pageFor picks the page that matches a section, and equals,
 * hashCode and toString cover all four fields.
 */
package unnamed;

public final class SourceSearchResultsState {
    public final String keyword;
    public final SectionType selectedFilter;
    public final SearchPageState newsPage;
    public final SearchPageState channelPage;

    public SourceSearchResultsState(String keyword, SectionType selectedFilter, SearchPageState newsPage, SearchPageState channelPage) {
        this.keyword = keyword;
        this.selectedFilter = selectedFilter;
        this.newsPage = newsPage;
        this.channelPage = channelPage;
    }

    public static SourceSearchResultsState copy(SourceSearchResultsState state, SectionType selectedFilter, SearchPageState newsPage, SearchPageState channelPage, int mask) {
        String keyword = state.keyword;
        // Each set bit keeps the old value and ignores the argument: 2 for the filter, 4 for the
        // news page and 8 for the channel page. The keyword is always kept. For example, mask 6
        // keeps the filter and news page and takes channelPage from the call.
        if ((mask & 2) != 0) {
            selectedFilter = state.selectedFilter;
        }
        if ((mask & 4) != 0) {
            newsPage = state.newsPage;
        }
        if ((mask & 8) != 0) {
            channelPage = state.channelPage;
        }
        return new SourceSearchResultsState(keyword, selectedFilter, newsPage, channelPage);
    }

    public final SearchPageState pageFor(SectionType type) {
        int ordinal = type.ordinal();
        // Ordinal 0 maps to newsPage and 1 to channelPage. Any other ordinal is reported through
        // ErrorLogger.noBranchMatched and yields null.
        if (ordinal != 0) {
            if (ordinal != 1) {
                ErrorLogger.noBranchMatched();
                return null;
            }
            return this.channelPage;
        }
        return this.newsPage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceSearchResultsState)) {
            return false;
        }
        SourceSearchResultsState other = (SourceSearchResultsState) obj;
        if (!d5a.k(this.keyword, other.keyword)) {
            return false;
        }
        if (this.selectedFilter != other.selectedFilter) {
            return false;
        }
        if (!d5a.k(this.newsPage, other.newsPage)) {
            return false;
        }
        return d5a.k(this.channelPage, other.channelPage);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on each field, so every field must be non-null here.
        return this.channelPage.hashCode() + ((this.newsPage.hashCode() + ((this.selectedFilter.hashCode() + (this.keyword.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SourceSearchResultsState(keyword=" + this.keyword + ", selectedFilter=" + this.selectedFilter + ", newsPage=" + this.newsPage + ", channelPage=" + this.channelPage + ")";
    }

    public SourceSearchResultsState(String keyword, SearchPageState newsPage, int mask) {
        // Starts on the NEWS filter with the channel page at InitialPageState. Bit 4 of mask
        // replaces newsPage with InitialPageState as well.
        this(keyword, SectionType.NEWS, (mask & 4) != 0 ? InitialPageState.INSTANCE : newsPage, InitialPageState.INSTANCE);
    }
}
