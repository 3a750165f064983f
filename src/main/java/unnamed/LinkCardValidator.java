/*
 * Validates a deserialized LinkCardData. transform passes it through when title and url both pass
 * the peg.W checks, and otherwise returns a LinkCardData holding an IllegalStateException, the
 * same wrapping onFailure applies to thrown errors.
 */
package unnamed;

public final class LinkCardValidator extends ResultSerializer {

    public static final LinkCardValidator instance = new LinkCardValidator(LinkCardData.Companion.serializer(), 0);

    public LinkCardValidator(iia serializer, int kind) {
        super(serializer, kind);
    }

    @Override
    public final Object onFailure(Throwable exception) {
        return new LinkCardData(exception);
    }

    @Override
    public final Object transform(Object obj) {
        final LinkCardData data = (LinkCardData) obj;
        data.getClass();
        final IllegalStateException exception;
        String message;
        // The title is checked first, so when both are blank only "title is blank" is reported.
        if (peg.W(data.title)) {
            message = "title is blank";
        } else {
            message = peg.W(data.url) ? "url is blank" : null;
        }
        if (message != null) {
            exception = new IllegalStateException(message);
            return new LinkCardData(exception);
        }
        return data;
    }
}
