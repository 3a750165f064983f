package unnamed

/**
 * A click in a community post's menu (ClickLogType); TrackerLaunchBlock turns each into its tiara log. No file of the
 * first commit holds them; the names and fields are its.
 */
sealed interface PostMenuEvent : ClickLogType

data object PostMenuShareEvent : PostMenuEvent

data object PostMenuReportEvent : PostMenuEvent

data object PostMenuEditEvent : PostMenuEvent

data object PostMenuDeleteEvent : PostMenuEvent

data object PostMenuCopyEvent : PostMenuEvent

data object PostMenuPinEvent : PostMenuEvent

data object PostMenuUnpinEvent : PostMenuEvent

data object PostMenuBlockEvent : PostMenuEvent

data object PostMenuMuteEvent : PostMenuEvent

data object PostMenuCancelEvent : PostMenuEvent

data class PostMenuContentEvent(@JvmField val contentId: String) : PostMenuEvent
