/*
 * Value-type Attachment that wraps one link preview. Equality, hash code and text form all come
 * from that preview alone.
 */
package unnamed;

public final class LinkPreviewItem extends Attachment {
    public final ContentItem2 preview;

    public LinkPreviewItem(ContentItem2 contentItem) {
        this.preview = contentItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkPreviewItem)) {
            return false;
        }
        LinkPreviewItem item = (LinkPreviewItem) obj;
        // Two link items are equal exactly when their previews are equal, so duplicate previews
        // compare equal even as separate objects.
        if (!this.preview.equals(item.preview)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.preview.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as "Link(preview=…)" using the preview's own text.
        return "Link(preview=" + this.preview + ")";
    }
}
