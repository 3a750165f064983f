/*
 * Result serializer for slot-issue operate-item responses. A thrown error becomes an
 * error-carrying model. A decoded response is checked for a non-null slotIssue.operateItem and is
 * replaced by an error model when that item is missing.
 */
package unnamed;

public final class ItemOperateResultSerializer extends ResultSerializer {

    /**
     * Shared instance built from the model's generated serializer and 0.
     */
    public static final ItemOperateResultSerializer INSTANCE = new ItemOperateResultSerializer(HomeFeedSlotIssueOperateItemApiModel.Companion.serializer(), 0);

    @Override
    public final Object onFailure(Throwable error) {
        return new HomeFeedSlotIssueOperateItemApiModel(error);
    }

    @Override
    public final Object transform(Object value) {
        HomeFeedSlotIssueOperateItemApiModel response = (HomeFeedSlotIssueOperateItemApiModel) value;
        HomeFeedUiModel homeFeedUiModel = response.homeFeedUiModel;
        SlotIssue slotIssue = homeFeedUiModel != null ? homeFeedUiModel.slotIssue : null;
        // The response is returned unchanged only when homeFeedUiModel, its slotIssue and the
        // operateItem are all non-null. For example, with uiType A and code C, the error message
        // reads "[A](C) FEED_SLOT_ISSUE_OPERATE_ITEM is null".
        return (slotIssue == null || slotIssue.operateItem == null) ? new HomeFeedSlotIssueOperateItemApiModel(new IllegalStateException(StringBuilderUtils.concat("[", response.uiType, "](", response.code, ") FEED_SLOT_ISSUE_OPERATE_ITEM is null"))) : response;
    }

    public ItemOperateResultSerializer(KSerializer serializer, int i) {
        super(serializer, i);
    }
}
