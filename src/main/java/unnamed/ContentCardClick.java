/*
 * Event value for a click on a content card, identified only by its content id; two clicks with
 * the same id are equal and hash alike.
 */
package unnamed;

public final class ContentCardClick implements ContentCardEvent {
    public final String contentId;

    public ContentCardClick(String contentId) {
        super();
        // getClass on null throws NullPointerException, so a null id is rejected here, and
        // hashCode can call contentId.hashCode without a null check.
        contentId.getClass();
        this.contentId = contentId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ContentCardClick)) {
            return false;
        }

        if(d5a.k(this.contentId, ((ContentCardClick)other).contentId)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.contentId.hashCode();
    }

    @Override
    public final String toString() {
        return FragmentEffectUtils.concatThree("ContentCardClick(contentId=", this.contentId, ")");
    }
}
