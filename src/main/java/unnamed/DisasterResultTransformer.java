/*
 * Checks a decoded disaster feed-slot widget after deserialization and turns it into an
 * error-carrying widget when required data is missing. The shared INSTANCE wraps the widget's own
 * serializer. A decode failure reaches onFailure, which wraps the throwable in a new widget. A
 * successful decode reaches transform, which needs contents to be present, the announce date to
 * parse, and station, disaster type and url to pass the W check. The checks stop at the first
 * field that fails.
 */
package unnamed;

import java.time.ZonedDateTime;

public final class DisasterResultTransformer extends ResultSerializer {

    public static final DisasterResultTransformer INSTANCE = new DisasterResultTransformer(FeedSlotWidgetDisaster.Companion.serializer(), 0);

    public DisasterResultTransformer(Serializer serializer, int i) {
        super(serializer, i);
    }

    @Override
    public final Object onFailure(Throwable th) {
        return new FeedSlotWidgetDisaster(th);
    }

    @Override
    public final Object transform(Object value) {
        FeedSlotWidgetDisaster feedSlotWidgetDisaster = (FeedSlotWidgetDisaster) value;
        feedSlotWidgetDisaster.getClass();
        // The prefix joins uiType and code, and it starts every error message built below, so each
        // failure names the widget that caused it.
        String prefix = StringBuilderUtils.j("[", feedSlotWidgetDisaster.uiType, "](", feedSlotWidgetDisaster.code, ")");
        FeedSlotWidgetDisasterContents contents = feedSlotWidgetDisaster.contents;
        if (contents == null) {
            return new FeedSlotWidgetDisaster(new IllegalStateException(prefix.concat(" FEED_SLOT_WIDGET_DISASTER is null")));
        }
        // From here, contents.body.data is read without a null check; only contents itself is
        // checked above.
        FeedSlotWidgetDisasterData data = contents.body.data;
        // the announce date only counts when it parses as a zoned date-time
        String announceDate;
        // Any throwable from parsing, including the one thrown for a null date, leaves
        // announceDate null, and the first check below then reports it as blank.
        try {
            ZonedDateTime.parse(data.announceDate);
            announceDate = data.announceDate;
        } catch (Throwable e) {
            announceDate = null;
        }
        String error = null;
        // The else-if chain reports only the first failing field. For example, a valid date with
        // both station and url failing produces only the forwardingStation message.
        if (announceDate == null || StringUtils2.W(announceDate)) {
            error = prefix.concat(" contents.data.announceDate is blank");
        } else if (StringUtils2.W(data.forwardingStation)) {
            error = prefix.concat(" contents.data.forwardingStation is blank");
        } else if (StringUtils2.W(data.disasterType)) {
            error = prefix.concat(" contents.data.disasterType is blank");
        } else if (StringUtils2.W(data.url)) {
            error = prefix.concat(" contents.data.url is blank");
        }
        // When every check passes, the original widget instance is returned unchanged.
        if (error != null) {
            feedSlotWidgetDisaster = new FeedSlotWidgetDisaster(new IllegalStateException(error));
        }
        return feedSlotWidgetDisaster;
    }
}
