/*
 * Immutable search state holding the query text, recent keywords, suggested keywords, viewed
 * sources and an optional results state. The masked constructor fills defaults for chosen fields,
 * and copy derives a new state from an existing one. equals, hashCode and toString give value
 * semantics over all five fields.
 */
package unnamed;

import java.util.Objects;

public final class SourceSearchState {

    public final String searchQuery;

    public final KeywordList recentKeywords;

    public final ItemList2 suggestKeywords;

    public final SourceViewHistory viewedSources;

    /**
     * The only field allowed to be null; equals and hashCode treat null as an ordinary value.
     */
    public final SourceSearchResultsState searchResults;

    /**
     * Each set mask bit replaces its argument with a default: 1 gives an empty query, 2
     * EmptyLabelList, 4 a new empty list, 8 EmptySourceViewHistory and 16 null results. Mask 21
     * (1+4+16), for instance, keeps only the recent keywords and viewed sources passed in.
     */
    public SourceSearchState(String searchQuery, LabelListHolder recentKeywords, ItemList2 suggestKeywords, VideoSection viewedSources, SourceSearchResultsState searchResults, int mask) {
        this((mask & 1) != 0 ? "" : searchQuery, (mask & 2) != 0 ? EmptyLabelList.INSTANCE : recentKeywords, (mask & 4) != 0 ? ListFactory.listOf(new ListItem2[0]) : suggestKeywords, (mask & 8) != 0 ? EmptySourceViewHistory.INSTANCE : viewedSources, (mask & 16) != 0 ? null : searchResults);
    }

    /**
     * Here a set bit keeps the existing field and a clear bit takes the new argument, the reverse
     * of the masked constructor. With i = 30 only bit 1 is clear, so only the query changes. A
     * null for any field other than searchResults throws NullPointerException.
     */
    public static SourceSearchState copy(SourceSearchState sourceSearchState, String str, LabelListHolder labelListHolder, ItemList2 itemList2, SourceViewHistory sourceViewHistory, SourceSearchResultsState sourceSearchResultsState, int i) {
        if ((i & 1) != 0) {
            str = sourceSearchState.searchQuery;
        }
        KeywordList keywordList = (i & 2) != 0 ? sourceSearchState.recentKeywords : labelListHolder;
        if ((i & 4) != 0) {
            itemList2 = sourceSearchState.suggestKeywords;
        }
        if ((i & 8) != 0) {
            sourceViewHistory = sourceSearchState.viewedSources;
        }
        if ((i & 16) != 0) {
            sourceSearchResultsState = sourceSearchState.searchResults;
        }
        Objects.requireNonNull(str);
        Objects.requireNonNull(keywordList);
        ItemList2 suggested = itemList2;
        Objects.requireNonNull(suggested);
        Objects.requireNonNull(sourceViewHistory);
        return new SourceSearchState(str, keywordList, suggested, sourceViewHistory, sourceSearchResultsState);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceSearchState)) {
            return false;
        }
        SourceSearchState sourceSearchState = (SourceSearchState) obj;
        if (!UiComposablesKt.areEqual(this.searchQuery, sourceSearchState.searchQuery)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.recentKeywords, sourceSearchState.recentKeywords)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.suggestKeywords, sourceSearchState.suggestKeywords)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.viewedSources, sourceSearchState.viewedSources)) {
            return false;
        }
        return UiComposablesKt.areEqual(this.searchResults, sourceSearchState.searchResults);
    }

    /**
     * Folds the fields in declaration order with multiplier 31. The suggestions contribute through
     * their items via HashCombiner, and a null searchResults adds 0, which keeps hashCode
     * consistent with equals.
     */
    public int hashCode() {
        int hash = this.searchQuery.hashCode() * 31;
        int hash2 = (this.recentKeywords.hashCode() + hash) * 31;
        ItemList2 itemList2 = this.suggestKeywords;
        int combined = HashCombiner.combineHash(hash2, 31, itemList2.items);
        int hash3 = (this.viewedSources.hashCode() + combined) * 31;
        SourceSearchResultsState sourceSearchResultsState = this.searchResults;
        return hash3 + (sourceSearchResultsState != null ? sourceSearchResultsState.hashCode() : 0);
    }

    public String toString() {
        return "SourceSearchState(searchQuery=" + this.searchQuery + ", recentKeywords=" + this.recentKeywords + ", suggestKeywords=" + this.suggestKeywords + ", viewedSources=" + this.viewedSources + ", searchResults=" + this.searchResults + ")";
    }

    /**
     * Primary constructor; it rejects null for every field except sourceSearchResultsState.
     */
    public SourceSearchState(String searchQuery, KeywordList recentKeywords, ItemList2 suggestKeywords, SourceViewHistory viewedSources, SourceSearchResultsState sourceSearchResultsState) {
        Objects.requireNonNull(searchQuery);
        Objects.requireNonNull(recentKeywords);
        Objects.requireNonNull(suggestKeywords);
        Objects.requireNonNull(viewedSources);
        this.searchQuery = searchQuery;
        this.recentKeywords = recentKeywords;
        this.suggestKeywords = suggestKeywords;
        this.viewedSources = viewedSources;
        this.searchResults = sourceSearchResultsState;
    }
}
