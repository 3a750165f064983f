/*
 * Post-processes deserialized LinkInfo values: a failure, a blank title or a blank url each become
 * a LinkInfo that carries the error instead of the data.
 */
package unnamed;

public final class LinkInfoValidator extends ResultSerializer {
    public static final LinkInfoValidator INSTANCE = new LinkInfoValidator(LinkInfo.Companion.serializer(), 0);

    @Override
    public final Object onFailure(Throwable th) {
        return new LinkInfo(th);
    }

    @Override
    public final Object transform(Object obj) {
        LinkInfo linkInfo = (LinkInfo) obj;
        linkInfo.getClass();
        // The title is checked before the url, so when both fail only the title error is reported.
        String error = peg.W(linkInfo.title) ? "title is blank" : peg.W(linkInfo.url) ? "url is blank" : null;
        if (error == null) {
            return linkInfo;
        }
        return new LinkInfo(new IllegalStateException(error));
    }

    public LinkInfoValidator(iia serializer, int variant) {
        super(serializer, variant);
    }
}
