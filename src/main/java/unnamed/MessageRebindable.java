package unnamed;

import kotlin.NoWhenBranchMatchedException;

public interface MessageRebindable {
    SubTabsHolder getMessage();

    /**
     * Rebuilds the same result kind with the new message. FailedResult keeps its exception and
     * request. Any other implementer throws NoWhenBranchMatchedException.
     */
    default MessageRebindable withMessage(SubTabsHolder message) {
        if (this instanceof PendingResult) {
            return new PendingResult(message);
        }
        if (this instanceof SubTabsSuccess) {
            return new SubTabsSuccess(message);
        }
        if (this instanceof FailedResult) {
            FailedResult failedResult = (FailedResult) this;
            return new FailedResult(message, failedResult.exception, failedResult.failedRequest);
        }
        throw new NoWhenBranchMatchedException();
    }
}
