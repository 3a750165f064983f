/*
 * Sends the community tab's click log for one click-log value, running as a two-argument coroutine
 * lambda. The three slots hold the click value, the EventTracker2 and the page key. create copies
 * those slots into a fresh instance, invoke runs it through invokeSuspend with Unit, and
 * invokeSuspend hands that value to handleEvent. handleEvent checks the value's family, then its
 * exact type, and either sends a CommunityTabLog event (mostly a copy with section, click data or
 * params set) or passes the work to an EventTracker2 helper. Branches tied to a card first look it
 * up on the page named by the key and send nothing when it is absent.
 */
package unnamed;

import com.kakao.tiara.data.Click;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The coroutine that EventTracker2.launchInScope starts: sends the click log of one click-log type.
 * Moved whole out of the merged MainUiEffectHandler (its variant 9), its statements kept.
 */
public final class TrackerLaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The click value; create casts it back to ClickLogType, so it must be one.
     */
    public final Object param0;
    /**
     * The EventTracker2 used for page content lookups and for its send helpers; create casts it
     * back, so it must be one.
     */
    public final Object param1;
    /**
     * The page key; create casts it to String. It is the key for findContentById and
     * findContentByKey, and the input of toPageName.
     */
    public final Object param2;

    /**
     * Arity 2 matches the Function2 that invoke implements. The three values are stored unchanged
     * so that create can clone them with another continuation.
     */
    public TrackerLaunchBlock(Object obj, Object obj2, Object obj3, Continuation continuation) {
        super(2, continuation);
        this.param0 = obj;
        this.param1 = obj2;
        this.param2 = obj3;
    }

    /**
     * It maps one click-log type to one tracking event and sends at most one log.
     * Slots: param0 is the click type, param1 the tracker, and param2 the page key used for
     * content lookups and for `toPageName`. It returns Unit for every handled type, including when
     * a content lookup gives null and nothing is sent. It returns null only after
     * `noBranchMatched`.
     */
    private final Object handleEvent(Object obj) {
        // Read once here. Every lookup and every section taken from the page uses this local, not
        // the slot.
        String str = (String) this.param2;
        // The tracker serves in two ways: as the owner of the page lookups and send helpers, and,
        // through static calls, as the source of toPageName, firstNonBlank, fillMetaData and
        // mergeParams.
        EventTracker2 eventTracker2 = (EventTracker2) this.param1;
        // Rethrows a failed resumption result before any log is built.
        ResultKt.throwOnFailure(obj);
        // Families are checked with instanceof in order, so a value that belongs to two families
        // goes to the first match. A value outside all of them reaches the LayerTab check at the
        // end and throws NoWhenBranchMatchedException.
        ClickLogType clickLogType = (ClickLogType) this.param0;
        // Depth fallback: a null depth is sent as "".
        String str2 = "";
        // Default extra params. Only poll option and poll cancel replace it. The best-content and
        // popular-content logs pass it unchanged, so they carry no extra props.
        Map map = MapsKt.emptyMap();
        // Content actions act on a card of the current page. The card is found by the action's
        // content id, and a missing card ends the call with Unit and no log.
        if (clickLogType instanceof ContentAction) {
            ContentAction contentAction = (ContentAction) clickLogType;
            // findContentById returns the TrackableContent, whose tiara model supplies the click
            // metadata, the view contents and the custom props used below.
            TrackableContent findContentById = eventTracker2.findContentById(str, contentAction.getContentId());
            if (findContentById != null) {
                // Both eventClickMeta and tiaraViewContents are dereferenced below without null
                // checks, so a card that reaches this point needs both set on its tiara model.
                CommunityTiaraModel build = findContentById.getTiara();
                EventClickMeta eventClickMeta = build.eventClickMeta;
                TiaraViewContents3 tiaraViewContents3 = build.tiaraViewContents;
                TrackingEvent trackingEvent;
                // Each ContentAction type maps to exactly one event. A new type without a branch
                // reaches `noBranchMatched` and sends nothing.
                if (contentAction instanceof ProfileId) {
                    trackingEvent = CommunityTabLog.contentcardProfile;
                } else if (contentAction instanceof FollowRequest) {
                    trackingEvent = CommunityTabLog.contentcardFollowBtn;
                } else if (contentAction instanceof ContentCardTopic) {
                    trackingEvent = CommunityTabLog.contentcardTopic;
                } else if (contentAction instanceof ImageId) {
                    trackingEvent = CommunityTabLog.contentcardImage;
                } else if (contentAction instanceof ContentCardVideo) {
                    trackingEvent = CommunityTabLog.contentcardVideo;
                } else if (contentAction instanceof ContentCardLinkText) {
                    trackingEvent = CommunityTabLog.contentcardLinkText;
                } else if (contentAction instanceof LinkOgtag) {
                    trackingEvent = CommunityTabLog.contentcardLinkOgtag;
                } else if (contentAction instanceof ContentCardLinkOgtagDaum) {
                    trackingEvent = CommunityTabLog.contentcardLinkOgtagDaum;
                } else if (contentAction instanceof ContentCardLinkQuote) {
                    trackingEvent = CommunityTabLog.contentcardLinkQuote;
                } else if (contentAction instanceof Like) {
                    trackingEvent = CommunityTabLog.contentcardLike;
                } else if (contentAction instanceof Comment) {
                    trackingEvent = CommunityTabLog.contentcardComment;
                } else if (contentAction instanceof ContentCardRepost) {
                    trackingEvent = CommunityTabLog.contentcardRepost;
                } else if (contentAction instanceof ContentCardRepostRepost) {
                    trackingEvent = CommunityTabLog.contentcardRepostRepost;
                } else if (contentAction instanceof ContentCardRepostQuote) {
                    trackingEvent = CommunityTabLog.contentcardRepostQuote;
                } else if (contentAction instanceof ContentCardShare) {
                    trackingEvent = CommunityTabLog.contentcardShare;
                } else if (contentAction instanceof ContentCardMore) {
                    trackingEvent = CommunityTabLog.contentcardMore;
                } else if (contentAction instanceof ContentCardInsight) {
                    trackingEvent = CommunityTabLog.contentcardInsight;
                } else if (contentAction instanceof ContentCardPollOption) {
                    trackingEvent = CommunityTabLog.contentcardPollOption;
                } else if (contentAction instanceof ContentCardPollCancel) {
                    trackingEvent = CommunityTabLog.contentcardPollCancel;
                } else if (contentAction instanceof ContentCardPollVoter) {
                    trackingEvent = CommunityTabLog.contentcardPollVoter;
                } else if (contentAction instanceof ContentCardAicontent) {
                    trackingEvent = CommunityTabLog.contentcardAicontent;
                } else if (contentAction instanceof ContentCardAdcontent) {
                    trackingEvent = CommunityTabLog.contentcardAdcontent;
                } else if (contentAction instanceof ContentCardReplyPinon) {
                    trackingEvent = CommunityTabLog.contentcardReplyPinon;
                } else {
                    // ReplyPinOff is the last case. Any other ContentAction throws here, before
                    // any log is built or sent.
                    if (!(contentAction instanceof ReplyPinOff)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    trackingEvent = CommunityTabLog.contentcardReplyPinoff;
                }
                // Poll clicks also carry "option_name" from the action. The map has a single entry
                // and cannot be modified.
                if (contentAction instanceof ContentCardPollOption) {
                    // optionName is stored as is. Collections.singletonMap accepts a null value,
                    // so a poll action without an option name still adds the option_name key.
                    map = Collections.singletonMap("option_name", ((ContentCardPollOption) contentAction).optionName);
                } else if (contentAction instanceof ContentCardPollCancel) {
                    map = Collections.singletonMap("option_name", ((ContentCardPollCancel) contentAction).optionName);
                }
                // Section, click fields and params are set on the copy returned here, not on the
                // CommunityTabLog field. Most branches below follow the same pattern.
                TrackingEvent3 trackingLog = trackingEvent.copy();
                // The section names the page the card sits on. It is derived from the same key
                // that was used to find the card.
                trackingLog.section = EventTracker2.toPageName(str);
                Click.Builder clickBuilder = trackingLog.getClickBuilder();
                // The click-meta field is passed ahead of the view-contents field. Keep this
                // argument order so the precedence between the two sources stays the same.
                clickBuilder.impressionProvider(EventTracker2.firstNonBlank(eventClickMeta.impressionProvider, tiaraViewContents3.impProvider));
                // impressionId and ordNum follow the same rule, click metadata first. ordNum falls
                // back to the view contents' impArea, not to a position number.
                clickBuilder.impressionId(EventTracker2.firstNonBlank(eventClickMeta.impressionId, tiaraViewContents3.impId));
                clickBuilder.ordNum(EventTracker2.firstNonBlank(eventClickMeta.ordNum, tiaraViewContents3.impArea));
                // copy, clickUrl and image have only the click-meta source, so a blank value there
                // has nothing to fall back to.
                clickBuilder.copy(EventTracker2.firstNonBlank(eventClickMeta.copy));
                clickBuilder.clickUrl(EventTracker2.firstNonBlank(eventClickMeta.clickUrl));
                clickBuilder.image(EventTracker2.firstNonBlank(eventClickMeta.image));
                // fillMetaData takes the log and the card's tiara model, with three empty strings
                // for its remaining arguments. It runs before the params merge below, so the
                // merged props land after whatever it sets.
                EventTracker2.fillMetaData(trackingLog, build, "", "", "");
                // The event-specific map is merged after the content's custom props. The result is
                // added to the log params after `fillMetaData` has run.
                Map plus = MapsKt.plus(build.eventCustomProps, map);
                // Map.plus lets the right-hand map win on a shared key, and putAll overwrites
                // earlier params. Example: custom props {option_name=A, x=1} plus {option_name=B}
                // sends option_name=B and x=1.
                trackingLog.params.putAll(plus);
                trackingLog.send();
            }
        } else if (clickLogType instanceof ListEvent) {
            // List events are a feed card tap, a refresh, a sort change or an ad slot. Each branch
            // that sends passes the page's name as the section.
            ListEvent listEvent = (ListEvent) clickLogType;
            if (listEvent instanceof ContentCardId) {
                // This lookup passes toPageName(str) to sendEvent, unlike the issue, post-menu and
                // profile lookups, which pass null.
                TrackableContent findContentById2 = eventTracker2.findContentById(str, ((ContentCardId) listEvent).contentId);
                if (findContentById2 != null) {
                    CommunityTiaraModel build = findContentById2.getTiara();
                    eventTracker2.sendEvent(build, CommunityTabLog.issueContentcard, EventTracker2.toPageName(str));
                }
            } else if (listEvent.equals(ListRefreshEvent.INSTANCE)) {
                // Refresh and the sort logs carry only the section: no click data and no params.
                TrackingEvent3 trackingLog = CommunityTabLog.listRefresh.copy();
                trackingLog.section = EventTracker2.toPageName(str);
                trackingLog.send();
            } else if (listEvent instanceof ListSortEvent) {
                String str3 = ((ListSortEvent) listEvent).sortType;
                // Only the exact, case-sensitive values "popular" and "recency" send a log. Any
                // other value, or null, sends nothing.
                if (Intrinsics.areEqual(str3, "popular")) {
                    TrackingEvent3 trackingLog = CommunityTabLog.contentSortingPopular.copy();
                    trackingLog.section = EventTracker2.toPageName(str);
                    trackingLog.send();
                } else if (Intrinsics.areEqual(str3, "recency")) {
                    TrackingEvent3 trackingLog = CommunityTabLog.contentSortingLatest.copy();
                    trackingLog.section = EventTracker2.toPageName(str);
                    trackingLog.send();
                }
            } else {
                // AdIdentity closes the list family. The ad log adds one param, ads, which holds
                // the ad's provider.
                if (!(listEvent instanceof AdIdentity)) {
                    throw new NoWhenBranchMatchedException();
                }
                TrackingEvent3 trackingLog = CommunityTabLog.feedAd.copy();
                trackingLog.section = EventTracker2.toPageName(str);
                // The built map has the single ads entry and is copied into params with putAll.
                Map immutableMapBuilder = MapsKt.createMapBuilder();
                immutableMapBuilder.put("ads", ((AdIdentity) listEvent).provider);
                Map built = MapsKt.build(immutableMapBuilder);
                trackingLog.params.putAll(built);
                trackingLog.send();
            }
        } else if (clickLogType instanceof TrendEvent) {
            // Trend events never set a section from the page key; the key serves only for lookups.
            // Singleton events are matched with equals and data-bearing ones with instanceof.
            TrendEvent trendEvent = (TrendEvent) clickLogType;
            if (trendEvent instanceof TrendTopicClick) {
                // The topic chip log sends click_topic and rank exactly as the event holds them.
                // It adds no one-based shift, unlike the content slots below.
                TrackingEvent3 trackingLog = CommunityTabLog.trendTopicClick.copy();
                Map immutableMapBuilder = MapsKt.createMapBuilder();
                TrendTopicClick trendTopicClick = (TrendTopicClick) trendEvent;
                immutableMapBuilder.put("click_topic", trendTopicClick.clickTopic);
                immutableMapBuilder.put("rank", trendTopicClick.rank);
                Map built = MapsKt.build(immutableMapBuilder);
                trackingLog.params.putAll(built);
                trackingLog.send();
            } else if (trendEvent.equals(TrendTopicFoldEvent.INSTANCE)) {
                // Fold, unfold and notice are singletons, sent with nothing added, not even a
                // section.
                CommunityTabLog.trendTopicFold.copy().send();
            } else if (trendEvent.equals(TrendTopicUnfoldEvent.INSTANCE)) {
                CommunityTabLog.trendTopicUnfold.copy().send();
            } else if (trendEvent.equals(TrendNoticeEvent.INSTANCE)) {
                CommunityTabLog.trendNotice.copy().send();
            } else if (trendEvent instanceof BannerId) {
                // The banner log has a constant impression id and uses the banner id as its meta
                // id. It adds no params.
                TrackingEvent3 trackingLog = CommunityTabLog.trendBanner.copy();
                trackingLog.getClickBuilder().impressionId("feed_trend_banner");
                trackingLog.getMetaBuilder().id(((BannerId) trendEvent).bannerId);
                trackingLog.send();
            } else if (trendEvent instanceof RealtimeContent) {
                RealtimeContent realtimeContent = (RealtimeContent) trendEvent;
                // findContentByKey returns the CommunityPost itself, which sendItemEvent needs.
                // findContentById, by contrast, returns only a TrackableContent with its tiara
                // model.
                CommunityPost findContentByKey = eventTracker2.findContentByKey(str, realtimeContent.contentId);
                if (findContentByKey != null) {
                    TrackingEvent trendRealtimeContent = CommunityTabLog.trendRealtimeContent;
                    // Positions are zero-based in the event and one-based in the log. Example:
                    // ordNum 0 is sent as rank 1.
                    int i = realtimeContent.ordNum + 1;
                    // topic_name comes from the post, not from the event; the event supplies only
                    // the id and the position.
                    Map mapOf = Collections.singletonMap("topic_name", findContentByKey.getTopicName());
                    // sendItemEvent gets the event, the post, the one-based rank, the area string,
                    // the extra params and a trailing tag, which is null for content clicks.
                    eventTracker2.sendItemEvent(trendRealtimeContent, findContentByKey, i, "feed_trend_realtime_content", mapOf, null);
                }
            } else if (trendEvent.equals(TrendRealtimeUnfoldEvent.INSTANCE)) {
                CommunityTabLog.trendRealtimeUnfoldBtn.copy().send();
            } else if (trendEvent instanceof BestTab) {
                // Ordinal 0 is weekly and 1 is monthly. Any other ordinal returns null with no
                // log. Reordering the period enum swaps which events are sent.
                int ordinal = ((BestTab) trendEvent).period.ordinal();
                // Weekly and monthly tabs differ only in the chosen event; nothing is added to the
                // log.
                TrackingEvent trackingEvent;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    trackingEvent = CommunityTabLog.trendMonthlyTab;
                } else {
                    trackingEvent = CommunityTabLog.trendWeeklyTab;
                }
                trackingEvent.copy().send();
            } else if (trendEvent instanceof BestCategory) {
                BestCategory bestCategory = (BestCategory) trendEvent;
                // Category clicks choose weekly or monthly by the same ordinal rule and add the
                // category as their only param.
                int ordinal2 = bestCategory.period.ordinal();
                TrackingEvent trackingEvent;
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    trackingEvent = CommunityTabLog.trendMonthlyCategory;
                } else {
                    trackingEvent = CommunityTabLog.trendWeeklyCategory;
                }
                TrackingEvent3 trackingLog = trackingEvent.copy();
                Map immutableMapBuilder = MapsKt.createMapBuilder();
                immutableMapBuilder.put("category", bestCategory.category);
                Map built = MapsKt.build(immutableMapBuilder);
                trackingLog.params.putAll(built);
                trackingLog.send();
            } else if (trendEvent instanceof BestContent) {
                BestContent bestContent = (BestContent) trendEvent;
                BestPeriod bestPeriod = bestContent.period;
                // The post is looked up before the period is checked. A missing post therefore
                // returns without a log, even when the period's ordinal has no branch.
                CommunityPost findContentByKey2 = eventTracker2.findContentByKey(str, bestContent.contentId);
                if (findContentByKey2 != null) {
                    int ordinal3 = bestPeriod.ordinal();
                    TrackingEvent trackingEvent;
                    if (ordinal3 != 0) {
                        if (ordinal3 != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        trackingEvent = CommunityTabLog.trendMonthlyContentcard;
                    } else {
                        trackingEvent = CommunityTabLog.trendWeeklyContentcard;
                    }
                    // The same ordinal picks the impression area, which must stay in step with the
                    // event chosen above.
                    int ordinal4 = bestPeriod.ordinal();
                    String impArea;
                    if (ordinal4 != 0) {
                        if (ordinal4 != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        impArea = "feed_trend_monthly_content";
                    } else {
                        impArea = "feed_trend_weekly_content";
                    }
                    // `map` is still the empty default here.
                    eventTracker2.sendItemEvent(trackingEvent, findContentByKey2, bestContent.ordNum + 1, impArea, map, null);
                }
            } else if (trendEvent instanceof TrendTopicSection) {
                TrendTopicSection trendTopicSection = (TrendTopicSection) trendEvent;
                SectionType2 sectionType2 = trendTopicSection.section;
                TrackableContent findContentById3 = eventTracker2.findContentById(str, trendTopicSection.contentId);
                if (findContentById3 != null) {
                    TrackingEvent3 trackingLog = CommunityTabLog.trendTopicTopic.copy();
                    // Click data comes from the card's tiara model through fillClickData, called
                    // with the string feed_trend_recomtopic.
                    EventTracker2.fillClickData$default(eventTracker2, trackingLog, findContentById3.getTiara(), null, null, "feed_trend_recomtopic", 30);
                    String sectionName = sectionType2.name();
                    Pair[] pairs = new Pair[3];
                    // Locale.ROOT keeps the lowercased section name the same on every device
                    // locale. It is used both as the log detail and as the "sectionType" param.
                    Locale locale = Locale.ROOT;
                    trackingLog.detail = sectionName.toLowerCase(locale);
                    // This is the card's own custom props map, read again from the tiara model,
                    // not the event's fields.
                    Map eventCustomProps = findContentById3.getTiara().eventCustomProps;
                    pairs[0] = new Pair("click_topic", trendTopicSection.clickTopic);
                    pairs[1] = new Pair("sectionType", sectionType2.name().toLowerCase(locale));
                    pairs[2] = new Pair("title", trendTopicSection.title);
                    // mergeParams combines the custom props with click_topic, sectionType and
                    // title. How it treats shared keys decides which value reaches params.
                    Map mergeParams = EventTracker2.mergeParams(eventCustomProps, MapsKt.mapOf(pairs));
                    trackingLog.params.putAll(mergeParams);
                    trackingLog.send();
                }
            } else if (trendEvent instanceof TopicContent) {
                TopicContent topicContent = (TopicContent) trendEvent;
                CommunityPost findContentByKey3 = eventTracker2.findContentByKey(str, topicContent.contentId);
                if (findContentByKey3 != null) {
                    // Topic content logs a one-based rank under the area feed_trend_tab. Example:
                    // ordNum 4 on a post with no depth and no parent id sends rank 5, depth "" and
                    // parent_id "".
                    TrackingEvent popularTopicConContent = CommunityTabLog.popularTopicConContent;
                    int i = topicContent.ordNum + 1;
                    String parentId = findContentByKey3.parentId;
                    // A null parent id is sent as "". A null depth is sent as "", and depth 2 is
                    // sent as "2".
                    Pair pair2 = new Pair("parent_id", parentId == null ? "" : parentId);
                    Integer depth = findContentByKey3.depth;
                    String depthText = depth != null ? String.valueOf(depth.intValue()) : null;
                    Pair[] pairs = new Pair[3];
                    pairs[0] = pair2;
                    pairs[1] = new Pair("depth", depthText != null ? depthText : str2);
                    pairs[2] = new Pair("topic_name", findContentByKey3.getTopicName());
                    eventTracker2.sendItemEvent(popularTopicConContent, findContentByKey3, i, "feed_trend_tab", MapsKt.mapOf(pairs), null);
                }
            } else if (trendEvent instanceof PopularTopicChip) {
                // The chip and more-button logs share the feed_trend_tab impression id with the
                // topic content log above. The chip log adds only click_topic, and the more button
                // adds nothing.
                TrackingEvent3 trackingLog = CommunityTabLog.popularTopicConTopic.copy();
                trackingLog.getClickBuilder().impressionId("feed_trend_tab");
                Map immutableMapBuilder = MapsKt.createMapBuilder();
                immutableMapBuilder.put("click_topic", ((PopularTopicChip) trendEvent).topicName);
                Map built = MapsKt.build(immutableMapBuilder);
                trackingLog.params.putAll(built);
                trackingLog.send();
            } else if (trendEvent.equals(PopularTopicTabEvent.INSTANCE)) {
                TrackingEvent3 trackingLog = CommunityTabLog.popularTopicConMore.copy();
                trackingLog.getClickBuilder().impressionId("feed_trend_tab");
                trackingLog.send();
            } else if (trendEvent instanceof PopularTopicProfile) {
                // Same params and area as the topic content branch, but with the profile event and
                // the trailing "profile" tag.
                PopularTopicProfile popularTopicProfile = (PopularTopicProfile) trendEvent;
                CommunityPost findContentByKey4 = eventTracker2.findContentByKey(str, popularTopicProfile.contentId);
                if (findContentByKey4 != null) {
                    TrackingEvent popularTopicConProfile = CommunityTabLog.popularTopicConProfile;
                    int i = popularTopicProfile.ordNum + 1;
                    String parentId = findContentByKey4.parentId;
                    Pair pair2 = new Pair("parent_id", parentId == null ? "" : parentId);
                    Integer depth = findContentByKey4.depth;
                    String depthText = depth != null ? String.valueOf(depth.intValue()) : null;
                    Pair[] pairs = new Pair[3];
                    pairs[0] = pair2;
                    pairs[1] = new Pair("depth", depthText != null ? depthText : str2);
                    pairs[2] = new Pair("topic_name", findContentByKey4.getTopicName());
                    // The trailing "profile" distinguishes a profile click from a content click on
                    // the same slot. Content clicks pass null.
                    eventTracker2.sendItemEvent(popularTopicConProfile, findContentByKey4, i, "feed_trend_tab", MapsKt.mapOf(pairs), "profile");
                }
            } else if (trendEvent instanceof RecomInfluencerContentEvent) {
                // Influencer content carries the same three params as topic content, under the
                // feed_trend_influencer area and with no tag.
                RecomInfluencerContentEvent recomInfluencerContentEvent = (RecomInfluencerContentEvent) trendEvent;
                CommunityPost findContentByKey5 = eventTracker2.findContentByKey(str, recomInfluencerContentEvent.contentId);
                if (findContentByKey5 != null) {
                    TrackingEvent recomInfluencerContent = CommunityTabLog.recomInfluencerContent;
                    int i = recomInfluencerContentEvent.ordNum + 1;
                    String parentId = findContentByKey5.parentId;
                    Pair pair2 = new Pair("parent_id", parentId == null ? "" : parentId);
                    Integer depth = findContentByKey5.depth;
                    String depthText = depth != null ? String.valueOf(depth.intValue()) : null;
                    Pair[] pairs = new Pair[3];
                    pairs[0] = pair2;
                    pairs[1] = new Pair("depth", depthText != null ? depthText : str2);
                    pairs[2] = new Pair("topic_name", findContentByKey5.getTopicName());
                    eventTracker2.sendItemEvent(recomInfluencerContent, findContentByKey5, i, "feed_trend_influencer", MapsKt.mapOf(pairs), null);
                }
            } else if (trendEvent instanceof RecomInfluencerUserEvent) {
                // User and more clicks send only click_influencer, the influencer's name, with the
                // shared influencer impression id. The two differ only in the event.
                TrackingEvent3 trackingLog = CommunityTabLog.recomInfluencerContentUser.copy();
                trackingLog.getClickBuilder().impressionId("feed_trend_influencer");
                Map immutableMapBuilder = MapsKt.createMapBuilder();
                immutableMapBuilder.put("click_influencer", ((RecomInfluencerUserEvent) trendEvent).influencerName);
                Map built = MapsKt.build(immutableMapBuilder);
                trackingLog.params.putAll(built);
                trackingLog.send();
            } else if (trendEvent instanceof RecomInfluencerMoreEvent) {
                TrackingEvent3 trackingLog = CommunityTabLog.recomInfluencerContentMore.copy();
                trackingLog.getClickBuilder().impressionId("feed_trend_influencer");
                Map immutableMapBuilder = MapsKt.createMapBuilder();
                immutableMapBuilder.put("click_influencer", ((RecomInfluencerMoreEvent) trendEvent).influencerName);
                Map built = MapsKt.build(immutableMapBuilder);
                trackingLog.params.putAll(built);
                trackingLog.send();
            } else if (trendEvent instanceof RecomInfluencerProfileEvent) {
                // The profile variant of influencer content sends the same params and area, tagged
                // "profile".
                RecomInfluencerProfileEvent recomInfluencerProfileEvent = (RecomInfluencerProfileEvent) trendEvent;
                CommunityPost findContentByKey6 = eventTracker2.findContentByKey(str, recomInfluencerProfileEvent.contentId);
                if (findContentByKey6 != null) {
                    TrackingEvent recomInfluencerContentProfile = CommunityTabLog.recomInfluencerContentProfile;
                    int i = recomInfluencerProfileEvent.ordNum + 1;
                    String parentId = findContentByKey6.parentId;
                    Pair pair2 = new Pair("parent_id", parentId == null ? "" : parentId);
                    Integer depth = findContentByKey6.depth;
                    String depthText = depth != null ? String.valueOf(depth.intValue()) : null;
                    Pair[] pairs = new Pair[3];
                    pairs[0] = pair2;
                    pairs[1] = new Pair("depth", depthText != null ? depthText : str2);
                    pairs[2] = new Pair("topic_name", findContentByKey6.getTopicName());
                    eventTracker2.sendItemEvent(recomInfluencerContentProfile, findContentByKey6, i, "feed_trend_influencer", MapsKt.mapOf(pairs), "profile");
                }
            } else if (trendEvent instanceof PopularContentEvent) {
                // The popular content and poll branches pass the still-empty default map, so they
                // add no params of their own. Hot issues and polls use separate areas.
                PopularContentEvent popularContentEvent = (PopularContentEvent) trendEvent;
                CommunityPost findContentByKey7 = eventTracker2.findContentByKey(str, popularContentEvent.contentId);
                if (findContentByKey7 != null) {
                    eventTracker2.sendItemEvent(CommunityTabLog.popularContent, findContentByKey7, popularContentEvent.ordNum + 1, "feed_trend_hot_issues", map, null);
                }
            } else if (trendEvent instanceof PopularPollContentEvent) {
                PopularPollContentEvent popularPollContentEvent = (PopularPollContentEvent) trendEvent;
                CommunityPost findContentByKey8 = eventTracker2.findContentByKey(str, popularPollContentEvent.contentId);
                if (findContentByKey8 != null) {
                    eventTracker2.sendItemEvent(CommunityTabLog.popularPollContent, findContentByKey8, popularPollContentEvent.ordNum + 1, "feed_trend_poll", map, null);
                }
            } else if (trendEvent instanceof PopularContentProfileEvent) {
                // The two profile variants reuse their content branch's event family, area and
                // empty map, and add only the "profile" tag.
                PopularContentProfileEvent popularContentProfileEvent = (PopularContentProfileEvent) trendEvent;
                CommunityPost findContentByKey9 = eventTracker2.findContentByKey(str, popularContentProfileEvent.contentId);
                if (findContentByKey9 != null) {
                    eventTracker2.sendItemEvent(CommunityTabLog.popularContentProfile, findContentByKey9, popularContentProfileEvent.ordNum + 1, "feed_trend_hot_issues", map, "profile");
                }
            } else if (trendEvent instanceof PopularPollContentProfileEvent) {
                PopularPollContentProfileEvent popularPollContentProfileEvent = (PopularPollContentProfileEvent) trendEvent;
                CommunityPost findContentByKey10 = eventTracker2.findContentByKey(str, popularPollContentProfileEvent.contentId);
                if (findContentByKey10 != null) {
                    eventTracker2.sendItemEvent(CommunityTabLog.popularPollContentProfile, findContentByKey10, popularPollContentProfileEvent.ordNum + 1, "feed_trend_poll", map, "profile");
                }
            } else {
                // TrendLoginEvent closes the trend family and sends the login slot log unchanged;
                // any other trend value throws.
                if (!trendEvent.equals(TrendLoginEvent.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                CommunityTabLog.trendLoginSlot.copy().send();
            }
        } else if (clickLogType instanceof IssueEvent) {
            // IssueTopEvent is matched by type; the other issue events are matched by equals
            // against singletons.
            IssueEvent issueEvent = (IssueEvent) clickLogType;
            if (issueEvent instanceof IssueTopEvent) {
                CommunityTabLog.issueTop.copy().send();
            } else if (issueEvent.equals(IssueTopMediaEvent.INSTANCE)) {
                // The three mini-editor logs (media, expand, post) are sent with nothing added.
                CommunityTabLog.editorReplyMiniMedia.copy().send();
            } else if (issueEvent.equals(IssueTopExpandEvent.INSTANCE)) {
                CommunityTabLog.editorReplyMiniExpand.copy().send();
            } else if (issueEvent.equals(IssueTopPostEvent.INSTANCE)) {
                CommunityTabLog.editorReplyMiniPost.copy().send();
            } else if (issueEvent instanceof IssueDetailEvent) {
                TrackableContent findContentById4 = eventTracker2.findContentById(str, ((IssueDetailEvent) issueEvent).contentId);
                if (findContentById4 != null) {
                    CommunityTiaraModel build = findContentById4.getTiara();
                    // This card log goes out with a null page name, unlike the list-card branch,
                    // which passes the page's name.
                    eventTracker2.sendEvent(build, CommunityTabLog.contentDetailRecomContentcard, null);
                }
            } else if (issueEvent.equals(IssueBackEvent.INSTANCE)) {
                // The issue back sends headerBack with no section. The search back sets
                // feed_search and the profile back sets profile.
                CommunityTabLog.headerBack.copy().send();
            } else if (issueEvent.equals(IssueFeedEvent.INSTANCE)) {
                CommunityTabLog.headerFeed.copy().send();
            } else if (issueEvent.equals(IssueSearchEvent.INSTANCE)) {
                CommunityTabLog.headerSearch.copy().send();
            } else if (issueEvent.equals(SortPopularEvent.INSTANCE)) {
                // These singletons send the same events as ListSortEvent with popular or recency,
                // with the page section included.
                TrackingEvent3 trackingLog = CommunityTabLog.contentSortingPopular.copy();
                trackingLog.section = EventTracker2.toPageName(str);
                trackingLog.send();
            } else {
                if (!issueEvent.equals(SortLatestEvent.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                TrackingEvent3 trackingLog = CommunityTabLog.contentSortingLatest.copy();
                trackingLog.section = EventTracker2.toPageName(str);
                trackingLog.send();
            }
        } else if (clickLogType instanceof SearchEvent) {
            // Search content clicks add only the query, and their rank is one-based. Example: the
            // first result, ordNum 0, is sent as rank 1.
            SearchEvent searchEvent = (SearchEvent) clickLogType;
            if (searchEvent instanceof SearchPopularContent) {
                SearchPopularContent searchPopularContent = (SearchPopularContent) searchEvent;
                CommunityPost findContentByKey11 = eventTracker2.findContentByKey(str, searchPopularContent.contentId);
                if (findContentByKey11 != null) {
                    TrackingEvent searchPopularContentLog = CommunityTabLog.searchPopularContent;
                    int i = searchPopularContent.ordNum + 1;
                    // singletonMap accepts a null query, so the query key is present even when the
                    // event holds none.
                    Map queryMap = Collections.singletonMap("query", searchPopularContent.query);
                    eventTracker2.sendItemEvent(searchPopularContentLog, findContentByKey11, i, "feed_search_pop_content", queryMap, null);
                }
            } else if (searchEvent instanceof SearchRecentContent) {
                SearchRecentContent searchRecentContent = (SearchRecentContent) searchEvent;
                CommunityPost findContentByKey12 = eventTracker2.findContentByKey(str, searchRecentContent.contentId);
                if (findContentByKey12 != null) {
                    TrackingEvent searchRecentContentLog = CommunityTabLog.searchRecentContent;
                    int i = searchRecentContent.ordNum + 1;
                    Map queryMap = Collections.singletonMap("query", searchRecentContent.query);
                    eventTracker2.sendItemEvent(searchRecentContentLog, findContentByKey12, i, "feed_search_recent_content", queryMap, null);
                }
            } else if (searchEvent instanceof SearchProfileClick) {
                // The profile result log has a constant impression id and sends query, user_name
                // and user_id from the event.
                TrackingEvent3 trackingLog = CommunityTabLog.searchProfile.copy();
                trackingLog.getClickBuilder().impressionId("feed_search_profile");
                Map immutableMapBuilder = MapsKt.createMapBuilder();
                SearchProfileClick searchProfileClick = (SearchProfileClick) searchEvent;
                immutableMapBuilder.put("query", searchProfileClick.query);
                immutableMapBuilder.put("user_name", searchProfileClick.userName);
                immutableMapBuilder.put("user_id", searchProfileClick.userId);
                Map built = MapsKt.build(immutableMapBuilder);
                trackingLog.params.putAll(built);
                trackingLog.send();
            } else if (searchEvent.equals(SearchEnterEvent.INSTANCE)) {
                // The enter log is sent with no section, click data or params added.
                CommunityTabLog.searchEnter.send();
            } else {
                if (!searchEvent.equals(SearchBackEvent.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                TrackingEvent3 trackingLog = CommunityTabLog.headerBack.copy();
                // The section is fixed to "feed_search" rather than derived from the page key, so
                // a back press from search is always attributed to search.
                trackingLog.section = "feed_search";
                trackingLog.send();
            }
        } else if (clickLogType instanceof PostMenuEvent) {
            // Menu singletons are compared with equals or Intrinsics.areEqual. For a non-null
            // value the two agree, and this value is non-null because it passed the instanceof
            // check.
            PostMenuEvent postMenuEvent = (PostMenuEvent) clickLogType;
            if (postMenuEvent.equals(PostMenuShareEvent.INSTANCE)) {
                CommunityTabLog.postMenuShare.copy().send();
            } else if (postMenuEvent.equals(PostMenuReportEvent.INSTANCE)) {
                CommunityTabLog.postMenuReport.copy().send();
            } else if (Intrinsics.areEqual(postMenuEvent, PostMenuEditEvent.INSTANCE)) {
                CommunityTabLog.postMenuEdit.copy().send();
            } else if (Intrinsics.areEqual(postMenuEvent, PostMenuDeleteEvent.INSTANCE)) {
                CommunityTabLog.postMenuDelete.copy().send();
            } else if (Intrinsics.areEqual(postMenuEvent, PostMenuCopyEvent.INSTANCE)) {
                CommunityTabLog.postMenuCopy.copy().send();
            } else if (Intrinsics.areEqual(postMenuEvent, PostMenuPinEvent.INSTANCE)) {
                CommunityTabLog.postMenuPin.copy().send();
            } else if (Intrinsics.areEqual(postMenuEvent, PostMenuUnpinEvent.INSTANCE)) {
                CommunityTabLog.postMenuUnpin.copy().send();
            } else if (Intrinsics.areEqual(postMenuEvent, PostMenuBlockEvent.INSTANCE)) {
                CommunityTabLog.postMenuBlock.copy().send();
            } else if (Intrinsics.areEqual(postMenuEvent, PostMenuMuteEvent.INSTANCE)) {
                CommunityTabLog.postMenuMute.copy().send();
            } else if (!Intrinsics.areEqual(postMenuEvent, PostMenuCancelEvent.INSTANCE)) {
                if (!(postMenuEvent instanceof PostMenuContentEvent)) {
                    throw new NoWhenBranchMatchedException();
                }
                TrackableContent findContentById5 = eventTracker2.findContentById(str, ((PostMenuContentEvent) postMenuEvent).contentId);
                if (findContentById5 != null) {
                    CommunityTiaraModel build = findContentById5.getTiara();
                    // The post-menu card log, like the profile card logs, is sent with a null page
                    // name.
                    eventTracker2.sendEvent(build, CommunityTabLog.postMenuContent, null);
                }
            } else {
                CommunityTabLog.postMenuCancel.copy().send();
            }
        } else if (clickLogType instanceof ProfileEvent) {
            // Content, repost, comment and like clicks look up their card and send with a null
            // page name. The other profile actions send plain events.
            ProfileEvent profileEvent = (ProfileEvent) clickLogType;
            if (profileEvent instanceof ProfileContentEvent) {
                TrackableContent findContentById6 = eventTracker2.findContentById(str, ((ProfileContentEvent) profileEvent).contentId);
                if (findContentById6 != null) {
                    CommunityTiaraModel build = findContentById6.getTiara();
                    eventTracker2.sendEvent(build, CommunityTabLog.profileContent, null);
                }
            } else if (profileEvent instanceof ProfileRepostEvent) {
                TrackableContent findContentById7 = eventTracker2.findContentById(str, ((ProfileRepostEvent) profileEvent).contentId);
                if (findContentById7 != null) {
                    CommunityTiaraModel build = findContentById7.getTiara();
                    eventTracker2.sendEvent(build, CommunityTabLog.profileRepost, null);
                }
            } else if (profileEvent instanceof ProfileCommentEvent) {
                TrackableContent findContentById8 = eventTracker2.findContentById(str, ((ProfileCommentEvent) profileEvent).contentId);
                if (findContentById8 != null) {
                    CommunityTiaraModel build = findContentById8.getTiara();
                    eventTracker2.sendEvent(build, CommunityTabLog.profileComment, null);
                }
            } else if (Intrinsics.areEqual(profileEvent, ProfileBackEvent.INSTANCE)) {
                TrackingEvent3 trackingLog = CommunityTabLog.headerBack.copy();
                // The section is fixed to "profile" for back presses from the profile screen.
                trackingLog.section = "profile";
                trackingLog.send();
            } else if (Intrinsics.areEqual(profileEvent, ProfileEditEvent.INSTANCE)) {
                // Each of these profile singletons sends its own event, with nothing added.
                CommunityTabLog.profileEdit.copy().send();
            } else if (Intrinsics.areEqual(profileEvent, ProfileShareEvent.INSTANCE)) {
                CommunityTabLog.profileShare.copy().send();
            } else if (Intrinsics.areEqual(profileEvent, ProfileWriteEvent.INSTANCE)) {
                CommunityTabLog.profileWrite.copy().send();
            } else if (Intrinsics.areEqual(profileEvent, ProfileTabPostsEvent.INSTANCE)) {
                CommunityTabLog.profileTabPosts.copy().send();
            } else if (Intrinsics.areEqual(profileEvent, ProfileTabRepliesEvent.INSTANCE)) {
                CommunityTabLog.profileTabReplies.copy().send();
            } else if (Intrinsics.areEqual(profileEvent, ProfileFollowerEvent.INSTANCE)) {
                CommunityTabLog.profileFollower.copy().send();
            } else if (Intrinsics.areEqual(profileEvent, ProfileFollowingEvent.INSTANCE)) {
                CommunityTabLog.profileFollowing.copy().send();
            } else if (Intrinsics.areEqual(profileEvent, ProfileFollowEvent.INSTANCE)) {
                CommunityTabLog.profileFollow.copy().send();
            } else if (Intrinsics.areEqual(profileEvent, ProfileUnfollowEvent.INSTANCE)) {
                CommunityTabLog.profileUnfollow.copy().send();
            } else if (Intrinsics.areEqual(profileEvent, ProfileMoreEvent.INSTANCE)) {
                CommunityTabLog.profileMore.copy().send();
            } else if (Intrinsics.areEqual(profileEvent, ProfileBlockEvent.INSTANCE)) {
                CommunityTabLog.profileBlock.copy().send();
            } else if (Intrinsics.areEqual(profileEvent, ProfileReportEvent.INSTANCE)) {
                CommunityTabLog.profileReport.copy().send();
            } else if (Intrinsics.areEqual(profileEvent, ProfileSettingEvent.INSTANCE)) {
                CommunityTabLog.profileSetting.copy().send();
            } else {
                // ProfileLikeEvent closes the profile family; any other profile value throws
                // before a lookup.
                if (!(profileEvent instanceof ProfileLikeEvent)) {
                    throw new NoWhenBranchMatchedException();
                }
                TrackableContent findContentById9 = eventTracker2.findContentById(str, ((ProfileLikeEvent) profileEvent).contentId);
                if (findContentById9 != null) {
                    CommunityTiaraModel build = findContentById9.getTiara();
                    eventTracker2.sendEvent(build, CommunityTabLog.profileLike, null);
                }
            }
        } else if (clickLogType instanceof TitledItem) {
            // Titled items are logged entirely by the tracker.
            EventTracker2.trackEvent(eventTracker2, (TitledItem) clickLogType);
        } else {
            // LayerTab is the last family checked; a value here that is not a LayerTab throws.
            if (!(clickLogType instanceof LayerTab)) {
                throw new NoWhenBranchMatchedException();
            }
            LayerTab layerTab = (LayerTab) clickLogType;
            TrackingEvent trackingEvent17;
            // Each layer tab maps to one header event. The search layer reuses headerSearch, the
            // same event as IssueSearchEvent, and the section set below tells them apart.
            if (layerTab instanceof IssueTabLayer) {
                trackingEvent17 = CommunityTabLog.headerIssueTab;
            } else if (layerTab instanceof FollowingTab) {
                trackingEvent17 = CommunityTabLog.headerFollowingTab;
            } else if (layerTab instanceof TrendTabLayer) {
                trackingEvent17 = CommunityTabLog.headerTrendTab;
            } else if (layerTab instanceof TopicTabLayer) {
                trackingEvent17 = CommunityTabLog.headerTopicTab;
            } else if (layerTab instanceof MyprofileTabLayer) {
                trackingEvent17 = CommunityTabLog.headerMyprofile;
            } else if (layerTab instanceof AlarmLayer) {
                trackingEvent17 = CommunityTabLog.headerAlarm;
            } else {
                if (!(layerTab instanceof SearchTabLayer)) {
                    throw new NoWhenBranchMatchedException();
                }
                trackingEvent17 = CommunityTabLog.headerSearch;
            }
            TrackingEvent3 trackingLog = trackingEvent17.copy();
            // The section comes from the layer's own name, not from the page key.
            trackingLog.section = layerTab.getLayer1();
            trackingLog.send();
        }
        // Unit is returned by every branch that does not throw, whether or not a log was sent.
        return KotlinUnit.INSTANCE;
    }

    /**
     * create ignores its first argument and rebuilds the lambda from the stored slots with the new
     * continuation. A slot of the wrong type fails here with ClassCastException.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrackerLaunchBlock((ClickLogType) this.param0, (EventTracker2) this.param1, (String) this.param2, continuation);
    }

    /**
     * A fresh instance runs its body at once, with Unit as the result. handleEvent never suspends,
     * so the send has been issued by the time Unit is returned, and the body's own return value is
     * discarded.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((TrackerLaunchBlock) create(obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
        return KotlinUnit.INSTANCE;
    }

    /**
     * The resumption value goes straight to handleEvent, whose throwOnFailure rethrows it if it
     * carries a failure.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        return handleEvent($result);
    }
}
