package unnamed

/**
 * A click on the community issue tab and its header (ClickLogType); TrackerLaunchBlock turns each into its tiara log.
 * No file of the first commit holds them; the names and fields are its.
 */
sealed interface IssueEvent : ClickLogType

data object IssueTopEvent : IssueEvent

data object IssueTopMediaEvent : IssueEvent

data object IssueTopExpandEvent : IssueEvent

data object IssueTopPostEvent : IssueEvent

data class IssueDetailEvent(@JvmField val contentId: String) : IssueEvent

data object IssueBackEvent : IssueEvent

data object IssueFeedEvent : IssueEvent

data object IssueSearchEvent : IssueEvent

data object SortPopularEvent : IssueEvent

data object SortLatestEvent : IssueEvent
