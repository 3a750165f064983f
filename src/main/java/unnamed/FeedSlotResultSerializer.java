/*
 * Feed slot results pass through transform, which checks the keyword slot's container, attributes,
 * data list and service title. A result missing any of these is replaced by a failed result
 * carrying an IllegalStateException. onFailure also wraps a throwable as a failed result, so
 * callers receive a FeedSlotResult either way.
 */
package unnamed;

import java.util.List;

public final class FeedSlotResultSerializer extends ResultSerializer {
    /**
     * Shared instance built from the model's generated serializer. The int argument goes to the
     * base class unchanged.
     */
    public static final FeedSlotResultSerializer INSTANCE = new FeedSlotResultSerializer(FeedSlotResult.Companion.serializer(), 0);

    public FeedSlotResultSerializer(Serializer serializer, int i) {
        super(serializer, i);
    }

    // Replaces a result with missing required parts by a failed one.
    @Override
    public final Object transform(Object obj) {
        List list;
        FeedSlotResult feedSlotResult = (FeedSlotResult) obj;
        feedSlotResult.getClass();
        String str = feedSlotResult.url;
        String str2 = feedSlotResult.title;
        UiContainer uiContainer = feedSlotResult.container;
        String str3 = null;
        // Attributes and data are read null-safely, so a missing container does not throw before
        // the checks below.
        HomeFeedSlotRecommendKeywordsAttributes homeFeedSlotRecommendKeywordsAttributes = uiContainer != null ? uiContainer.attributes : null;
        if (uiContainer != null) {
            Contents5 contents5 = uiContainer.contents;
            list = contents5 != null ? contents5.data : null;
        } else {
            list = null;
        }
        // The checks run in order and stop at the first failure, so the message names only the
        // first missing part. For example, null attributes together with null data reports
        // "attributes is null". Each message starts with a bracketed title followed by the url in
        // parentheses.
        if (uiContainer == null) {
            str3 = "[" + str2 + "](" + str + ") FEED_SLOT_KEYWORDS is null";
        } else if (homeFeedSlotRecommendKeywordsAttributes == null) {
            str3 = "[" + str2 + "](" + str + ") FEED_SLOT_KEYWORDS attributes is null";
        } else if (list == null) {
            str3 = "[" + str2 + "](" + str + ") FEED_SLOT_KEYWORDS data is null";
        } else if (StringUtils2.isBlank(homeFeedSlotRecommendKeywordsAttributes.serviceTitle)) {
            str3 = "[" + str2 + "](" + str + ") FEED_SLOT_KEYWORDS serviceTitle is null";
        }
        if (str3 == null) {
            return feedSlotResult;
        }
        return new FeedSlotResult(new IllegalStateException(str3));
    }

    @Override
    public final Object onFailure(Throwable th) {
        return new FeedSlotResult(th);
    }
}
