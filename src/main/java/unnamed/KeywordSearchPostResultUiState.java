/*
 * An immutable UI state for keyword post results: related topics, an optional AI summary and
 * account status, posts, and a refresh state. copy$default returns a new state in which every set
 * mask bit keeps the old value instead of the argument. equals and hashCode cover all five fields.
 */
package unnamed;

public final class KeywordSearchPostResultUiState {
    public static final int $stable;
    public final AgoraUserStatusUiModel accountStatus;
    public final CommunityAiSummaryUiModel aiSummary;
    public final RefreshState refreshState;
    public final ItemList2 relatedTopics;
    public final ItemList2 posts;

    static {
        $stable = 0;
        int aiSummaryStable = CommunityAiSummaryUiModel.$stable;
    }

    public KeywordSearchPostResultUiState(ItemList2 relatedTopics, CommunityAiSummaryUiModel aiSummary, AgoraUserStatusUiModel accountStatus, ItemList2 posts, RefreshState refreshState) {
        this.relatedTopics = relatedTopics;
        this.aiSummary = aiSummary;
        this.accountStatus = accountStatus;
        this.posts = posts;
        this.refreshState = refreshState;
    }

    /**
     * Mask bits 1, 2, 4, 8 and 16 stand for relatedTopics, aiSummary, accountStatus, posts and
     * refreshState. For example, mask 23 (1+2+4+16) keeps everything from state except posts,
     * which comes from the argument.
     */
    public static KeywordSearchPostResultUiState copy$default(KeywordSearchPostResultUiState state, ItemList2 relatedTopics, CommunityAiSummaryUiModel aiSummary, AgoraUserStatusUiModel accountStatus, ItemList2 posts, RefreshState refreshState, int mask) {
        if ((mask & 1) != 0) {
            relatedTopics = state.relatedTopics;
        }
        if ((mask & 2) != 0) {
            aiSummary = state.aiSummary;
        }
        if ((mask & 4) != 0) {
            accountStatus = state.accountStatus;
        }
        if ((mask & 8) != 0) {
            posts = state.posts;
        }
        if ((mask & 16) != 0) {
            refreshState = state.refreshState;
        }
        return new KeywordSearchPostResultUiState(relatedTopics, aiSummary, accountStatus, posts, refreshState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeywordSearchPostResultUiState)) {
            return false;
        }
        KeywordSearchPostResultUiState other = (KeywordSearchPostResultUiState) obj;
        // relatedTopics and posts are compared by calling equals on this instance's lists, so
        // those lists must be non-null. The other three fields go through d5a.k.
        return this.relatedTopics.equals(other.relatedTopics) && d5a.k(this.aiSummary, other.aiSummary) && d5a.k(this.accountStatus, other.accountStatus) && this.posts.equals(other.posts) && d5a.k(this.refreshState, other.refreshState);
    }

    @Override
    public final int hashCode() {
        // The hash uses the lists' items, not the list objects, and calls refreshState.hashCode()
        // directly, so refreshState must be non-null. Null aiSummary or accountStatus adds 0.
        int topicsHash = this.relatedTopics.items.hashCode() * 31;
        CommunityAiSummaryUiModel aiSummary = this.aiSummary;
        int summaryHash = (topicsHash + (aiSummary == null ? 0 : aiSummary.hashCode())) * 31;
        AgoraUserStatusUiModel accountStatus = this.accountStatus;
        int postsHash = StringConcat.addHash((summaryHash + (accountStatus != null ? accountStatus.hashCode() : 0)) * 31, 31, this.posts.items);
        return this.refreshState.hashCode() + postsHash;
    }

    @Override
    public final String toString() {
        return "KeywordSearchPostResultUiState(relatedTopics=" + this.relatedTopics + ", aiSummary=" + this.aiSummary + ", accountStatus=" + this.accountStatus
                + ", posts=" + this.posts + ", refreshState=" + this.refreshState + ")";
    }
}
