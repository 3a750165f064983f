package unnamed

/**
 * The click block of a community item's tiara log (EventTracker2 fills a click from it; empty strings when absent). The API's
 * EventClickMetaApiModel is its wire form.
 */
data class EventClickMeta(
    @JvmField val section: String,
    @JvmField val subSection: String,
    @JvmField val detail: String,
    @JvmField val ordNum: String,
    @JvmField val copy: String,
    @JvmField val image: String,
    @JvmField val clickUrl: String,
    @JvmField val impressionId: String,
    @JvmField val impressionProvider: String,
)
