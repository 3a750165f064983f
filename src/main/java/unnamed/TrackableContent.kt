package unnamed

/** A community feed item whose views and clicks are logged with its tiara model (EventTracker2 finds one by id on a page). */
interface TrackableContent {
    val id: String
    val tiara: CommunityTiaraModel

    /** Logged as viewed only when its tiara carries a view id (an ad card is always trackable). */
    val isTrackable: Boolean
        get() = tiara.hasTiaraViewId
}
