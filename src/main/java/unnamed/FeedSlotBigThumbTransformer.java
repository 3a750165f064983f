/*
 * Validates a decoded HomeFeedSlotBigThumbModel and turns any failure into a model that carries
 * the error instead of data. transform checks, in a fixed order, that the ui block exists and that
 * id, title, url, image url and image source are non-blank. It then checks that publishTime parses
 * as a ZonedDateTime. The first failing check sets the message, which is prefixed with the uiType
 * and code. onFailure wraps decode errors in the same kind of model.
 */
package unnamed;

import java.time.ZonedDateTime;

public final class FeedSlotBigThumbTransformer extends ResultSerializer {
    public static final FeedSlotBigThumbTransformer instance;

    static {
        // The shared instance uses the model's own serializer with flags 0.
        instance = new FeedSlotBigThumbTransformer(HomeFeedSlotBigThumbModel.Companion.serializer(), 0);
    }

    public FeedSlotBigThumbTransformer(Serializer deserializer, int flags) {
        super(deserializer, flags);
    }

    @Override
    public final Object onFailure(Throwable throwable) {
        return new HomeFeedSlotBigThumbModel(throwable);
    }

    @Override
    public final Object transform(Object object) {
        String error;
        HomeFeedSlotBigThumbModel model = (HomeFeedSlotBigThumbModel)object;
        model.getClass();
        // Prefix for every message. For uiType X and code 7 it reads [X](7).
        String s = "[" + model.uiType + "](" + model.code + ")";
        UiBlock ui = model.ui;
        if(ui == null) {
            IllegalStateException nullUi = new IllegalStateException(s + " FEED_SLOT_BIG_THUMB is null");
            return new HomeFeedSlotBigThumbModel(nullUi);
        }
        ContentData content = ui.section.data;
        String id = content.id;
        String publishTime = content.publishTime;
        Object checkedTime = publishTime;
        // The checks are nested, so only the first blank field is reported. With both title and
        // url blank, the message names the title.
        if(id != null && !StringUtils2.isBlank(id)) {
            String title = content.title;
            if(title != null && !StringUtils2.isBlank(title)) {
                String url = content.url;
                if(url != null && !StringUtils2.isBlank(url)) {
                    HomeFeedCommonImageApiModel image = content.image;
                    error = null;
                    String imageUrl = image == null ? null : image.url;
                    if(imageUrl != null && !StringUtils2.isBlank(imageUrl)) {
                        String imageSource = content.imageSource;
                        if(imageSource != null && !StringUtils2.isBlank(imageSource)) {
                            Object parsed;
                            // Parsing sits inside a catch, so an invalid or null publishTime
                            // becomes a Failure instead of escaping transform.
                            try {
                                parsed = ZonedDateTime.parse(publishTime);
                            }
                            catch(Throwable throwable) {
                                parsed = new Failure(throwable);
                            }
                            if(!(parsed instanceof Failure)) {
                                ZonedDateTime zonedDateTime = (ZonedDateTime)parsed;
                            }
                            else {
                                checkedTime = parsed;
                            }
                            // checkedTime still holds the original string when parsing succeeded,
                            // so validTime is that string on success and null on failure.
                            String validTime = (String)(checkedTime instanceof Failure ? null : checkedTime);
                            if((validTime == null || StringUtils2.isBlank(validTime) ? null : validTime) == null) {
                                error = FragmentEffectUtils.concatThree("$", s, " contents.data.publishTime is invalid format");
                            }
                        }
                        else {
                            error = s + " contents.data.image.source is blank";
                        }
                    }
                    else {
                        error = s + " contents.data.image.url is blank";
                    }
                }
                else {
                    error = s + " contents.data.url is blank";
                }
            }
            else {
                error = s + " contents.data.title is blank";
            }
        }
        else {
            error = s + " contents.data.id is blank";
        }
        if(error != null) {
            IllegalStateException invalid = new IllegalStateException(error);
            return new HomeFeedSlotBigThumbModel(invalid);
        }
        // A model that passes every check is returned as the same instance.
        return model;
    }
}
