package unnamed

/**
 * A click on the community tab's header (its sub tabs, profile, notifications and search buttons): a click log whose
 * section is [layer1], the feed key of the page it was made on (the event handler logs it as the header's event).
 */
interface LayerTab : ClickLogType {
    val layer1: String
}

/** The realtime (issue) sub tab's header click. */
data class IssueTabLayer(override val layer1: String) : LayerTab

/** The trend sub tab's header click. */
data class TrendTabLayer(override val layer1: String) : LayerTab

/** A topic (server) sub tab's header click. */
data class TopicTabLayer(override val layer1: String) : LayerTab

/** The header's profile button click. */
data class MyprofileTabLayer(override val layer1: String) : LayerTab

/** The header's search button click. */
data class SearchTabLayer(override val layer1: String) : LayerTab
