/*
 * Value key that pairs a content item with an issue index. equality and hash both use the two
 * fields, so keys with an equal item and the same index match in hash-based collections.
 */
package unnamed;

public final class ContentIssueKey implements IssueKey {
    public final ContentItem item;
    public final int issueIndex;

    public ContentIssueKey(ContentItem contentItem, int n) {
        this.item = contentItem;
        this.issueIndex = n;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ContentIssueKey) {
            ContentIssueKey other = (ContentIssueKey)object;
            if (this.item.equals(other.item) && this.issueIndex == other.issueIndex) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is the item's hash times 31 plus the index. For example, an item hash of 2 and
        // an index of 5 give 67.
        return this.item.hashCode() * 31 + Integer.hashCode(this.issueIndex);
    }

    @Override
    public String toString() {
        return "Content(item=" + this.item + ", issueIndex=" + this.issueIndex + ')';
    }
}
