/*
 * Turns deserialized community-issue feed slots into either the slot itself or an error-carrying
 * slot, so callers get one type for both outcomes.
 */
package unnamed;

public final class FeedSlotWidgetSerializer extends ResultSerializer {
    /**
     * One shared instance, built on the slot's generated serializer with 0 as the second argument.
     */
    public static final FeedSlotWidgetSerializer INSTANCE = new FeedSlotWidgetSerializer(FeedCommunityIssueSlot.Companion.serializer(), 0);

    @Override
    public final Object onFailure(Throwable th) {
        return new FeedCommunityIssueSlot(th);
    }

    @Override
    public final Object transform(Object obj) {
        FeedCommunityIssueSlot feedCommunityIssueSlot = (FeedCommunityIssueSlot) obj;
        // Builds the label used in error messages; a slotType of "A" with a body of "B" gives
        // "[A](B)".
        String prefix = StringBuilderUtils.concat5("[", feedCommunityIssueSlot.slotType, "](", feedCommunityIssueSlot.body, ")");
        FeedAction feedAction = feedCommunityIssueSlot.action;
        if (feedAction == null) {
            return new FeedCommunityIssueSlot(new IllegalStateException(prefix.concat(" FEED_SLOT_WIDGET_COMMUNITYISSUE is null")));
        }
        // Checked only after action is known to be non-null; any status other than exactly
        // "SUCCESS", including null, turns into an error slot.
        if (!UiComposablesKt.areEqual(feedAction.contents.status, "SUCCESS")) {
            String str = feedAction.contents.status;
            return new FeedCommunityIssueSlot(new IllegalStateException(StringBuilderUtils.concat3(prefix, " contents status is not SUCCESS: ", str)));
        }
        return feedCommunityIssueSlot;
    }

    public FeedSlotWidgetSerializer(Serializer serializer, int i) {
        super(serializer, i);
    }
}
