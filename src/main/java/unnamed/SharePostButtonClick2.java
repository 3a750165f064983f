/*
 * Click event for a share-post button that carries the post URL. Equality, hash and text depend
 * only on that URL.
 */
package unnamed;

public final class SharePostButtonClick2
implements ButtonClickEvent {
    public final String url;

    public SharePostButtonClick2(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharePostButtonClick2)) {
            return false;
        }
        SharePostButtonClick2 sharePostButtonClick = (SharePostButtonClick2)other;
        if (!EqualityChecks.areEqual(this.url, sharePostButtonClick.url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // url is hashed without a null check, so it must be non-null.
        return this.url.hashCode();
    }

    public final String toString() {
        return StringConcat.wrap("SharePostButtonClick(url=", this.url, ")");
    }
}
