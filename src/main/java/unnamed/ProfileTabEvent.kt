package unnamed

/**
 * The community profile screen's other intents (ProfileViewModel.handleEvent), which no file of the
 * first commit holds: each carries the fields that the view model's branch reads.
 */
sealed interface ProfileTabEvent : ClickLogAction {
    data class Unfollowed(val userId: String, val error: Throwable?) : ProfileTabEvent

    /** The list of a tab reached its end: the next page is loaded. */
    data class Loaded(val tab: ProfileTab) : ProfileTabEvent

    data object Cleared : ProfileTabEvent

    data object Blocked : ProfileTabEvent

    data object Muted : ProfileTabEvent

    data class Unmuted(val userId: String) : ProfileTabEvent

    data class Hidden(val userId: String) : ProfileTabEvent

    data class Viewed(val id: String, val isVisible: Boolean) : ProfileTabEvent

    data object Dismissed : ProfileTabEvent
}
