/*
 * Result serializer for FeedSlotWebViewResponse that turns failures and invalid responses into
 * error-carrying responses and passes valid ones through unchanged.
 */
package unnamed;

public final class WebViewSlotValidator extends ResultSerializer {
    public static final WebViewSlotValidator INSTANCE = new WebViewSlotValidator(FeedSlotWebViewResponse.Companion.serializer(), 0);

    @Override
    public final Object onFailure(Throwable th) {
        return new FeedSlotWebViewResponse(th);
    }

    @Override
    public final Object transform(Object obj) {
        FeedSlotWebViewResponse response = (FeedSlotWebViewResponse) obj;
        response.getClass();
        // Error messages start with a prefix built from the slot type and slot id.
        String prefix = TextConcat.join("[", response.slotType, "](", response.slotId, ")");
        FeedSlotWidgetWebView feedSlotWidgetWebView = response.feedSlotWidgetWebView;
        String str = null;
        // A missing web view widget is reported before the URL check, which would otherwise
        // dereference it.
        if (feedSlotWidgetWebView == null) {
            return new FeedSlotWebViewResponse(new IllegalStateException(prefix.concat(" FEED_SLOT_WIDGET_WEB_VIEW is null")));
        }
        if (StringUtils2.isBlank(feedSlotWidgetWebView.attributes.url)) {
            str = prefix.concat(" attributes.url is blank");
        }
        // Only a blank attributes.url fails the second check; any other response is returned as
        // given.
        if (str != null) {
            return new FeedSlotWebViewResponse(new IllegalStateException(str));
        }
        return response;
    }

    public WebViewSlotValidator(Serializer serializer, int i) {
        super(serializer, i);
    }
}
