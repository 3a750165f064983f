/*
 * Validates a decoded home-feed slot model and turns failures into error-carrying models instead
 * of throwing. A decoding error becomes a model built from the Throwable. A decoded model passes
 * through validate, which checks its content fields in a fixed order. It returns either the same
 * instance or a new model wrapping an IllegalStateException whose message names the first failing
 * field.
 */
package unnamed;

import java.time.ZonedDateTime;

public final class FeedSlotThumbTransformer extends ResultSerializer {
    /**
     * Shared instance bound to the model's generated serializer.
     */
    public static final FeedSlotThumbTransformer d = new FeedSlotThumbTransformer(HomeFeedSlotThumbApiModel.Companion.serializer(), 0);

    public FeedSlotThumbTransformer(PayloadSerializer serializer, int i) {
        super(serializer, i);
    }

    @Override
    public final Object fromError(Throwable th) {
        return new HomeFeedSlotThumbApiModel(th);
    }

    // Replaces the model with an error model when a required content field is missing or invalid
    @Override
    public final Object validate(Object obj) {
        HomeFeedSlotThumbApiModel rr = (HomeFeedSlotThumbApiModel) obj;
        rr.getClass();
        // Prefix used in every error message, e.g. label feed and key 7 give [feed](7).
        String str = "[" + rr.label + "](" + rr.key + ")";
        FeedSlotThumb feedSlotThumb = rr.feedSlotThumb;
        if (feedSlotThumb == null) {
            return new HomeFeedSlotThumbApiModel(new IllegalStateException(str.concat(" FEED_SLOT_THUMB is null")));
        }
        ContentData data = feedSlotThumb.contents.data;
        String id = data.id;
        String publishTime = data.publishTime;
        // Starts as the raw publishTime string and is replaced by the failure when parsing throws,
        // so only a parsable value reaches the blank check below.
        Object checked = publishTime;
        String error;
        // The checks are nested, so only the first failing field among id, title, url, image url,
        // image source and publishTime is reported.
        if (id != null && !StringUtils.isBlank(id)) {
            String title = data.title;
            if (title != null && !StringUtils.isBlank(title)) {
                String url = data.url;
                if (url != null && !StringUtils.isBlank(url)) {
                    HomeFeedCommonImageApiModel image = data.image;
                    error = null;
                    String imageUrl;
                    if (image != null) {
                        imageUrl = image.url;
                    } else {
                        imageUrl = null;
                    }
                    if (imageUrl != null && !StringUtils.isBlank(imageUrl)) {
                        String source = data.imageSource;
                        if (source != null && !StringUtils.isBlank(source)) {
                            Object parsed;
                            try {
                                // A null publishTime makes parse throw, and the catch turns that
                                // into a failure, so a missing time is reported as an invalid
                                // format.
                                parsed = ZonedDateTime.parse(publishTime);
                            } catch (Throwable th) {
                                parsed = new ResultFailure(th);
                            }
                            if (parsed instanceof ResultFailure) {
                                checked = parsed;
                            }
                            String valid = (String) (checked instanceof ResultFailure ? null : checked);
                            if ((valid == null || StringUtils.isBlank(valid) ? null : valid) == null) {
                                error = str.concat(" contents.data.publishTime is invalid format");
                            }
                        } else {
                            error = str.concat(" contents.data.image.source is blank");
                        }
                    } else {
                        error = str.concat(" contents.data.image.url is blank");
                    }
                } else {
                    error = str.concat(" contents.data.url is blank");
                }
            } else {
                error = str.concat(" contents.data.title is blank");
            }
        } else {
            error = str.concat(" contents.data.id is blank");
        }
        // error stays null only when every check passes, and then the original model is returned
        // unchanged.
        if (error != null) {
            rr = new HomeFeedSlotThumbApiModel(new IllegalStateException(error));
        }
        return rr;
    }
}
