package unnamed

/**
 * A feed tab of the community tab: its sub-tab [key] and the [name] that its click logs' feed key is built from.
 * A server sub tab uses its key as both.
 */
data class CommunityTab(val key: String, val name: String) {
    companion object {
        /** The fixed following sub tab (sub-tab key "following"). */
        @JvmField val FOLLOWING = CommunityTab("following", "following")
    }
}

/** The click logs' feed keys: "feed_" and the tab's name (a tab named "all" gives "feed_all"). */
object FeedKeys {
    fun of(tab: CommunityTab): String = "feed_" + tab.name
}
