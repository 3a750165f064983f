package unnamed;

public interface MessageRebindable {
    Message getMessage();

    /**
     * Rebuilds the same result kind with the new message. FailedResult keeps its exception and
     * request. Any other implementer is reported and gets null.
     */
    default MessageRebindable withMessage(Message message) {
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
        ErrorLogger.report();
        return null;
    }
}
