/*
 * Checks a decoded live widget response and turns missing data into an error response. transform
 * returns the response unchanged only when liveWidget is present and its title and url are not
 * blank; otherwise it returns a LiveWidgetResponse holding an IllegalStateException whose message
 * starts with a label built from tag and key. onFailure wraps any thrown error in the same
 * response type.
 */
package unnamed;

public final class WidgetResultSerializer extends ResultSerializer {
    public static final WidgetResultSerializer SERIALIZER = new WidgetResultSerializer(LiveWidgetResponse.Companion.serializer(), 0);

    @Override
    public final Object transform(Object value) {
        LiveWidgetResponse result = (LiveWidgetResponse) value;
        result.getClass();
        String tag = ModelHelpers.join("[", result.tag, "](", result.key, ")");
        LiveWidget widget = result.liveWidget;
        if (widget == null) {
            IllegalStateException illegalStateException = new IllegalStateException(tag.concat(" FEED_SLOT_WIDGET_LIVE is null"));
            return new LiveWidgetResponse(illegalStateException);
        }
        LiveWidgetData data = widget.contents.data;
        String message;
        // The title is checked before the url, so when both are blank only the title message is
        // reported.
        if (StringUtils2.isBlank(data.title)) {
            message = tag.concat(" contents.data.title is blank");
        } else if (StringUtils2.isBlank(data.url)) {
            message = tag.concat(" contents.data.url is blank");
        } else {
            message = null;
        }
        if (message != null) {
            IllegalStateException illegalStateException2 = new IllegalStateException(message);
            return new LiveWidgetResponse(illegalStateException2);
        }

        return result;
    }

    @Override
    public final Object onFailure(Throwable t) {
        return new LiveWidgetResponse(t);
    }

    public WidgetResultSerializer(Serializer serializer, int flags) {
        super(serializer, flags);
    }
}
