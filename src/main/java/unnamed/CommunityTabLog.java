/*
 * Builds, once when the class is loaded, the whole set of tracking events for the community tab
 * and holds each in a public static final field. The static block creates INSTANCE first, because
 * every event is built from INSTANCE.getUsageLogger() through ServiceHub.buildEvent and then, for
 * every field but searchEnter, passed through copy(). Click events give a name, page, section and
 * component and sometimes a tiara ActionKind. Page views give only a name, the PageView type and
 * an ActionKind. Nothing is rebuilt later, so every reader sees the same field values for as long
 * as the class stays loaded.
 */
package unnamed;

import com.kakao.tiara.data.ActionKind;

/**
 * A final TabTrackingBase subclass with no instance state of its own. All events live in static
 * fields. The one instance created by the static block supplies the usage logger the events are
 * built with, and getScreenName supplies the fixed screen name.
 */
public final class CommunityTabLog extends TabTrackingBase {
    /**
     * The shared instance. It is assigned as the very first step of the static block, because each
     * event built after it calls getUsageLogger() on it.
     */
    public final static CommunityTabLog INSTANCE;
    /**
     * Screen name returned by getScreenName. It is assigned in the static block rather than given
     * as a constant initializer, so it holds null until that assignment runs. That assignment
     * comes after INSTANCE has already been constructed.
     */
    public final static String sectionName;
    /**
     * Events are grouped by surface: content cards, feed tabs, insight, profile, editor, header,
     * page views, and last the plain events that TrackerLaunchBlock reads.
     */
    public final static TrackingEvent feedView;
    /**
     * The only event in the table with an empty name. It has no page, section, component or
     * ActionKind, and its type is TrackingEventType2.Viewable.
     */
    public final static TrackingEvent feedViewable;
    public final static TrackingEvent contentcardProfile;
    /**
     * Unlike the plain card taps around it, the card follow button is tagged ActionKind.Follow. So
     * are the follow and unfollow taps in insight and the profile follow button.
     */
    public final static TrackingEvent contentcardFollowBtn;
    public final static TrackingEvent contentcardTopic;
    public final static TrackingEvent contentcardImage;
    /**
     * The card video tap is the only event in the table tagged ActionKind.PlayVideo rather than
     * ClickContent.
     */
    public final static TrackingEvent contentcardVideo;
    /**
     * Link taps come in four variants, each with its own name and component. All four are
     * ClickContent card events. The quote variant's component is just quote, not link_quote.
     */
    public final static TrackingEvent contentcardLinkText;
    public final static TrackingEvent contentcardLinkOgtag;
    public final static TrackingEvent contentcardLinkOgtagDaum;
    public final static TrackingEvent contentcardLinkQuote;
    /**
     * Like and comment carry their own ActionKinds, Like and WriteComment, rather than
     * ClickContent.
     */
    public final static TrackingEvent contentcardLike;
    public final static TrackingEvent contentcardComment;
    /**
     * contentcardRepost, contentcardRepostRepost and contentcardRepostQuote are all built with the
     * same event name, contentcard_repost, and none has an ActionKind. The component string
     * (repost, repost_repost or repost_quote) is the only field that separates the three.
     */
    public final static TrackingEvent contentcardRepost;
    public final static TrackingEvent contentcardRepostRepost;
    public final static TrackingEvent contentcardRepostQuote;
    /**
     * Share is tagged ActionKind.Share. The more and insight buttons, with components more_btn and
     * insight_btn, are ClickContent.
     */
    public final static TrackingEvent contentcardShare;
    public final static TrackingEvent contentcardMore;
    public final static TrackingEvent contentcardInsight;
    /**
     * Poll option, poll cancel and voter list taps are all ClickContent card events under section
     * content.
     */
    public final static TrackingEvent contentcardPollOption;
    public final static TrackingEvent contentcardPollCancel;
    public final static TrackingEvent contentcardPollVoter;
    public final static TrackingEvent contentcardAicontent;
    public final static TrackingEvent contentcardAdcontent;
    /**
     * Reply pin on and off carry no ActionKind, unlike most card actions above. Their components
     * are pinon_btn and pinoff_btn.
     */
    public final static TrackingEvent contentcardReplyPinon;
    public final static TrackingEvent contentcardReplyPinoff;
    /**
     * Banner and ad events (this one and feedAd) give a section but no page and no component.
     */
    public final static TrackingEvent feedBanner;
    /**
     * The popular and latest sorting toggles sit under section content, each with its own
     * component and no ActionKind.
     */
    public final static TrackingEvent contentSortingPopular;
    public final static TrackingEvent contentSortingLatest;
    public final static TrackingEvent feedAd;
    /**
     * The first event with a page: feed_issue, the same string pageFeedIssue uses as its name.
     * Content-card taps on a feed page are tagged ClickContent.
     */
    public final static TrackingEvent issueContentcard;
    /**
     * The login slot on the trend feed is the only event in the table tagged ActionKind.Login.
     */
    public final static TrackingEvent trendLoginSlot;
    public final static TrackingEvent trendRecomTopicSlot;
    /**
     * The trend topic tap, fold and unfold share page feed_trend and section topic. Only the name
     * and the component differ among them.
     */
    public final static TrackingEvent trendTopicTopic;
    public final static TrackingEvent trendTopicFold;
    public final static TrackingEvent trendTopicUnfold;
    public final static TrackingEvent trendNotice;
    /**
     * In the realtime block the card tap is ClickContent and the unfold button has no ActionKind.
     * Both use section realtime.
     */
    public final static TrackingEvent trendRealtimeContentcard;
    public final static TrackingEvent trendRealtimeUnfoldBtn;
    public final static TrackingEvent trendBanner;
    /**
     * The weekly and monthly tabs are built with identical page, section and component
     * (feed_trend, best, tab), and so are the two category events below. Only the event name
     * separates weekly from monthly.
     */
    public final static TrackingEvent trendWeeklyTab;
    public final static TrackingEvent trendMonthlyTab;
    public final static TrackingEvent trendWeeklyCategory;
    public final static TrackingEvent trendMonthlyCategory;
    public final static TrackingEvent trendWeeklyContentcard;
    public final static TrackingEvent trendMonthlyContentcard;
    /**
     * In the popular topic content block, the content tap carries ClickContent. The topic, more
     * and profile taps carry no ActionKind.
     */
    public final static TrackingEvent popularTopicConTopic;
    public final static TrackingEvent popularTopicConMore;
    public final static TrackingEvent popularTopicConProfile;
    public final static TrackingEvent popularTopicConContent;
    /**
     * The recommended influencer block shares section influencer_content. Only its content tap is
     * tagged ClickContent.
     */
    public final static TrackingEvent recomInfluencerContent;
    public final static TrackingEvent recomInfluencerContentUser;
    public final static TrackingEvent recomInfluencerContentMore;
    public final static TrackingEvent recomInfluencerContentProfile;
    /**
     * The popular and popular-poll blocks follow the same split: the content tap is ClickContent,
     * and the profile tap has no ActionKind.
     */
    public final static TrackingEvent popularContent;
    public final static TrackingEvent popularContentProfile;
    public final static TrackingEvent popularPollContent;
    public final static TrackingEvent popularPollContentProfile;
    /**
     * Search result taps use page feed_search, which is also the name of pageFeedSearch. Popular
     * and latest content share section and component content and are told apart only by name.
     */
    public final static TrackingEvent searchPopularContent;
    public final static TrackingEvent searchLatestContent;
    public final static TrackingEvent searchProfileUser;
    /**
     * The editor button on the search feed has a page and a section but no component and no
     * ActionKind.
     */
    public final static TrackingEvent aiEditorBtn;
    /**
     * Insight tab taps carry page content_insight. Their names, insight_liketab, insight_quotetab
     * and insight_reposttab, are reused as the names of the three insight page views further down.
     * Those page views differ from these by the PageView type and by having no page, section or
     * component.
     */
    public final static TrackingEvent insightLikeTab;
    public final static TrackingEvent insightQuoteTab;
    public final static TrackingEvent insightRepostTab;
    public final static TrackingEvent insightLikeProfile;
    /**
     * Follow and unfollow from the like list are both tagged ActionKind.Follow. The name and the
     * component (follow or unfollow) are what tell them apart. The repost list pair below is built
     * the same way.
     */
    public final static TrackingEvent insightLikeFollow;
    public final static TrackingEvent insightLikeUnfollow;
    public final static TrackingEvent insightQuoteContentcard;
    public final static TrackingEvent insightQuoteProfile;
    public final static TrackingEvent insightRepostProfile;
    public final static TrackingEvent insightRepostFollow;
    public final static TrackingEvent insightRepostUnfollow;
    /**
     * The settings button under page profile. profileSetting, further down, is a separate event
     * with no page.
     */
    public final static TrackingEvent headerProfileSetting;
    public final static TrackingEvent profileIntroduce;
    /**
     * Profile page topic controls: tooltip, topic and fold all sit under section topic with no
     * ActionKind.
     */
    public final static TrackingEvent profileTopicTooltip;
    public final static TrackingEvent profileTopic;
    public final static TrackingEvent profileTopicFold;
    /**
     * The follower and following list buttons share section follow with profileFollow. Of the
     * three, only profileFollow carries ActionKind.Follow.
     */
    public final static TrackingEvent profileFollowList;
    public final static TrackingEvent profileFollowingList;
    public final static TrackingEvent profileEdit;
    public final static TrackingEvent profileFollow;
    public final static TrackingEvent profileOnboarding;
    public final static TrackingEvent profileContent;
    /**
     * profileContentParent and profileContentReply are built with the same page, the same section
     * (profile_reply_content) and the same component. Only the event name differs.
     */
    public final static TrackingEvent profileContentParent;
    /**
     * The tab switches for content, reply content and reposts share section tab. The matching list
     * taps use sections profile_content, profile_reply_content and profile_repost_content.
     */
    public final static TrackingEvent profileContentTab;
    public final static TrackingEvent profileReplycontentTab;
    public final static TrackingEvent profileContentReply;
    public final static TrackingEvent profileRepostTab;
    public final static TrackingEvent profileContentRepost;
    /**
     * The mini reply editor on the content detail page has four events: editor, media, expand and
     * post. They share section editor_reply_mini and carry no ActionKind.
     */
    public final static TrackingEvent editorReplyMini;
    public final static TrackingEvent editorReplyMiniMedia;
    public final static TrackingEvent editorReplyMiniExpand;
    public final static TrackingEvent editorReplyMiniPost;
    /**
     * From here through sourceSearchChannel, every editor event passes no page and no ActionKind,
     * only a section and a component.
     */
    public final static TrackingEvent editorBtn;
    public final static TrackingEvent topbarPost;
    public final static TrackingEvent topbarExit;
    public final static TrackingEvent topbarMoreAdcontent;
    public final static TrackingEvent topbarMoreAicontent;
    /**
     * The exit popup offers cancel, leave without saving, and save; the continue popup offers
     * cancel and continue. Each choice has its own name and component under its popup's shared
     * section.
     */
    public final static TrackingEvent popupExitCancel;
    public final static TrackingEvent popupExitWithoutSave;
    public final static TrackingEvent popupExitSave;
    public final static TrackingEvent popupContinueCancel;
    public final static TrackingEvent popupContinueContinue;
    /**
     * Composer toolbar, poll setup, media picker, keyboard and topic picker events. Each section
     * groups several components.
     */
    public final static TrackingEvent toolbarMedia;
    public final static TrackingEvent toolbarPoll;
    public final static TrackingEvent pollPeriod;
    public final static TrackingEvent pollItemAdd;
    public final static TrackingEvent mediaCamera;
    public final static TrackingEvent mediaImageAlbum;
    public final static TrackingEvent mediaVideoAlbum;
    public final static TrackingEvent mediaImage;
    public final static TrackingEvent mediaGif;
    public final static TrackingEvent mediaVideo;
    public final static TrackingEvent keyboardDown;
    public final static TrackingEvent keyboardUp;
    public final static TrackingEvent topicBtn;
    public final static TrackingEvent topicTopicRecomm;
    public final static TrackingEvent topicTopicRecent;
    public final static TrackingEvent topicTopicNew;
    public final static TrackingEvent topicTopicResult;
    /**
     * An editor event under section link_ogtag with component delete. It has no page and no
     * ActionKind.
     */
    public final static TrackingEvent linkOgtagDelete;
    /**
     * The source picker: the toolbar entry plus history, news search and channel search. The last
     * three sit under section source.
     */
    public final static TrackingEvent toolbarSource;
    public final static TrackingEvent sourceHistory;
    public final static TrackingEvent sourceSearchNews;
    public final static TrackingEvent sourceSearchChannel;
    /**
     * Header tab and icon events give section header with no page and no component. The back, feed
     * and search header events below add page content_detail.
     */
    public final static TrackingEvent headerIssueTab;
    public final static TrackingEvent headerFollowingTab;
    public final static TrackingEvent headerTrendTab;
    public final static TrackingEvent headerTopicTab;
    public final static TrackingEvent headerMyprofile;
    public final static TrackingEvent headerAlarm;
    public final static TrackingEvent headerBack;
    public final static TrackingEvent headerFeed;
    public final static TrackingEvent headerSearch;
    /**
     * Recommended cards on the content detail page carry ClickContent, like the other card taps.
     */
    public final static TrackingEvent contentDetailRecomContentcard;
    /**
     * Each page view passes only a name, TrackingEventType2.PageView and an ActionKind. Several
     * names match the page strings that click events use, for example feed_issue, feed_trend,
     * content_detail and profile.
     */
    public final static TrackingEvent pageFeedIssue;
    public final static TrackingEvent pageFeedTrend;
    public final static TrackingEvent pageContentDetail;
    public final static TrackingEvent pageProfile;
    public final static TrackingEvent pageInsightLikeTab;
    public final static TrackingEvent pageInsightQuoteTab;
    public final static TrackingEvent pageInsightRepostTab;
    public final static TrackingEvent pageSetting;
    /**
     * The editor screens are page views tagged ActionKind.Write. Their names are editor_root and
     * editor_reply.
     */
    public final static TrackingEvent writeEditorRoot;
    public final static TrackingEvent writeEditorReply;
    /**
     * pageSearch is tagged ViewContentList, while pageFeedSearch is tagged ViewSearchResults.
     */
    public final static TrackingEvent pageSearch;
    public final static TrackingEvent pageFeedSearch;

