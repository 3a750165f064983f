/*
 * Wraps the breaking-news slot serializer so that a failure and a decoded model with no ui both
 * come back as a model carrying a throwable.
 */
package unnamed;

public final class BreakingNewsSerializer extends ResultSerializer {
    public static final BreakingNewsSerializer INSTANCE = new BreakingNewsSerializer(HomeFeedSlotBreakingNewsApiModel.Companion.serializer(), 0);

    public BreakingNewsSerializer(KSerializer serializer, int i) {
        super(serializer, i);
    }

    @Override
    public final Object onFailure(Throwable th) {
        // The throwable goes into a model instead of propagating out of the serializer.
        return new HomeFeedSlotBreakingNewsApiModel(th);
    }

    @Override
    public final Object transform(Object obj) {
        HomeFeedSlotBreakingNewsApiModel homeFeedSlotBreakingNewsApiModel = (HomeFeedSlotBreakingNewsApiModel) obj;
        if (homeFeedSlotBreakingNewsApiModel.ui == null) {
            // Example: uiType "A" and code "7" give the message "[A](7) FEED_SLOT_BREAKING_NEWS is
            // null".
            IllegalStateException e = new IllegalStateException(StringBuilderUtils.concat("[", homeFeedSlotBreakingNewsApiModel.uiType, "](", homeFeedSlotBreakingNewsApiModel.code, ") FEED_SLOT_BREAKING_NEWS is null"));
            homeFeedSlotBreakingNewsApiModel = new HomeFeedSlotBreakingNewsApiModel(e);
        }
        return homeFeedSlotBreakingNewsApiModel;
    }
}
