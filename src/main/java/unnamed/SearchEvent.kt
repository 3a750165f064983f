package unnamed

/**
 * A click on the community search screen (ClickLogType); TrackerLaunchBlock turns each into its tiara log. No file of
 * the first commit holds them; the names and fields are its. [ordNum] counts from 0.
 */
sealed interface SearchEvent : ClickLogType

data class SearchPopularContent(@JvmField val contentId: String, @JvmField val ordNum: Int, @JvmField val query: String) : SearchEvent

data class SearchRecentContent(@JvmField val contentId: String, @JvmField val ordNum: Int, @JvmField val query: String) : SearchEvent

data class SearchProfileClick(@JvmField val query: String, @JvmField val userName: String, @JvmField val userId: String) : SearchEvent

data object SearchEnterEvent : SearchEvent

data object SearchBackEvent : SearchEvent