    /**
     * Events that TrackerLaunchBlock reads and that no text of this table gives: each is a plain
     * click event named after its field (a guess; page, section, component and action are left to
     * their defaults). searchEnter is kept as a TrackingEvent3, since its reader sends it directly.
     */
    public final static TrackingEvent issueTop;
    public final static TrackingEvent listRefresh;
    public final static TrackingEvent postMenuBlock;
    public final static TrackingEvent postMenuCancel;
    public final static TrackingEvent postMenuContent;
    public final static TrackingEvent postMenuCopy;
    public final static TrackingEvent postMenuDelete;
    public final static TrackingEvent postMenuEdit;
    public final static TrackingEvent postMenuMute;
    public final static TrackingEvent postMenuPin;
    public final static TrackingEvent postMenuReport;
    public final static TrackingEvent postMenuShare;
    public final static TrackingEvent postMenuUnpin;
    public final static TrackingEvent profileBlock;
    public final static TrackingEvent profileComment;
    public final static TrackingEvent profileFollower;
    public final static TrackingEvent profileFollowing;
    public final static TrackingEvent profileLike;
    public final static TrackingEvent profileMore;
    public final static TrackingEvent profileReport;
    public final static TrackingEvent profileRepost;
    public final static TrackingEvent profileSetting;
    public final static TrackingEvent profileShare;
    public final static TrackingEvent profileTabPosts;
    public final static TrackingEvent profileTabReplies;
    public final static TrackingEvent profileUnfollow;
    public final static TrackingEvent profileWrite;
    public final static TrackingEvent3 searchEnter;
    public final static TrackingEvent searchProfile;
    public final static TrackingEvent searchRecentContent;
    public final static TrackingEvent trendRealtimeContent;
    public final static TrackingEvent trendTopicClick;

