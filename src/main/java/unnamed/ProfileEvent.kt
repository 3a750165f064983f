package unnamed

/**
 * The community profile screen's click logs (ClickLogType), sent in SendClickLog; MainUiEffectHandler
 * turns each into its tiara log. No file of the first commit holds them; the names and fields are its
 * callers'.
 */
sealed interface ProfileEvent : ClickLogType

data class ProfileContentEvent(@JvmField val contentId: String) : ProfileEvent

data class ProfileRepostEvent(@JvmField val contentId: String) : ProfileEvent

data class ProfileCommentEvent(@JvmField val contentId: String) : ProfileEvent

data class ProfileLikeEvent(@JvmField val contentId: String) : ProfileEvent

data object ProfileBackEvent : ProfileEvent

data object ProfileEditEvent : ProfileEvent

data object ProfileShareEvent : ProfileEvent

data object ProfileWriteEvent : ProfileEvent

data object ProfileTabPostsEvent : ProfileEvent

data object ProfileTabRepliesEvent : ProfileEvent

data object ProfileFollowerEvent : ProfileEvent

data object ProfileFollowingEvent : ProfileEvent

data object ProfileFollowEvent : ProfileEvent

data object ProfileUnfollowEvent : ProfileEvent

data object ProfileMoreEvent : ProfileEvent

data object ProfileBlockEvent : ProfileEvent

data object ProfileReportEvent : ProfileEvent

data object ProfileSettingEvent : ProfileEvent
