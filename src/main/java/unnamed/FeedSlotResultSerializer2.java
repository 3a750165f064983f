/*
 * Post-processes a decoded feed-slot model. transform passes the model through only when it
 * carries a UI slot issue with an image item; otherwise, as onFailure does, it returns a model
 * built around an exception. The shared INSTANCE wraps the model's serializer.
 */
package unnamed;

public final class FeedSlotResultSerializer2 extends ResultSerializer {
    public static final FeedSlotResultSerializer2 INSTANCE = new FeedSlotResultSerializer2(HomeFeedSlotIssueOperateImageItemApiModel.Companion.serializer(), 0);

    @Override
    public final Object onFailure(Throwable e) {
        return new HomeFeedSlotIssueOperateImageItemApiModel(e);
    }

    @Override
    public final Object transform(Object result) {
        HomeFeedSlotIssueOperateImageItemApiModel model = (HomeFeedSlotIssueOperateImageItemApiModel) result;
        model.getClass();
        HomeFeedUiModel ui = model.ui;
        if (ui != null) {
            SlotIssue slotIssue = ui.slotIssue;
            if (!(slotIssue == null || slotIssue.imageItem == null)) {
                return model;
            }
        }
        // The message includes the model's uiType and code, so the failing item can be picked out
        // in logs.
        return new HomeFeedSlotIssueOperateImageItemApiModel(new IllegalStateException(StringBuilderUtils.concat("[", model.uiType, "](", model.code, ") FEED_SLOT_ISSUE_OPERATE_IMAGE_ITEM is null")));
    }

    public FeedSlotResultSerializer2(DataSerializer delegate, int i) {
        super(delegate, i);
    }
}
