/*
 * Static helpers that mostly turn API models into UI models: search suggestions and history
 * records, a live home-feed slot, and community AI summaries with their excerpts. formatMonthDay
 * supplies the date text for every suggestion and history mapper. toAiSummary reuses toExcerpt for
 * its excerpt list and applies the same null-to-empty rules inline for its single excerpt. The
 * remaining helpers are independent: one finds toolbar TextViews by text, one closes writer groups
 * around an index, and one compares maps by entries. Apart from the DEFAULT comparator, no state
 * is shared.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public abstract class Mappers {
    public static final SortComparator2 DEFAULT = new SortComparator2(0);

    // Formats an epoch-millisecond string as "MM.dd.", or returns "" when it can't be parsed.
    public static final String formatMonthDay(String millis) {
        Object result;
        try {
            // Long.parseLong throws NumberFormatException for null, empty or non-numeric text. The
            // catch turns any such throwable into a ResultFailure instead of letting it escape.
            long time = Long.parseLong(millis);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            // Calendar field 2 is MONTH, which counts from 0, hence the +1, and field 5 is
            // DAY_OF_MONTH. Both are zero-padded to two digits in the default time zone, so a
            // timestamp on March 7 there formats as "03.07.".
            result = String.format(Locale.getDefault(), "%02d.%02d.", Arrays.copyOf(new Object[]{Integer.valueOf(calendar.get(2) + 1), Integer.valueOf(calendar.get(5))}, 2));
        } catch (Throwable th) {
            result = new ResultFailure(th);
        }
        // The String cast is reached with the formatted text only when no failure was recorded. A
        // wrapped failure becomes the empty string before the cast.
        return (String) (ResultUtils.exceptionOrNull(result) != null ? "" : result);
    }

    /**
     * Collects each direct child TextView whose text matches charSequence by content;
     * TextUtils.equals also treats two nulls as equal. Nested views are not searched, and no match
     * yields an empty list.
     */
    public static ArrayList findTextViews(MaterialToolbar materialToolbar, CharSequence charSequence) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < materialToolbar.getChildCount(); i++) {
            View childAt = materialToolbar.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if (TextUtils.equals(textView.getText(), charSequence)) {
                    arrayList.add(textView);
                }
            }
        }
        return arrayList;
    }

    // Ends groups until the index lies inside the current parent group or the root is reached.
    public static final void closeGroupsUntil(GroupWriter writer, GroupRecorder recorder, int index) {
        while (true) {
            int parent = writer.parent;
            // Stop once the index lies strictly between the current parent and the current group's
            // end. With parent 4 and end 10, index 5 stops here, while index 4 or 10 closes
            // another group.
            if (index > parent && index < writer.currentGroupEnd) {
                return;
            }
            // At the root, with parent 0 and index 0, there is nothing left to close, so the loop
            // ends.
            if (parent != 0 || index != 0) {
                writer.skipToGroupEnd();
                // Checked before endGroup so the node test sees the group being left. The recorder
                // then moves up in step with the writer.
                if (writer.isNode(writer.parent)) {
                    recorder.moveUp();
                }
                writer.endGroup();
            } else {
                return;
            }
        }
    }

    public static final SuggestItem toSuggestItemWithSub(SuggestApiModel suggest, SuggestSubItemApiModel subItem, int position) {
        // Throws a NullPointerException right away if no sub item is passed.
        subItem.getClass();
        String keyword = suggest.keyword;
        List highlights = suggest.highlights;
        int type = suggest.type;
        String title = subItem.title;
        String description = subItem.description;
        // Title, description and thumbnail come from the sub item, while the date comes from the
        // parent's timestamp and is "" when unparsable.
        String date = formatMonthDay(suggest.timestamp);
        String thumbnail = subItem.thumbnail;
        String query = suggest.keyword;
        int suggestType = suggest.type;
        String subKeyword = subItem.keyword;
        // The query switches to the sub keyword only for type 1, a position above 0 and a
        // non-blank sub keyword. Position 0, or position 2 with a blank sub keyword, keeps the
        // suggestion's own keyword.
        if (suggestType == 1) {
            if (position > 0 && subKeyword != null && !StringUtils2.isBlank(subKeyword)) {
                query = subKeyword;
            }
        }
        return new SuggestItem(keyword, highlights, title, date, description, query, thumbnail, type);
    }

    public static final HomeFeedLiveSlotModel toLiveSlotModel(HomeFeedSlotLiveApiModel apiModel, HomeFeedKeyModel keyModel) {
        HomeFeedSlotLiveApiModel.Live live = apiModel.live;
        keyModel.getClass();
        // A slot carrying an error or lacking live data maps to null, so callers must handle a
        // missing slot.
        if (apiModel.error != null || live == null) {
            return null;
        }
        String slotId = apiModel.id;
        String empty = "";
        if (slotId == null) {
            slotId = "";
        }
        // Only the first content item is used. An empty item list throws IndexOutOfBoundsException
        // here.
        HomeFeedSlotLiveContentDataModel content = (HomeFeedSlotLiveContentDataModel) live.contents.items.get(0);
        Attributes3 attributes = live.attributes;
        String contentId = content.id;
        String thumbnailUrl = content.thumbnailUrl;
        String viewCount = String.valueOf(content.viewCount);
        Boolean highlighted = Boolean.FALSE;
        // Content id and thumbnail URL must be non-null, or these calls throw.
        contentId.getClass();
        thumbnailUrl.getClass();
        LiveBadge badge = highlighted.equals(Boolean.TRUE) ? PrimaryBadge.INSTANCE
                : viewCount != null && !StringUtils2.isBlank(viewCount) ? CountBadge.INSTANCE : EmptyBadge.INSTANCE;
        LiveThumbnailModel thumbnail = new LiveThumbnailModel(contentId, viewCount != null ? viewCount : empty, thumbnailUrl, badge);
        // Each call creates a new random session id, so mapping the same response twice gives keys
        // with different sessions.
        HomeFeedSlotKeyModel slotKey = new HomeFeedSlotKeyModel(keyModel, slotId, new SessionId(Objects.requireNonNull(UUID.randomUUID())));
        String title = apiModel.title;
        String id = content.id;
        LiveChannelInfo channel = content.channel;
        String channelId = channel.id;
        String channelImageUrl = channel.profileImageUrl;
        String channelName = channel.name;
        String label = content.label;
        String contentTitle = content.title;
        String linkUrl = content.linkUrl;
        int count = content.viewCount;
        String imageUrl = content.thumbnailUrl;
        String description = content.description;
        int duration = content.duration;
        // Missing attributes fall back to an initial count of 10, a load count of 10 and a polling
        // interval of 1000. Present but non-numeric values make parseInt or parseLong throw, and
        // that is not caught.
        int loadCount = 10;
        String initialCountText;
        int initialCount;
        if (attributes != null && (initialCountText = attributes.initialCount) != null) {
            initialCount = Integer.parseInt(initialCountText);
        } else {
            initialCount = 10;
        }
        if (attributes != null) {
            String loadCountText = attributes.loadCount;
            if (loadCountText != null) {
                loadCount = Integer.parseInt(loadCountText);
            }
        }
        String intervalText;
        long pollingInterval;
        if (attributes != null && (intervalText = attributes.pollingInterval) != null) {
            pollingInterval = Long.parseLong(intervalText);
        } else {
            pollingInterval = 1000L;
        }
        Boolean adultFlag = content.adult;
        // A missing adult flag counts as false.
        boolean adult = adultFlag != null ? adultFlag.booleanValue() : false;
        String preferredProfile;
        // Each of the following attribute strings falls back to a fixed default when the
        // attributes or that field are null.
        if (attributes == null || (preferredProfile = attributes.preferredProfile) == null) {
            preferredProfile = "360p";
        }
        String settingUrl;
        if (attributes == null || (settingUrl = attributes.settingUrl) == null) {
            settingUrl = "https://my.channel.example/settings";
        }
        MoreButton moreForUrl;
        String moreUrl;
        // The more URL and more text are resolved separately. A more button that has a URL but no
        // text still gets the default text.
        if (attributes == null || (moreForUrl = attributes.more) == null || (moreUrl = moreForUrl.url) == null) {
            moreUrl = "exampleapps://main/contents/live";
        }
        MoreButton moreForText;
        String moreText;
        if (attributes == null || (moreForText = attributes.more) == null || (moreText = moreForText.text) == null) {
            moreText = "라이브 더보기";
        }
        LiveTrackingApiModel trackingApiModel = content.tracking;
        // Tracking is mapped only when the content has it; otherwise the factory receives null.
        LiveTracking tracking = LiveTrackingFactory.create(trackingApiModel != null ? LiveTrackingMapper.map(trackingApiModel) : null);
        return new HomeFeedLiveSlotModel(slotKey, slotId, title, label, id, contentTitle, linkUrl, adult, count, imageUrl,
                description, duration, channelId, channelImageUrl, channelName, initialCount, loadCount, pollingInterval,
                preferredProfile, settingUrl, moreUrl, moreText, thumbnail, tracking);
    }

    public static final ExcerptModel toExcerpt(Excerpt2 excerpt2) {
        // Null title, content and link become "", and attach info is mapped with 0 or left null.
        excerpt2.getClass();
        String title = excerpt2.title;
        if (title == null) {
            title = "";
        }
        String content = excerpt2.content;
        if (content == null) {
            content = "";
        }
        String link = excerpt2.link;
        if (link == null) {
            link = "";
        }
        CommunityAttachInfo attachInfo = excerpt2.attachInfo;
        return new ExcerptModel(title, content, link, (attachInfo != null) ? AttachInfoMapper.toModel(attachInfo, 0) : null);
    }

    public static final AiSummary toAiSummary(CommunityAiSummaryApiModel apiModel) {
        apiModel.getClass();
        String title = apiModel.title;
        if (title == null) {
            title = "";
        }

        Excerpt2 excerpt = apiModel.excerpt;
        ExcerptModel excerptModel = null;
        // A single excerpt follows the same rules as toExcerpt, written out inline.
        if (excerpt != null) {
            excerpt.getClass();
            String excerptTitle = excerpt.title;
            if (excerptTitle == null) {
                excerptTitle = "";
            }
            String excerptContent = excerpt.content;
            if (excerptContent == null) {
                excerptContent = "";
            }
            String excerptLink = excerpt.link;
            if (excerptLink == null) {
                excerptLink = "";
            }
            CommunityAttachInfo attachInfo = excerpt.attachInfo;
            excerptModel = new ExcerptModel(excerptTitle, excerptContent, excerptLink, (attachInfo != null) ? AttachInfoMapper.toModel(attachInfo, 0) : null);
        }

        List<Excerpt2> excerpts = apiModel.excerpts;
        ArrayList excerptModels;
        // A missing list stays null rather than empty, so the model keeps that difference. When
        // present, the list is presized from the source size.
        if (excerpts != null) {
            excerptModels = new ArrayList(IterableHelpers.collectionSizeOrDefault(excerpts, 10));
            for (Excerpt2 item : excerpts) {
                excerptModels.add(toExcerpt(item));
            }
        } else {
            excerptModels = null;
        }
        String description = apiModel.description;
        if (description == null) {
            description = "";
        }
        AiSummaryFooterApiModel footer = apiModel.footer;
        // A footer, when present, gets "" for null text. A missing footer stays null.
        AiSummaryFooter footerModel = footer != null ? new AiSummaryFooter(footer.text == null ? "" : footer.text) : null;
        CommunityTiara communityTiara = apiModel.tiara;
        TiaraModel tiara = communityTiara != null ? TiaraMapper.toModel(communityTiara) : null;

        // A missing tiara is replaced by TiaraDefaults.empty(), so the summary never receives null
        // there.
        return new AiSummary(title, excerptModel, (List) excerptModels, description, footerModel, tiara == null ? TiaraDefaults.empty() : tiara);
    }

    public static final SuggestItem toSuggestItem(SuggestApiModel suggest, boolean ignoreSubItems) {
        SuggestSubItemApiModel subItem = (SuggestSubItemApiModel) CollectionHelpers.firstOrNull(suggest.subItems);
        // The first sub item is used unless ignoreSubItems is set. Passing position 0 means the
        // query always stays the suggestion's keyword.
        if (!ignoreSubItems && subItem != null) {
            return toSuggestItemWithSub(suggest, subItem, 0);
        }

        return new SuggestItem(suggest.keyword, suggest.highlights, formatMonthDay(suggest.timestamp), suggest.type, 116);
    }

    public static final SuggestBase toSuggestBase(SearchHistoryRecord record, boolean asSuggestItem) {
        record.getClass();
        String timestamp = record.timestamp;

        String keyword = record.keyword;
        // With asSuggestItem set, the record becomes a SuggestItem with no highlights and type 0;
        // otherwise it becomes a SearchHistory. Both get the formatted date, or "" when the
        // timestamp can't be parsed.
        return asSuggestItem ? new SuggestItem(keyword, null, formatMonthDay(timestamp), 0, 246) : new SearchHistory(keyword, formatMonthDay(timestamp));
    }

    public static boolean mapEquals(Object obj, Map map) {
        // Equal when both are the same reference, including both null, or when obj is a Map with
        // an equal entry set. This is the usual Map.equals rule, and a null map facing a non-null
        // obj throws.
        return map == obj || ((obj instanceof Map) && map.entrySet().equals(((Map) obj).entrySet()));
    }
}
