/*
 * Validates a decoded text feed-slot model. transform first checks that ui is present, then that
 * id, title, url and image source are non-blank and that publish time parses as a ZonedDateTime.
 * It stops at the first failure. A failure replaces the model with one built from an
 * IllegalStateException whose message starts with the bracketed uiType and code. A model that
 * passes every check is returned as the same object. onFailure builds the same kind of error model
 * from a throwable it is given.
 */
package unnamed;

import java.time.ZonedDateTime;

/**
 * Checks that a FEED_SLOT_TEXT slot carries all required content fields; invalid slots become error models.
 */
public final class FeedSlotTextValidator extends ResultSerializer {
    /**
     * A shared instance built from the model's companion serializer with mode 0.
     */
    public static final FeedSlotTextValidator instance = new FeedSlotTextValidator(HomeFeedSlotTextApiModel.Companion.serializer(), 0);

    public FeedSlotTextValidator(ModelSerializer serializer, int mode) {
        super(serializer, mode);
    }

    @Override
    public final Object onFailure(Throwable throwable) {
        return new HomeFeedSlotTextApiModel(throwable);
    }

    @Override
    public final Object transform(Object object) {
        HomeFeedSlotTextApiModel model = (HomeFeedSlotTextApiModel) object;
        // Builds a prefix from uiType and code, for example "[TEXT](42)" for uiType TEXT and code
        // 42. Every error message below starts with it.
        String prefix = CodeHelpers.concat("[", model.uiType, "](", model.code, ")");
        FeedSlotUi ui = model.ui;
        if (ui == null) {
            IllegalStateException e = new IllegalStateException(prefix.concat(" FEED_SLOT_TEXT is null"));
            return new HomeFeedSlotTextApiModel(e);
        }
        // Once ui is non-null, content and data are read directly, so both must be present.
        ContentData data = ui.content.data;
        String id = data.id;
        String publishTime = data.publishTime;
        // Starts as the raw publish string. It is replaced by a ResultFailure only when parsing
        // fails, so a valid time keeps its original text.
        Object timeOrFailure = publishTime;
        String error;
        // Each check tests for null and then for blankness. The first field that fails picks the
        // message, and later fields are not examined.
        if (id != null && !StringUtils2.isBlank(id)) {
            String title = data.title;
            if (title != null && !StringUtils2.isBlank(title)) {
                String url = data.url;
                if (url != null && !StringUtils2.isBlank(url)) {
                    String imageSource = data.imageSource;
                    if (imageSource != null && !StringUtils2.isBlank(imageSource)) {
                        Object parsed;
                        try {
                            // Parsing serves only as a format check. The resulting ZonedDateTime
                            // is not kept, only whether parsing succeeded.
                            parsed = ZonedDateTime.parse(publishTime);
                        } catch (Throwable throwable) {
                            parsed = new ResultFailure(throwable);
                        }
                        if (!(parsed instanceof ResultFailure)) {
                            ZonedDateTime parsedTime = (ZonedDateTime) parsed;
                        } else {
                            timeOrFailure = parsed;
                        }
                        boolean failed = timeOrFailure instanceof ResultFailure;
                        error = null;
                        // A parse failure turns into null here, and a blank string also counts as
                        // invalid. Either case sets the publishTime error, so error stays null
                        // only when every check passed.
                        String validTime = (String) (failed ? null : timeOrFailure);
                        if ((validTime == null || StringUtils2.isBlank(validTime) ? null : validTime) == null) {
                            error = prefix.concat(" contents.data.publishTime is invalid format");
                        }
                    } else {
                        error = prefix.concat(" contents.data.image.source is blank");
                    }
                } else {
                    error = prefix.concat(" contents.data.url is blank");
                }
            } else {
                error = prefix.concat(" contents.data.title is blank");
            }
        } else {
            error = prefix.concat(" contents.data.id is blank");
        }
        // Any error swaps in an error model. Otherwise the input model object is returned
        // unchanged.
        if (error != null) {
            IllegalStateException e = new IllegalStateException(error);
            model = new HomeFeedSlotTextApiModel(e);
        }
        return model;
    }
}
