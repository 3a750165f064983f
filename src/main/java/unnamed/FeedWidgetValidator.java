/*
 * Post-processes a deserialized MarkdownLinkData. transform returns it unchanged when its table is
 * present and its title and url pass the peg.W checks. Otherwise it returns a new MarkdownLinkData
 * built around an IllegalStateException, the same form onFailure produces for a thrown exception.
 */
package unnamed;

public final class FeedWidgetValidator extends ResultSerializer {

    public static final FeedWidgetValidator instance = new FeedWidgetValidator(MarkdownLinkData.Companion.serializer(), 0);

    public FeedWidgetValidator(iia serializer, int kind) {
        super(serializer, kind);
    }

    @Override
    public final Object onFailure(Throwable exception) {
        return new MarkdownLinkData(exception);
    }

    @Override
    public final Object transform(Object obj) {
        final MarkdownLinkData linkData = (MarkdownLinkData) obj;
        linkData.getClass();
        // The prefix writes the link as markdown, so title Help and url /h give "[Help](/h)" and
        // each message names the link that failed.
        final String concat = StringBuilderUtils.concat("[", linkData.title, "](", linkData.url, ")");
        final IllegalStateException illegalStateException;
        final FeedWidgetTable table = linkData.table;
        if (table == null) {
            return new MarkdownLinkData(new IllegalStateException(concat.concat(" FEED_SLOT_WIDGET_TABLE is null")));
        } else {
            String message;
            WidgetAttributes attributes = table.attributes;
            // Checks run table, then title, then url, and only the first failure is reported; a
            // blank title with a blank url yields only the "attributes.title is blank" message.
            if (peg.W(attributes.title)) {
                message = concat.concat(" attributes.title is blank");
            } else {
                message = peg.W(attributes.url) ? concat.concat(" attributes.url is blank") : null;
            }
            if (message != null) {
                illegalStateException = new IllegalStateException(message);
                return new MarkdownLinkData(illegalStateException);
            }
            return linkData;
        }
    }
}
