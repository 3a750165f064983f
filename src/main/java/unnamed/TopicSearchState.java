/*
 * Immutable state holding a search query, a TopicContentState and a list of recent topics. It has
 * a mask-driven copy and value-based equals, hashCode and toString. The no-argument constructor
 * gives the starting state, and copy builds each later state from an existing one.
 */
package unnamed;

public final class TopicSearchState {
    public final String searchQuery;
    public final TopicContentState contentState;
    public final ItemList2 recentTopics;

    /**
     * Starting state: an empty query, MentionStyle.initial as the content state and an empty topic
     * list.
     */
    public TopicSearchState() {
        this(
                "",
                MentionStyle.initial,
                ListFactory.of(new Topic3[0])
        );
    }

    public TopicSearchState(String searchQuery, TopicContentState contentState, ItemList2 recentTopics) {
        this.searchQuery = searchQuery;
        this.contentState = contentState;
        this.recentTopics = recentTopics;
    }

    public static TopicSearchState copy(TopicSearchState state, String searchQuery, TopicContentState contentState, ItemList2 recentTopics, int mask) {
        // A set mask bit keeps the field from state and ignores the passed argument; mask 5 keeps
        // searchQuery and recentTopics and takes only contentState from the arguments.
        if ((mask & 1) != 0) {
            searchQuery = state.searchQuery;
        }
        if ((mask & 2) != 0) {
            contentState = state.contentState;
        }
        if ((mask & 4) != 0) {
            recentTopics = state.recentTopics;
        }
        // Whichever value was chosen for each field, a null one throws here before any state is
        // built.
        searchQuery.getClass();
        contentState.getClass();
        recentTopics.getClass();
        return new TopicSearchState(searchQuery, contentState, recentTopics);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof TopicSearchState)) {
                return false;
            }

            TopicSearchState topicSearchState = (TopicSearchState) obj;

            if (!UiComposablesKt.areEqual(this.searchQuery, topicSearchState.searchQuery)) {
                return false;
            }

            if (!UiComposablesKt.areEqual(this.contentState, topicSearchState.contentState)) {
                return false;
            }

            if (!UiComposablesKt.areEqual(this.recentTopics, topicSearchState.recentTopics)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int searchHash = this.searchQuery.hashCode();
        int contentHash = this.contentState.hashCode();
        // Uses the items field of recentTopics; with parts a, b and c the result is (a * 31 + b) *
        // 31 + c.
        int recentHash = this.recentTopics.items.hashCode();

        return (((searchHash * 31) + contentHash) * 31) + recentHash;
    }

    @Override
    public final String toString() {
        return "TopicSearchState(searchQuery=" + this.searchQuery + ", contentState=" + this.contentState + ", recentTopics=" + this.recentTopics + ")";
    }
}
