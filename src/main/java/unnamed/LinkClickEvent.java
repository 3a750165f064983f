/*
 * Immutable event for a link click on a post. It carries the post id, the target url and the
 * isDaumNews flag, with value equality over all three.
 */
package unnamed;

public final class LinkClickEvent implements ModifierHolder {

    public final String postId;
    public final String url;
    public final boolean isDaumNews;

    public LinkClickEvent(String postId, String url, boolean isDaumNews) {
        // getClass() throws NullPointerException if postId or url is null, so both are non-null
        // afterwards and hashCode can use them without checks.
        postId.getClass();
        url.getClass();
        this.postId = postId;
        this.url = url;
        this.isDaumNews = isDaumNews;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof LinkClickEvent ? UiComposablesKt.areEqual(this.postId, ((LinkClickEvent)other).postId) && UiComposablesKt.areEqual(this.url, ((LinkClickEvent)other).url) && this.isDaumNews == ((LinkClickEvent)other).isDaumNews : false;
    }

    @Override
    public final int hashCode() {
        // The flag's hash is added last to the combined hash of the post id and url.
        return Boolean.hashCode(this.isDaumNews) + HashUtils.combine(this.postId.hashCode() * 0x1F, 0x1F, this.url);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringConcat.start("LinkClick(postId=", this.postId, ", url=", this.url, ", isDaumNews=");
        return Hashing.appendAndClose(builder, this.isDaumNews, ")");
    }
}