    static {
        // This must run first. Every later line reads INSTANCE.getUsageLogger(), and with INSTANCE
        // still null the first such call would throw NullPointerException. Class initialization
        // would then fail with ExceptionInInitializerError, and no field of this class could be
        // used.
        INSTANCE = new CommunityTabLog();
        // This is set after the constructor on the line above has returned. Throughout that
        // construction, sectionName still held null.
        sectionName = "community_main";
        // A worked case of the argument order used throughout. The arguments are the usage logger,
        // the name feed_view, three nulls for page, section and component, the FeedView type,
        // ActionKind.ViewContent, and 14. The result of buildEvent is passed through copy(), and
        // the field stores what copy() returns. The page views at the end use the same null
        // pattern and the same 14.
        feedView = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "feed_view", null, null, null, TrackingEventType2.FeedView, ActionKind.ViewContent, 14).copy();
        feedViewable = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "", null, null, null, TrackingEventType2.Viewable, null, 46).copy();
        // Card events have no page, a section of content, and one component per element. Every
        // call in the table that has no page, has a section and a component, has no type and has
        // an ActionKind passes 18.
        contentcardProfile = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "contentcard_profile", null, "content", "profile", null, ActionKind.ClickContent, 18).copy();
        contentcardFollowBtn = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "contentcard_follow_btn", null, "content", "follow_btn", null, ActionKind.Follow, 18).copy();
        contentcardTopic = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "contentcard_topic", null, "content", "topic", null, ActionKind.ClickContent, 18).copy();
        contentcardImage = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "contentcard_image", null, "content", "image", null, ActionKind.ClickContent, 18).copy();
        contentcardVideo = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "contentcard_video", null, "content", "video", null, ActionKind.PlayVideo, 18).copy();
        contentcardLinkText = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "contentcard_link_text", null, "content", "link_text", null, ActionKind.ClickContent, 18).copy();
        contentcardLinkOgtag = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "contentcard_link_ogtag", null, "content", "link_ogtag", null, ActionKind.ClickContent, 18).copy();
        contentcardLinkOgtagDaum = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "contentcard_link_ogtag_daum", null, "content", "link_ogtag_daum", null, ActionKind.ClickContent, 18).copy();
        contentcardLinkQuote = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "contentcard_link_quote", null, "content", "quote", null, ActionKind.ClickContent, 18).copy();
        contentcardLike = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "contentcard_like", null, "content", "like", null, ActionKind.Like, 18).copy();
        contentcardComment = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "contentcard_comment", null, "content", "comment", null, ActionKind.WriteComment, 18).copy();
        // Every call that has no page, has a section and a component, and has neither type nor
        // ActionKind passes 50, as these three repost events do.
        contentcardRepost = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "contentcard_repost", null, "content", "repost", null, null, 50).copy();
        contentcardRepostRepost = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "contentcard_repost", null, "content", "repost_repost", null, null, 50).copy();
        contentcardRepostQuote = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "contentcard_repost", null, "content", "repost_quote", null, null, 50).copy();
        contentcardShare = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "contentcard_share", null, "content", "share", null, ActionKind.Share, 18).copy();
        contentcardMore = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "contentcard_more", null, "content", "more_btn", null, ActionKind.ClickContent, 18).copy();
        contentcardInsight = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "contentcard_insight", null, "content", "insight_btn", null, ActionKind.ClickContent, 18).copy();
        contentcardPollOption = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "contentcard_poll_option", null, "content", "poll_option", null, ActionKind.ClickContent, 18).copy();
        contentcardPollCancel = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "contentcard_poll_cancel", null, "content", "poll_cancel", null, ActionKind.ClickContent, 18).copy();
        contentcardPollVoter = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "contentcard_poll_voter", null, "content", "poll_voter", null, ActionKind.ClickContent, 18).copy();
        contentcardAicontent = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "contentcard_aicontent", null, "content", "aicontent", null, ActionKind.ClickContent, 18).copy();
        contentcardAdcontent = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "contentcard_adcontent", null, "content", "adcontent", null, ActionKind.ClickContent, 18).copy();
        contentcardReplyPinon = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "contentcard_reply_pinon", null, "content", "pinon_btn", null, null, 50).copy();
        contentcardReplyPinoff = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "contentcard_reply_pinoff", null, "content", "pinoff_btn", null, null, 50).copy();
        // Calls with no page and no component but with a section pass 58: the banner, the ad and
        // the six header tab and icon events.
        feedBanner = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "feed_banner", null, "banner", null, null, null, 58).copy();
        contentSortingPopular = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "content_sorting_popular", null, "content", "sorting_popular", null, null, 50).copy();
        contentSortingLatest = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "content_sorting_latest", null, "content", "sorting_latest", null, null, 50).copy();
        feedAd = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "feed_ad", null, "ads", null, null, null, 58).copy();
        // Every call that sets page, section, component and an ActionKind, with no type, passes
        // 16, as this one does.
        issueContentcard = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "issue_contentcard", "feed_issue", "content", "content", null, ActionKind.ClickContent, 16).copy();
        ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "issue_topic_topic", "feed_issue", "topic", "topic", null, null, 48).copy();
        // Like every call here that has page, section, component and an ActionKind, this one
        // passes 16.
        trendLoginSlot = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "trend_login_slot", "feed_trend", "login", "login_btn", null, ActionKind.Login, 16).copy();
        ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "my_topic_keyword", "feed_trend", "topic_card", "my_topic", null, null, 48).copy();
        // Calls with a page and a section but no component, type or ActionKind pass 56. That is
        // this slot, aiEditorBtn, and the three content_detail header events.
        trendRecomTopicSlot = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "trend_recom_topic_slot", "feed_trend", "topic_card", null, null, null, 56).copy();
        // Calls that set page, section and component but neither type nor ActionKind pass 48, as
        // do the other topic, trend and profile taps of this shape.
        trendTopicTopic = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "trend_topic_topic", "feed_trend", "topic", "topic", null, null, 48).copy();
        trendTopicFold = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "trend_topic_fold", "feed_trend", "topic", "fold_btn", null, null, 48).copy();
        trendTopicUnfold = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "trend_topic_unfold", "feed_trend", "topic", "unfold_btn", null, null, 48).copy();
        trendNotice = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "trend_notice", "feed_trend", "notice", "notice", null, null, 48).copy();
        trendRealtimeContentcard = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "trend_realtime_contentcard", "feed_trend", "realtime", "content", null, ActionKind.ClickContent, 16).copy();
        trendRealtimeUnfoldBtn = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "trend_realtime_unfold_btn", "feed_trend", "realtime", "unfold_btn", null, null, 48).copy();
        trendBanner = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "trend_banner", "feed_trend", "banner", "banner", null, null, 48).copy();
        trendWeeklyTab = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "trend_weekly_tab", "feed_trend", "best", "tab", null, null, 48).copy();
        trendMonthlyTab = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "trend_monthly_tab", "feed_trend", "best", "tab", null, null, 48).copy();
        trendWeeklyCategory = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "trend_weekly_category", "feed_trend", "best", "category", null, null, 48).copy();
        trendMonthlyCategory = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "trend_monthly_category", "feed_trend", "best", "category", null, null, 48).copy();
        trendWeeklyContentcard = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "trend_weekly_contentcard", "feed_trend", "best", "content", null, ActionKind.ClickContent, 16).copy();
        trendMonthlyContentcard = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "trend_monthly_contentcard", "feed_trend", "best", "content", null, ActionKind.ClickContent, 16).copy();
        popularTopicConTopic = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "popular_topic_con_topic", "feed_trend", "topic_content", "topic", null, null, 48).copy();
        popularTopicConMore = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "popular_topic_con_more", "feed_trend", "topic_content", "more_btn", null, null, 48).copy();
        popularTopicConProfile = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "popular_topic_con_profile", "feed_trend", "topic_content", "profile", null, null, 48).copy();
        popularTopicConContent = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "popular_topic_con_content", "feed_trend", "topic_content", "content", null, ActionKind.ClickContent, 16).copy();
        recomInfluencerContent = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "recom_influencer_content", "feed_trend", "influencer_content", "content", null, ActionKind.ClickContent, 16).copy();
        recomInfluencerContentUser = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "recom_influencer_content_user", "feed_trend", "influencer_content", "user", null, null, 48).copy();
        recomInfluencerContentMore = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "recom_influencer_content_more", "feed_trend", "influencer_content", "more_btn", null, null, 48).copy();
        recomInfluencerContentProfile = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "recom_influencer_content_profile", "feed_trend", "influencer_content", "profile", null, null, 48).copy();
        popularContent = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "popular_content", "feed_trend", "pop_content", "content", null, ActionKind.ClickContent, 16).copy();
        popularContentProfile = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "popular_content_profile", "feed_trend", "pop_content", "profile", null, null, 48).copy();
        popularPollContent = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "popular_poll_content", "feed_trend", "poll_content", "content", null, ActionKind.ClickContent, 16).copy();
        popularPollContentProfile = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "popular_poll_content_profile", "feed_trend", "poll_content", "profile", null, null, 48).copy();
        searchPopularContent = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "search_popular_content", "feed_search", "content", "content", null, ActionKind.ClickContent, 16).copy();
        searchLatestContent = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "search_latest_content", "feed_search", "content", "content", null, ActionKind.ClickContent, 16).copy();
        searchProfileUser = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "search_profile_user", "feed_search", "user", "user_card", null, null, 48).copy();
        aiEditorBtn = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "ai_editor_btn", "feed_search", "editor", null, null, null, 56).copy();
        insightLikeTab = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "insight_liketab", "content_insight", "tab", "like", null, null, 48).copy();
        insightQuoteTab = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "insight_quotetab", "content_insight", "tab", "quote", null, null, 48).copy();
        insightRepostTab = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "insight_reposttab", "content_insight", "tab", "repost", null, null, 48).copy();
        insightLikeProfile = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "insight_like_profile", "content_insight", "like", "profile", null, null, 48).copy();
        // ActionKind.Follow is given to both follow and unfollow here. The name and the component
        // string separate them.
        insightLikeFollow = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "insight_like_follow", "content_insight", "like", "follow", null, ActionKind.Follow, 16).copy();
        insightLikeUnfollow = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "insight_like_unfollow", "content_insight", "like", "unfollow", null, ActionKind.Follow, 16).copy();
        insightQuoteContentcard = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "insight_quote_contentcard", "content_insight", "quote", "content_list", null, ActionKind.ClickContent, 16).copy();
        insightQuoteProfile = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "insight_quote_profile", "content_insight", "quote", "profile", null, null, 48).copy();
        insightRepostProfile = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "insight_repost_profile", "content_insight", "repost", "profile", null, null, 48).copy();
        insightRepostFollow = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "insight_repost_follow", "content_insight", "repost", "follow", null, ActionKind.Follow, 16).copy();
        insightRepostUnfollow = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "insight_repost_unfollow", "content_insight", "repost", "unfollow", null, ActionKind.Follow, 16).copy();
        headerProfileSetting = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "header_profile_setting", "profile", "setting", "setting_btn", null, null, 48).copy();
        profileIntroduce = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_introduce", "profile", "introduce", "image", null, null, 48).copy();
        profileTopicTooltip = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_topic_tooltip", "profile", "topic", "tooltip", null, null, 48).copy();
        profileTopic = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_topic", "profile", "topic", "topic", null, null, 48).copy();
        profileTopicFold = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_topic_fold", "profile", "topic", "fold_btn", null, null, 48).copy();
        profileFollowList = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_follow_list", "profile", "follow", "follower_list_btn", null, null, 48).copy();
        profileFollowingList = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_following_list", "profile", "follow", "following_list_btn", null, null, 48).copy();
        profileEdit = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_edit", "profile", "edit", "edit_btn", null, null, 48).copy();
        profileFollow = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_follow", "profile", "follow", "follow_btn", null, ActionKind.Follow, 16).copy();
        profileOnboarding = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_onboarding", "profile", "onboarding", "btn", null, null, 48).copy();
        profileContent = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_content", "profile", "profile_content", "content", null, ActionKind.ClickContent, 16).copy();
        // Built with the same page, section and component as profileContentReply three lines
        // below. Only the event name differs.
        profileContentParent = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_content_parent", "profile", "profile_reply_content", "content", null, ActionKind.ClickContent, 16).copy();
        profileContentTab = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_content_tab", "profile", "tab", "content", null, null, 48).copy();
        profileReplycontentTab = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_replycontent_tab", "profile", "tab", "replycontent", null, null, 48).copy();
        profileContentReply = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_content_reply", "profile", "profile_reply_content", "content", null, ActionKind.ClickContent, 16).copy();
        profileRepostTab = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_repost_tab", "profile", "tab", "repost", null, null, 48).copy();
        profileContentRepost = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_content_repost", "profile", "profile_repost_content", "content", null, ActionKind.ClickContent, 16).copy();
        editorReplyMini = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "editor_reply_mini", "content_detail", "editor_reply_mini", "editor", null, null, 48).copy();
        editorReplyMiniMedia = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "editor_reply_mini_media", "content_detail", "editor_reply_mini", "media", null, null, 48).copy();
        editorReplyMiniExpand = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "editor_reply_mini_expand", "content_detail", "editor_reply_mini", "expand", null, null, 48).copy();
        editorReplyMiniPost = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "editor_reply_mini_post", "content_detail", "editor_reply_mini", "post", null, null, 48).copy();
        // From here to sourceSearchChannel, the page argument is null and no ActionKind is given,
        // so every one of these calls passes 50.
        editorBtn = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "editor_btn", null, "btn", "editor", null, null, 50).copy();
        topbarPost = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "topbar_post", null, "topbar", "post", null, null, 50).copy();
        topbarExit = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "topbar_exit", null, "topbar", "exit", null, null, 50).copy();
        topbarMoreAdcontent = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "topbar_more_adcontent", null, "topbar", "more_adcontent", null, null, 50).copy();
        topbarMoreAicontent = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "topbar_more_aicontent", null, "topbar", "more_aicontent", null, null, 50).copy();
        popupExitCancel = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "popup_exit_cancel", null, "popup_exit", "cancel", null, null, 50).copy();
        popupExitWithoutSave = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "popup_exit_without_save", null, "popup_exit", "without_save", null, null, 50).copy();
        popupExitSave = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "popup_exit_save", null, "popup_exit", "save", null, null, 50).copy();
        popupContinueCancel = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "popup_continue_cancel", null, "popup_continue", "cancel", null, null, 50).copy();
        popupContinueContinue = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "popup_continue_continue", null, "popup_continue", "continue", null, null, 50).copy();
        toolbarMedia = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "toolbar_media", null, "toolbar", "media", null, null, 50).copy();
        toolbarPoll = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "toolbar_poll", null, "toolbar", "poll", null, null, 50).copy();
        pollPeriod = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "poll_period", null, "poll", "period", null, null, 50).copy();
        pollItemAdd = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "poll_item_add", null, "poll", "item_add", null, null, 50).copy();
        mediaCamera = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "media_camera", null, "media", "camera", null, null, 50).copy();
        mediaImageAlbum = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "media_image_album", null, "media", "image_album", null, null, 50).copy();
        mediaVideoAlbum = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "media_video_album", null, "media", "video_album", null, null, 50).copy();
        mediaImage = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "media_image", null, "media", "image", null, null, 50).copy();
        mediaGif = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "media_gif", null, "media", "gif", null, null, 50).copy();
        mediaVideo = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "media_video", null, "media", "video", null, null, 50).copy();
        keyboardDown = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "keyboard_down", null, "keyboard", "down", null, null, 50).copy();
        keyboardUp = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "keyboard_up", null, "keyboard", "up", null, null, 50).copy();
        topicBtn = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "topic_btn", null, "topic", "btn", null, null, 50).copy();
        topicTopicRecomm = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "topic_topic_recomm", null, "topic", "topic_recomm", null, null, 50).copy();
        topicTopicRecent = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "topic_topic_recent", null, "topic", "topic_recent", null, null, 50).copy();
        topicTopicNew = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "topic_topic_new", null, "topic", "topic_new", null, null, 50).copy();
        topicTopicResult = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "topic_topic_result", null, "topic", "topic_result", null, null, 50).copy();
        linkOgtagDelete = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "link_ogtag_delete", null, "link_ogtag", "delete", null, null, 50).copy();
        toolbarSource = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "toolbar_source", null, "toolbar", "source", null, null, 50).copy();
        sourceHistory = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "source_history", null, "source", "history", null, null, 50).copy();
        sourceSearchNews = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "source_search_news", null, "source", "search_news", null, null, 50).copy();
        sourceSearchChannel = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "source_search_channel", null, "source", "search_channel", null, null, 50).copy();
        headerIssueTab = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "header_issue_tab", null, "header", null, null, null, 58).copy();
        headerFollowingTab = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "header_following_tab", null, "header", null, null, null, 58).copy();
        headerTrendTab = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "header_trend_tab", null, "header", null, null, null, 58).copy();
        headerTopicTab = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "header_topic_tab", null, "header", null, null, null, 58).copy();
        headerMyprofile = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "header_myprofile", null, "header", null, null, null, 58).copy();
        headerAlarm = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "header_alarm", null, "header", null, null, null, 58).copy();
        // The back, feed and search header events on the content detail page. They have the same
        // shape as trendRecomTopicSlot and so pass the same 56.
        headerBack = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "header_back", "content_detail", "header", null, null, null, 56).copy();
        headerFeed = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "header_feed", "content_detail", "header", null, null, null, 56).copy();
        headerSearch = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "header_search", "content_detail", "header", null, null, null, 56).copy();
        contentDetailRecomContentcard = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "content_detail_recom_contentcard", "content_detail", "content", "content", null, ActionKind.ClickContent, 16).copy();
        // The feed_issue and feed_trend page views use ActionKind.ViewContentList. The detail,
        // profile, insight and setting pages use ViewContent.
        pageFeedIssue = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "feed_issue", null, null, null, TrackingEventType2.PageView, ActionKind.ViewContentList, 14).copy();
        pageFeedTrend = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "feed_trend", null, null, null, TrackingEventType2.PageView, ActionKind.ViewContentList, 14).copy();
        pageContentDetail = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "content_detail", null, null, null, TrackingEventType2.PageView, ActionKind.ViewContent, 14).copy();
        pageProfile = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile", null, null, null, TrackingEventType2.PageView, ActionKind.ViewContent, 14).copy();
        // Same names as the insight tab taps, but built with the PageView type and no page,
        // section or component.
        pageInsightLikeTab = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "insight_liketab", null, null, null, TrackingEventType2.PageView, ActionKind.ViewContent, 14).copy();
        pageInsightQuoteTab = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "insight_quotetab", null, null, null, TrackingEventType2.PageView, ActionKind.ViewContent, 14).copy();
        pageInsightRepostTab = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "insight_reposttab", null, null, null, TrackingEventType2.PageView, ActionKind.ViewContent, 14).copy();
        pageSetting = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "setting", null, null, null, TrackingEventType2.PageView, ActionKind.ViewContent, 14).copy();
        // The editor page views are tagged ActionKind.Write instead of a view action.
        writeEditorRoot = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "editor_root", null, null, null, TrackingEventType2.PageView, ActionKind.Write, 14).copy();
        writeEditorReply = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "editor_reply", null, null, null, TrackingEventType2.PageView, ActionKind.Write, 14).copy();
        pageSearch = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "search", null, null, null, TrackingEventType2.PageView, ActionKind.ViewContentList, 14).copy();
        // The only event in the table tagged ActionKind.ViewSearchResults. pageSearch, above it,
        // uses ViewContentList.
        pageFeedSearch = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "feed_search", null, null, null, TrackingEventType2.PageView, ActionKind.ViewSearchResults, 14).copy();
        // The events with no text of their own (see their declaration): plain click events.
        issueTop = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "issue_top", null, null, null, null, null, 62).copy();
        listRefresh = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "list_refresh", null, null, null, null, null, 62).copy();
        postMenuBlock = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "post_menu_block", null, null, null, null, null, 62).copy();
        postMenuCancel = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "post_menu_cancel", null, null, null, null, null, 62).copy();
        postMenuContent = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "post_menu_content", null, null, null, null, null, 62).copy();
        postMenuCopy = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "post_menu_copy", null, null, null, null, null, 62).copy();
        postMenuDelete = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "post_menu_delete", null, null, null, null, null, 62).copy();
        postMenuEdit = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "post_menu_edit", null, null, null, null, null, 62).copy();
        postMenuMute = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "post_menu_mute", null, null, null, null, null, 62).copy();
        postMenuPin = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "post_menu_pin", null, null, null, null, null, 62).copy();
        postMenuReport = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "post_menu_report", null, null, null, null, null, 62).copy();
        postMenuShare = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "post_menu_share", null, null, null, null, null, 62).copy();
        postMenuUnpin = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "post_menu_unpin", null, null, null, null, null, 62).copy();
        profileBlock = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_block", null, null, null, null, null, 62).copy();
        profileComment = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_comment", null, null, null, null, null, 62).copy();
        profileFollower = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_follower", null, null, null, null, null, 62).copy();
        profileFollowing = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_following", null, null, null, null, null, 62).copy();
        profileLike = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_like", null, null, null, null, null, 62).copy();
        profileMore = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_more", null, null, null, null, null, 62).copy();
        profileReport = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_report", null, null, null, null, null, 62).copy();
        profileRepost = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_repost", null, null, null, null, null, 62).copy();
        profileSetting = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_setting", null, null, null, null, null, 62).copy();
        profileShare = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_share", null, null, null, null, null, 62).copy();
        profileTabPosts = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_tab_posts", null, null, null, null, null, 62).copy();
        profileTabReplies = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_tab_replies", null, null, null, null, null, 62).copy();
        profileUnfollow = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_unfollow", null, null, null, null, null, 62).copy();
        profileWrite = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "profile_write", null, null, null, null, null, 62).copy();
        // The only line in the block with no copy() call. The field therefore holds buildEvent's
        // own return value.
        searchEnter = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "search_enter", null, null, null, null, null, 62);
        searchProfile = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "search_profile", null, null, null, null, null, 62).copy();
        searchRecentContent = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "search_recent_content", null, null, null, null, null, 62).copy();
        // These are distinct from trendRealtimeContentcard and trendTopicTopic above. They have
        // different names and are built with no page, section, component or ActionKind.
        trendRealtimeContent = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "trend_realtime_content", null, null, null, null, null, 62).copy();
        trendTopicClick = ServiceHub.buildEvent(INSTANCE.getUsageLogger(), "trend_topic_click", null, null, null, null, null, 62).copy();
    }

    /**
     * Passes "communitytab", the string "커뮤니티" and SectionRegistry.INSTANCE to TabTrackingBase.
     * The static block calls this once to create INSTANCE, before sectionName is assigned.
     */
    public CommunityTabLog() {
        super("communitytab", "커뮤니티", SectionRegistry.INSTANCE);
    }

    /**
     * Returns community_main, not the communitytab string handed to the base constructor. The
     * value comes from a static field, so it is the same for any instance.
     */
    @Override
    public final String getScreenName() {
        return sectionName;
    }
}
