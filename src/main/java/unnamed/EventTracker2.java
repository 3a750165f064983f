package unnamed;

import com.kakao.tiara.data.Click;
import com.kakao.tiara.data.Meta;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fills tracking events from a CommunityTiaraModel. Values in the model's click and meta blocks
 * win over view contents, which win over call-site values.
 */
public final class EventTracker2 {
    public final CoroutineScope repository;
    public final ContentStore tracker;

    public EventTracker2(final CoroutineScope repository, final ContentStore tracker) {
        repository.getClass();
        tracker.getClass();
        this.repository = repository;
        this.tracker = tracker;
    }

    /**
     * Maps each item type to its fixed event. Unknown types are reported and nothing is sent. The
     * section is set on the copy, not on the shared constant event. The title must be non-null.
     */
    public static final void trackEvent(final EventTracker2 eventTracker2, final TitledItem titledItem) {
        TrackingEvent event;
        if (titledItem instanceof FloatingButtonLayer) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.editorBtn;
        } else if (titledItem instanceof TopbarPost) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.topbarPost;
        } else if (titledItem instanceof TopbarExit) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.topbarExit;
        } else if (titledItem instanceof TopbarMoreAdcontent) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.topbarMoreAdcontent;
        } else if (titledItem instanceof MoreAiContent) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.topbarMoreAicontent;
        } else if (titledItem instanceof PopupExitCancel) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.popupExitCancel;
        } else if (titledItem instanceof PopupExitWithoutSave) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.popupExitWithoutSave;
        } else if (titledItem instanceof PopupExitSaveState) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.popupExitSave;
        } else if (titledItem instanceof PopupContinueCancel) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.popupContinueCancel;
        } else if (titledItem instanceof PopupContinueState) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.popupContinueContinue;
        } else if (titledItem instanceof ToolbarMedia) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.toolbarMedia;
        } else if (titledItem instanceof ToolbarPoll) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.toolbarPoll;
        } else if (titledItem instanceof PollPeriod) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.pollPeriod;
        } else if (titledItem instanceof PollItemAdd) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.pollItemAdd;
        } else if (titledItem instanceof MediaCamera) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.mediaCamera;
        } else if (titledItem instanceof MediaImageAlbum) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.mediaImageAlbum;
        } else if (titledItem instanceof MediaVideoAlbum) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.mediaVideoAlbum;
        } else if (titledItem instanceof MediaImage) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.mediaImage;
        } else if (titledItem instanceof MediaGif) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.mediaGif;
        } else if (titledItem instanceof MediaVideo) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.mediaVideo;
        } else if (titledItem instanceof KeyboardDown) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.keyboardDown;
        } else if (titledItem instanceof KeyboardUpLayer) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.keyboardUp;
        } else if (titledItem instanceof TopicButton) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.topicBtn;
        } else if (titledItem instanceof TopicRecomm) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.topicTopicRecomm;
        } else if (titledItem instanceof TopicRecentItem) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.topicTopicRecent;
        } else if (titledItem instanceof TopicNew) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.topicTopicNew;
        } else if (titledItem instanceof TopicResult) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.topicTopicResult;
        } else if (titledItem instanceof LinkOgtagDelete) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.linkOgtagDelete;
        } else if (titledItem instanceof ToolbarSource) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.toolbarSource;
        } else if (titledItem instanceof SourceHistory) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.sourceHistory;
        } else if (titledItem instanceof SourceSearchNews) {
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.sourceSearchNews;
        } else {
            if (!(titledItem instanceof SourceSearchChannel)) {
                ErrorLogger.reportUnexpected();
                return;
            }
            CommunityTabLog.Companion.getClass();
            event = CommunityTabLog.sourceSearchChannel;
        }
        final TrackingEvent3 copy = event.copy();
        final String title = titledItem.getTitle();
        title.getClass();
        copy.section = title;
        copy.send();
    }

    /**
     * The mask bits reset arguments: 4 sets clickUrl to "", 8 sets ordNum to null, and 0x20 sets
     * impressionId to "". sendEvent passes 62 (0x3E), which resets all three. sendItemEvent passes
     * 18 (0x12), which keeps all three.
     */
    public static void fillClickData$default(final EventTracker2 eventTracker2, final TrackingEvent3 trackingEvent, final CommunityTiaraModel communityTiaraModel, String clickUrl, Integer ordNum, String impressionId, final int mask) {
        if ((mask & 4) != 0) {
            clickUrl = "";
        }
        String ordNumText = null;
        if ((mask & 8) != 0) {
            ordNum = null;
        }
        if ((mask & 0x20) != 0) {
            impressionId = "";
        }
        final EventClickMeta eventClickMeta = communityTiaraModel.eventClickMeta;
        final String[] sectionFallbacks = new String[1];
        final TiaraViewContents viewContents = communityTiaraModel.tiaraViewContents;
        final String metaSection = eventClickMeta.section;
        sectionFallbacks[0] = viewContents.layer2;
        // Section comes from the meta block, else from layer2. A null result leaves the event's
        // existing section untouched.
        final String section = firstNonBlank(metaSection, sectionFallbacks);
        if (section != null) {
            trackingEvent.section = section;
        }
        final String subSection = firstNonBlank(eventClickMeta.subSection, viewContents.layer3);
        if (subSection != null) {
            trackingEvent.subSection = subSection;
        }
        final String detail = firstNonBlank(eventClickMeta.detail, viewContents.impExtraInfo);
        if (detail != null) {
            trackingEvent.detail = detail;
        }
        final Click.Builder builder = trackingEvent.getClickBuilder();
        builder.impressionProvider(firstNonBlank(eventClickMeta.impressionProvider, viewContents.impProviderId));
        // Falls back to the view contents' id, then to the caller's value.
        builder.impressionId(firstNonBlank(eventClickMeta.impressionId, viewContents.impId, impressionId));
        final String metaOrdNum = eventClickMeta.ordNum;
        final String impArea = viewContents.impArea;
        if (ordNum != null) {
            ordNumText = String.valueOf(ordNum.intValue());
        }
        // Example: a blank meta ordNum, an empty impArea and ordNum 3 give "3". If every source is
        // empty, the result is null.
        builder.ordNum(firstNonBlank(metaOrdNum, impArea, ordNumText == null ? "" : ordNumText));
        // The empty fallback means a blank meta value yields null.
        builder.copy(firstNonBlank(eventClickMeta.copy, ""));
        builder.clickUrl(firstNonBlank(eventClickMeta.clickUrl, clickUrl));
        builder.image(firstNonBlank(eventClickMeta.image, ""));
    }

    /**
     * Fields that have no caller fallback become null when blank. sendEvent passes "" for id and
     * author, so those also end up null when the meta block is blank.
     */
    public static void fillMetaData(final TrackingEvent3 trackingEvent, final CommunityTiaraModel communityTiaraModel, final String id, final String author, final String authorId) {
        final EventMeta2 eventMeta = communityTiaraModel.eventMeta;
        final Meta.Builder metaBuilder = trackingEvent.getMetaBuilder();
        metaBuilder.id(firstNonBlank(eventMeta.id, id));
        metaBuilder.type(TextUtil.takeIfNotBlank(eventMeta.type));
        metaBuilder.name(TextUtil.takeIfNotBlank(eventMeta.name));
        metaBuilder.category(TextUtil.takeIfNotBlank(eventMeta.category));
        metaBuilder.categoryId(TextUtil.takeIfNotBlank(eventMeta.categoryId));
        metaBuilder.provider(TextUtil.takeIfNotBlank(eventMeta.provider));
        metaBuilder.providerId(TextUtil.takeIfNotBlank(eventMeta.providerId));
        metaBuilder.author(firstNonBlank(eventMeta.author, author));
        metaBuilder.authorId(firstNonBlank(eventMeta.authorId, authorId));
    }

    /**
     * Every key in params is kept, and a non-blank custom value replaces its value. Custom keys
     * missing from params are added only when non-empty. Example: params {a:"1"} with custom {a:"
     * ", b:"2", c:""} gives {a:"1", b:"2"}.
     */
    public static ParamMapBuilder mergeParams(final Map customProps, final Map params) {
        final ParamMapBuilder merged = new ParamMapBuilder();
        // non-blank custom values override the given ones
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            final String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            final String customValue = (String) customProps.get(key);
            if (customValue != null) {
                final String nonBlank = TextUtil.takeIfNotBlank(customValue);
                if (nonBlank != null) {
                    value = nonBlank;
                }
            }
            merged.put(key, value);
        }
        for (Map.Entry entry : (Set<Map.Entry>) customProps.entrySet()) {
            final String key = (String) entry.getKey();
            final String value = (String) entry.getValue();
            if (!params.containsKey(key) && value.length() > 0) {
                merged.put(key, value);
            }
        }
        return merged.build();
    }

    // The value unless blank, otherwise the first non-empty fallback.
    public static String firstNonBlank(final String value, final String... fallbacks) {
        String result = TextUtil.takeIfNotBlank(value);
        if (result == null) {
            for (String fallback : fallbacks) {
                // Fallbacks are checked only for emptiness, so one made of spaces is returned as
                // is. If all are empty, the result is null.
                if (fallback.length() > 0) {
                    return fallback;
                }
            }
            result = null;
        }
        return result;
    }

    /**
     * Matches the text after the separator against lowercased ScreenType names, exactly and in
     * entry order.
     */
    public static String toPageName(final String page) {
        final String screenName = StringExt.substringAfterChar(37, page);
        final EnumEntryList entries = ScreenType.entries;
        entries.getClass();
        final EntriesIterator iterator = new EntriesIterator(entries, 0);
        Object match;
        String typeName;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            typeName = ((ScreenType) match).name().toLowerCase(Locale.ROOT);
            typeName.getClass();
        } while (!typeName.equals(screenName));
        final ScreenType screenType = (ScreenType) match;
        // No match maps to -1, which shares the "feed_" prefix branch. Ordinals outside the switch
        // map are reported and yield null.
        switch (screenType == null ? -1 : ScreenTypeMappings.$SwitchMap$unnamed$fa3[screenType.ordinal()]) {
            case -1:
            case 8:
                {
                    CommunityTabLog.Companion.getClass();
                    return "feed_".concat(screenName);
                }
            case 1:
                return "feed_issue";
            case 2:
                return "feed_trend";
            case 3:
                return "content_detail";
            case 4:
                return "profile";
            case 5:
                return "feed_search";
            case 6:
                return "editor_root";
            case 7:
                return "content_insight";
            default:
                ErrorLogger.reportUnexpected();
                return null;
        }
    }

    public static void sendWithoutOverride$default(final EventTracker2 eventTracker2, final CommunityTiaraModel communityTiaraModel, final TrackingEvent trackingEvent) {
        eventTracker2.sendEvent(communityTiaraModel, trackingEvent, null);
    }

    /**
     * Returns the first CommunityPost in the snapshot for key s whose id equals s2, or null.
     */
    public final CommunityPost findContentByKey(final String s, final String s2) {
        final ContentStore tracker = this.tracker;
        tracker.getClass();
        s.getClass();
        final Iterable items = (Iterable) tracker.snapshot(s).items;
        final ArrayList list = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof CommunityPost) {
                list.add(item);
            }
        }
        final Iterator iterator = list.iterator();
        while (true) {
            Object candidate;
            if (iterator.hasNext()) {
                candidate = iterator.next();
                if (!Intrinsics.areEqual(((CommunityPost) candidate).id, s2)) {
                    continue;
                }
            } else {
                candidate = null;
            }
            return (CommunityPost) candidate;
        }
    }

    /**
     * Same search as findContentByKey, over every TrackableContent rather than only posts.
     */
    public final TrackableContent findContentById(final String s, final String s2) {
        final ContentStore tracker = this.tracker;
        tracker.getClass();
        s.getClass();
        final Iterable items = (Iterable) tracker.snapshot(s).items;
        final ArrayList list = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof TrackableContent) {
                list.add(item);
            }
        }
        final Iterator iterator = list.iterator();
        while (true) {
            Object candidate;
            if (iterator.hasNext()) {
                candidate = iterator.next();
                if (!Intrinsics.areEqual(((TrackableContent) candidate).getId(), s2)) {
                    continue;
                }
            } else {
                candidate = null;
            }
            return (TrackableContent) candidate;
        }
    }

    public final void launchInScope(final String s, final ClickLogType clickLogType) {
        clickLogType.getClass();
        final TrackerLaunchBlock block = new TrackerLaunchBlock(clickLogType, this, s, null, 9);
        BuildersKt.launch$default(this.repository, null, null, block, 3, null);
    }

    /**
     * A non-null section overrides the template's section. Custom props are added unfiltered,
     * after the click and meta fill, unlike the blank-aware merge in sendItemEvent.
     */
    public final void sendEvent(final CommunityTiaraModel communityTiaraModel, final TrackingEvent trackingEvent, final String section) {
        final TrackingEvent3 copy = trackingEvent.copy();
        if (section != null) {
            copy.section = section;
        }
        EventTracker2.fillClickData$default(this, copy, communityTiaraModel, null, null, null, 62);
        EventTracker2.fillMetaData(copy, communityTiaraModel, "", "", "");
        final Map eventCustomProps = communityTiaraModel.eventCustomProps;
        copy.params.putAll(eventCustomProps);
        copy.send();
    }

    /**
     * The post url, position n and impression id s act only as fallbacks behind the model's
     * values. Detail is applied after fillClickData, so it wins.
     */
    public final void sendItemEvent(final TrackingEvent trackingEvent, final CommunityPost communityPost, final int n, final String s, final Map map, final String detail) {
        final CommunityTiaraModel content = communityPost.content;
        final TrackingEvent3 copy = trackingEvent.copy();
        EventTracker2.fillClickData$default(this, copy, content, communityPost.url, n, s, 18);
        if (detail != null) {
            copy.detail = detail;
        }
        final String id = communityPost.id;
        final AuthorInfo author = communityPost.author;
        EventTracker2.fillMetaData(copy, content, id, author.name, author.id);
        final ParamMapBuilder merged = mergeParams(content.eventCustomProps, map);
        copy.params.putAll(merged);
        copy.send();
    }
}
