/*
 * Adapts results from the feed slot serializer. A failure becomes a result holding the throwable.
 * A decoded result whose slot loop is null is replaced by an error result naming its slot and feed
 * ids.
 */
package unnamed;

public final class FeedSlotResultAdapter extends SerializerBase {
    public static final FeedSlotResultAdapter INSTANCE = new FeedSlotResultAdapter(FeedSlotResult.Companion.serializer(), 0);

    @Override
    public final Object onFailure(Throwable throwable) {
        return new FeedSlotResult(throwable);
    }

    @Override
    public final Object transform(Object deserialized) {
        FeedSlotResult result = (FeedSlotResult) deserialized;
        if (result.slotLoop == null) {
            IllegalStateException e = new IllegalStateException(StringUtil.concat("[", result.slotId, "](", result.feedId, ") FEED_SLOT_LOOP is null"));
            result = new FeedSlotResult(e);
        }
        return result;
    }

    public FeedSlotResultAdapter(ResultSerializer serializer, int kind) {
        super(serializer, kind);
    }
}
