/*
 * Result serializer for the issue-news feed slot that turns failures and payloads missing their ui
 * part into an error-carrying model instead of throwing.
 */
package unnamed;

public final class ResultSerializer2 extends ResultSerializer {
    public static final ResultSerializer2 INSTANCE = new ResultSerializer2(HomeFeedSlotIssueNewsItemApiModel.Companion.serializer(), 0);

    @Override
    public final Object onFailure(Throwable error) {
        // Errors are wrapped in a model, not rethrown.
        return new HomeFeedSlotIssueNewsItemApiModel(error);
    }

    @Override
    public final Object transform(Object obj) {
        HomeFeedSlotIssueNewsItemApiModel homeFeedSlotIssueNewsItemApiModel = (HomeFeedSlotIssueNewsItemApiModel) obj;
        homeFeedSlotIssueNewsItemApiModel.getClass();
        if (homeFeedSlotIssueNewsItemApiModel.ui == null) {
            // Example message for uiType X and code 7: [X](7) FEED_SLOT_ISSUE_NEWS is null.
            return new HomeFeedSlotIssueNewsItemApiModel(new IllegalStateException("[" + homeFeedSlotIssueNewsItemApiModel.uiType + "](" + homeFeedSlotIssueNewsItemApiModel.code + ") FEED_SLOT_ISSUE_NEWS is null"));
        }
        return homeFeedSlotIssueNewsItemApiModel;
    }

    public ResultSerializer2(KSerializer serializer, int mode) {
        super(serializer, mode);
    }
}
