/*
 * Builds and sends click-tracking events for a community feed: each send works on a copy of a
 * shared TrackingEvent, fills section, click and meta fields from a CommunityTiaraModel with
 * caller values as fallbacks, merges custom parameters, then calls send. Fallback choice goes
 * through firstNonBlank, which keeps a non-blank preferred value or else takes the first non-empty
 * fallback. Content lookups search a snapshot from the injected ContentStore, and launchInScope
 * starts work in the injected CoroutineScope.
 */
package unnamed;

import com.kakao.tiara.data.Click;
import com.kakao.tiara.data.Meta;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import net.daum.android.daum.core.common.di.ApplicationScope;

public final class EventTracker2 {
    /**
     * Coroutine scope used only by launchInScope.
     */
    public final CoroutineScope repository;
    /**
     * Store whose snapshots the two find methods search.
     */
    public final ContentStore tracker;

    /** The community tab's (VM slot 15): the application scope (the decompiled AppCoroutineScope) and the page store. */
    @Inject
    public EventTracker2(@ApplicationScope final CoroutineScope repository, final ContentStore tracker) {
        // The getClass calls act as null checks: a null argument throws NullPointerException
        // before any field is set.
        repository.getClass();
        tracker.getClass();
        this.repository = repository;
        this.tracker = tracker;
    }

