package unnamed

/**
 * A click on the community trend tab (ClickLogType). BannerId, RealtimeContent, BestTab, BestCategory, TopicContent,
 * PopularTopicChip and PopularTopicProfile are kinds of it in their own files; no file of the first commit holds the
 * others, whose names and fields are TrackerLaunchBlock's (which turns each into its tiara log). [ordNum] counts from 0.
 */
interface TrendEvent : ClickLogType

/** The trend tab's best (weekly or monthly) period. */
enum class BestPeriod { WEEKLY, MONTHLY }

data class TrendTopicClick(@JvmField val clickTopic: String, @JvmField val rank: Int) : TrendEvent

data object TrendTopicFoldEvent : TrendEvent

data object TrendTopicUnfoldEvent : TrendEvent

data object TrendNoticeEvent : TrendEvent

data object TrendRealtimeUnfoldEvent : TrendEvent

data object TrendLoginEvent : TrendEvent

data object PopularTopicTabEvent : TrendEvent

data class BestContent(@JvmField val period: BestPeriod, @JvmField val contentId: String, @JvmField val ordNum: Int) : TrendEvent

data class TrendTopicSection(
    @JvmField val section: SectionType2,
    @JvmField val contentId: String,
    @JvmField val clickTopic: String,
    @JvmField val title: String,
) : TrendEvent

data class RecomInfluencerContentEvent(@JvmField val contentId: String, @JvmField val ordNum: Int) : TrendEvent

data class RecomInfluencerProfileEvent(@JvmField val contentId: String, @JvmField val ordNum: Int) : TrendEvent

data class RecomInfluencerUserEvent(@JvmField val influencerName: String) : TrendEvent

data class RecomInfluencerMoreEvent(@JvmField val influencerName: String) : TrendEvent

data class PopularContentEvent(@JvmField val contentId: String, @JvmField val ordNum: Int) : TrendEvent

data class PopularContentProfileEvent(@JvmField val contentId: String, @JvmField val ordNum: Int) : TrendEvent

data class PopularPollContentEvent(@JvmField val contentId: String, @JvmField val ordNum: Int) : TrendEvent

data class PopularPollContentProfileEvent(@JvmField val contentId: String, @JvmField val ordNum: Int) : TrendEvent
