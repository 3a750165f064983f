/*
 * Validates parsed feed-slot responses. A parse failure and a failed check both come back as a
 * FeedSlotResponse wrapping an exception, while a response that passes is returned unchanged. The
 * shared instance is built in the static initializer from FeedSlotResponse's serializer and 0.
 */
package unnamed;

public final class FeedSlotUpdateValidator extends ResultSerializer {
    public static final FeedSlotUpdateValidator instance;

    public FeedSlotUpdateValidator(Serializer serializer, int i) {
        super(serializer, i);
    }

    @Override
    public final Object onFailure(Throwable exception) {
        return new FeedSlotResponse(exception);
    }

    @Override
    public final Object transform(Object parsedResult) {
        FeedSlotResponse serverLog = (FeedSlotResponse) parsedResult;
        serverLog.getClass();
        // The bracketed name-and-id label appears only in the message for a null update.
        String description = TextJoiner.join("[", serverLog.name, "](", serverLog.id, ")");
        FeedSlotUpdate update = serverLog.feedSlotUpdate;
        String errorMsg;
        if (update == null) {
            IllegalStateException e = new IllegalStateException(description.concat(" FEED_SLOT_UPDATE is null"));
            return new FeedSlotResponse(e);
        }

        MessageAttributes attrs = update.attributes;
        // The checks run in order and only the first failure is reported, so a blank
        // defaultHtmlMessage hides a blank buttonText.
        if (StringUtils2.isBlank(attrs.defaultHtmlMessage)) {
            errorMsg = "FEED_SLOT_UPDATE.attributes.defaultHtmlMessage is blank";
        } else if (StringUtils2.isBlank(attrs.buttonText)) {
            errorMsg = "FEED_SLOT_UPDATE.attributes.buttonText is blank";
        } else {
            errorMsg = null;
        }

        if (errorMsg != null) {
            IllegalStateException e = new IllegalStateException(errorMsg);
            return new FeedSlotResponse(e);
        }
        return parsedResult;
    }

    static {
        FeedSlotUpdateValidator validator = new FeedSlotUpdateValidator(FeedSlotResponse.Companion.serializer(), 0);
        instance = validator;
    }
}