    /**
     * Maps each item type to its fixed event. An unknown type throws NoWhenBranchMatchedException. The
     * section is set on the copy, not on the shared constant event. The title must be non-null.
     */
    public static final void trackEvent(final EventTracker2 eventTracker2, final TitledItem titledItem) {
        TrackingEvent event;
        // In each branch, getClass on CommunityTabLog.INSTANCE is a null check on that object
        // before its constant is read.
        if (titledItem instanceof FloatingButtonLayer) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.editorBtn;
        } else if (titledItem instanceof TopbarPost) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.topbarPost;
        } else if (titledItem instanceof TopbarExit) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.topbarExit;
        } else if (titledItem instanceof TopbarMoreAdcontent) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.topbarMoreAdcontent;
        } else if (titledItem instanceof MoreAiContent) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.topbarMoreAicontent;
        } else if (titledItem instanceof PopupExitCancel) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.popupExitCancel;
        } else if (titledItem instanceof PopupExitWithoutSave) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.popupExitWithoutSave;
        } else if (titledItem instanceof PopupExitSaveState) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.popupExitSave;
        } else if (titledItem instanceof PopupContinueCancel) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.popupContinueCancel;
        } else if (titledItem instanceof PopupContinueState) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.popupContinueContinue;
        } else if (titledItem instanceof ToolbarMedia) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.toolbarMedia;
        } else if (titledItem instanceof ToolbarPoll) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.toolbarPoll;
        } else if (titledItem instanceof PollPeriod) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.pollPeriod;
        } else if (titledItem instanceof PollItemAdd) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.pollItemAdd;
        } else if (titledItem instanceof MediaCamera) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.mediaCamera;
        } else if (titledItem instanceof MediaImageAlbum) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.mediaImageAlbum;
        } else if (titledItem instanceof MediaVideoAlbum) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.mediaVideoAlbum;
        } else if (titledItem instanceof MediaImage) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.mediaImage;
        } else if (titledItem instanceof MediaGif) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.mediaGif;
        } else if (titledItem instanceof MediaVideo) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.mediaVideo;
        } else if (titledItem instanceof KeyboardDown) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.keyboardDown;
        } else if (titledItem instanceof KeyboardUpLayer) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.keyboardUp;
        } else if (titledItem instanceof TopicButton) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.topicBtn;
        } else if (titledItem instanceof TopicRecomm) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.topicTopicRecomm;
        } else if (titledItem instanceof TopicRecentItem) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.topicTopicRecent;
        } else if (titledItem instanceof TopicNew) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.topicTopicNew;
        } else if (titledItem instanceof TopicResult) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.topicTopicResult;
        } else if (titledItem instanceof LinkOgtagDelete) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.linkOgtagDelete;
        } else if (titledItem instanceof ToolbarSource) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.toolbarSource;
        } else if (titledItem instanceof SourceHistory) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.sourceHistory;
        } else if (titledItem instanceof SourceSearchNews) {
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.sourceSearchNews;
        } else {
            if (!(titledItem instanceof SourceSearchChannel)) {
                throw new NoWhenBranchMatchedException();
            }
            CommunityTabLog.INSTANCE.getClass();
            event = CommunityTabLog.sourceSearchChannel;
        }
        final TrackingEvent3 copy = event.copy();
        final String title = titledItem.getTitle();
        // A null title throws NullPointerException here, before the section is touched, so nothing
        // is sent.
        title.getClass();
        copy.section = title;
        copy.send();
    }

    /**
     * Mask bits select defaults: 4 empties clickUrl, 8 nulls ordNum, 0x20 empties impressionId;
     * other bits are ignored here. Example: sendEvent passes 62 (2+4+8+16+32), so all three take
     * defaults; sendItemEvent passes 18 (2+16), so its url, index and id are kept.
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
        final TiaraViewContents3 viewContents = communityTiaraModel.tiaraViewContents;
        final String metaSection = eventClickMeta.section;
        sectionFallbacks[0] = viewContents.layer2;
        // When the meta section is blank and layer2 is empty, the result is null and the event
        // keeps the section it already had, including one set by sendEvent.
        final String section = firstNonBlank(metaSection, sectionFallbacks);
        if (section != null) {
            trackingEvent.section = section;
        }
        // Sub-section and detail follow the same rule: meta value first, then the view-contents
        // value, and an all-empty pair leaves the event field unchanged.
        final String subSection = firstNonBlank(eventClickMeta.subSection, viewContents.layer3);
        if (subSection != null) {
            trackingEvent.subSection = subSection;
        }
        final String detail = firstNonBlank(eventClickMeta.detail, viewContents.impExtraInfo);
        if (detail != null) {
            trackingEvent.detail = detail;
        }
        // Unlike the fields above, click fields are written even when firstNonBlank returns null,
        // so the builder can receive null.
        final Click.Builder builder = trackingEvent.getClickBuilder();
        builder.impressionProvider(firstNonBlank(eventClickMeta.impressionProvider, viewContents.impProvider));
        // The caller's impressionId is the last fallback, behind the meta and view-contents ids;
        // with mask bit 0x20 it is empty and never chosen.
        builder.impressionId(firstNonBlank(eventClickMeta.impressionId, viewContents.impId, impressionId));
        final String metaOrdNum = eventClickMeta.ordNum;
        final String impArea = viewContents.impArea;
        // ordNum becomes decimal text. Example: blank meta ordNum, empty impArea and ordNum 3 give
        // "3", while a null ordNum leaves only "" so the builder gets null.
        if (ordNum != null) {
            ordNumText = String.valueOf(ordNum.intValue());
        }
        builder.ordNum(firstNonBlank(metaOrdNum, impArea, ordNumText == null ? "" : ordNumText));
        // An empty fallback never qualifies, so copy and image are the meta value, or null when
        // that is blank.
        builder.copy(firstNonBlank(eventClickMeta.copy, ""));
        builder.clickUrl(firstNonBlank(eventClickMeta.clickUrl, clickUrl));
        builder.image(firstNonBlank(eventClickMeta.image, ""));
    }

    /**
     * id, author and authorId prefer the meta value and fall back to the arguments; the other six
     * fields are the meta value, or null when blank. sendEvent passes empty strings, so there the
     * three also become null when the meta value is blank.
     */
    public static void fillMetaData(final TrackingEvent3 trackingEvent, final CommunityTiaraModel communityTiaraModel, final String id, final String author, final String authorId) {
        final EventMeta2 eventMeta = communityTiaraModel.eventMeta;
        final Meta.Builder metaBuilder = trackingEvent.getMetaBuilder();
        metaBuilder.id(firstNonBlank(eventMeta.id, id));
        metaBuilder.type((StringsKt.isBlank(eventMeta.type) ? null : eventMeta.type));
        metaBuilder.name((StringsKt.isBlank(eventMeta.name) ? null : eventMeta.name));
        metaBuilder.category((StringsKt.isBlank(eventMeta.category) ? null : eventMeta.category));
        metaBuilder.categoryId((StringsKt.isBlank(eventMeta.categoryId) ? null : eventMeta.categoryId));
        metaBuilder.provider((StringsKt.isBlank(eventMeta.provider) ? null : eventMeta.provider));
        metaBuilder.providerId((StringsKt.isBlank(eventMeta.providerId) ? null : eventMeta.providerId));
        metaBuilder.author(firstNonBlank(eventMeta.author, author));
        metaBuilder.authorId(firstNonBlank(eventMeta.authorId, authorId));
    }

    /**
     * Keys from params come first in their iteration order, each taking the custom value when that
     * is non-blank; custom-only keys are then appended if their value is non-empty. Example:
     * params {a=1, b=2} and custom {b=9, c=, d=x} give {a=1, b=9, d=x}.
     */
    public static Map mergeParams(final Map customProps, final Map params) {
        final Map merged = new LinkedHashMap();
        // non-blank custom values override the given ones
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            // A custom value that is null or blank leaves the params value in place.
            final String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            final String customValue = (String) customProps.get(key);
            if (customValue != null) {
                final String nonBlank = (StringsKt.isBlank(customValue) ? null : customValue);
                if (nonBlank != null) {
                    value = nonBlank;
                }
            }
            merged.put(key, value);
        }
        for (Map.Entry entry : (Set<Map.Entry>) customProps.entrySet()) {
            final String key = (String) entry.getKey();
            final String value = (String) entry.getValue();
            // Length, not blankness, is checked here, so a whitespace-only custom value is added
            // for a new key but never overrides an existing one.
            if (!params.containsKey(key) && value.length() > 0) {
                merged.put(key, value);
            }
        }
        return merged;
    }

    // The value unless blank, otherwise the first non-empty fallback.
    public static String firstNonBlank(final String value, final String... fallbacks) {
        String result = (StringsKt.isBlank(value) ? null : value);
        if (result == null) {
            // Fallbacks only need to be non-empty, so " " is returned as is; a null fallback
            // reached here throws NullPointerException, and with no qualifying fallback the result
            // is null.
            for (String fallback : fallbacks) {
                if (fallback.length() > 0) {
                    return fallback;
                }
            }
            result = null;
        }
        return result;
    }

    /**
     * Uses the text after the first '%', or the whole page when there is none, and compares it
     * with each ScreenType name lower-cased in Locale.ROOT. Example: "x%abc" with no entry named
     * abc returns "feed_abc".
     */
    public static String toPageName(final String page) {
        final String screenName = StringsKt.substringAfter(page, '%', page);
        final EnumEntries entries = ScreenType.getEntries();
        entries.getClass();
        final Iterator iterator = entries.iterator();
        Object match;
        String typeName;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            // The loop stops at the first entry whose lower-cased name equals screenName; if the
            // iterator runs out, match is null.
            typeName = ((ScreenType) match).name().toLowerCase(Locale.ROOT);
            typeName.getClass();
        } while (!typeName.equals(screenName));
        final ScreenType screenType = (ScreenType) match;
        // No match maps to -1, which shares the "feed_" prefix branch with ALL. Cases 1 to 8 follow
        // ScreenType's entry order.
        switch (screenType == null ? -1 : screenType.ordinal() + 1) {
            case -1:
            case 8:
                {
                    CommunityTabLog.INSTANCE.getClass();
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
            // An entry at ordinal 8 or higher lands here and throws.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Passes a null section, so the copied event keeps its own section unless the model supplies
     * one.
     */
    public static void sendWithoutOverride$default(final EventTracker2 eventTracker2, final CommunityTiaraModel communityTiaraModel, final TrackingEvent trackingEvent) {
        eventTracker2.sendEvent(communityTiaraModel, trackingEvent, null);
    }

    /**
     * Keeps only the CommunityPost items of the snapshot for key s and returns the first whose id
     * equals s2 (null-safe comparison), or null when none match; a null s throws before the
     * snapshot is taken.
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
     * Same search as findContentByKey, but over TrackableContent items and matching on getId().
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

    /**
     * Returns without waiting; the block is launched in the injected scope with the default start
     * mode and no extra context.
     */
    public final void launchInScope(final String s, final ClickLogType clickLogType) {
        clickLogType.getClass();
        final TrackerLaunchBlock block = new TrackerLaunchBlock(clickLogType, this, s, null);
        BuildersKt.launch(this.repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /**
     * The explicit section is set first, so fillClickData overwrites it whenever the meta section
     * or layer2 yields a value. Custom props are added after filling through putAll, with no blank
     * filtering, and replace params of the same key.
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
     * Uses the post's tiara model, url and author as fallbacks, with n as the ordinal and s as the
     * impression id. detail is applied after fillClickData, so a non-null argument wins over the
     * model's; custom params go through mergeParams before being added.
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
        final Map merged = mergeParams(content.eventCustomProps, map);
        copy.params.putAll(merged);
        copy.send();
    }
}
