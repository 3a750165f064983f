package unnamed

/**
 * A click on a community content card (ClickLogType), sent in SendClickLog; TrackerLaunchBlock turns each into the card's
 * tiara log. ProfileId, FollowRequest, ImageId, LinkOgtag, Like, Comment and ReplyPinOff are kinds of it in their own
 * files; no file of the first commit holds the others, whose names and fields are TrackerLaunchBlock's.
 */
interface ContentAction : ClickLogType {
    val contentId: String
}

data class ContentCardTopic(override val contentId: String) : ContentAction

data class ContentCardVideo(override val contentId: String) : ContentAction

data class ContentCardLinkText(override val contentId: String) : ContentAction

data class ContentCardLinkOgtagDaum(override val contentId: String) : ContentAction

data class ContentCardLinkQuote(override val contentId: String) : ContentAction

data class ContentCardRepost(override val contentId: String) : ContentAction

data class ContentCardRepostRepost(override val contentId: String) : ContentAction

data class ContentCardRepostQuote(override val contentId: String) : ContentAction

data class ContentCardShare(override val contentId: String) : ContentAction

data class ContentCardMore(override val contentId: String) : ContentAction

data class ContentCardInsight(override val contentId: String) : ContentAction

data class ContentCardPollOption(override val contentId: String, @JvmField val optionName: String) : ContentAction

data class ContentCardPollCancel(override val contentId: String, @JvmField val optionName: String) : ContentAction

data class ContentCardPollVoter(override val contentId: String) : ContentAction

data class ContentCardAicontent(override val contentId: String) : ContentAction

data class ContentCardAdcontent(override val contentId: String) : ContentAction

data class ContentCardReplyPinon(override val contentId: String) : ContentAction
