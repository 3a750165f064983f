package unnamed

/**
 * A click on the community feed list itself (ClickLogType): a content card (ContentCardId), an ad (AdIdentity), the
 * refresh and the sort buttons. TrackerLaunchBlock turns each into its tiara log; no file of the first commit holds the
 * rest, whose names and fields are its.
 */
interface ListEvent : ClickLogType

data object ListRefreshEvent : ListEvent

/** [sortType] is "popular" or "recency". */
data class ListSortEvent(@JvmField val sortType: String) : ListEvent
