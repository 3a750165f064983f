/*
 * Wraps a LinkData as a DraftAttachment with value equality: two holders are equal, and hash
 * alike, when their LinkData are equal.
 */
package unnamed;

public final class LinkHolder extends DraftAttachment {
    public final LinkData linkData;

    public LinkHolder(LinkData linkData) {
        this.linkData = linkData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkHolder)) {
            return false;
        }
        return this.linkData.equals(((LinkHolder) obj).linkData);
    }

    public final int hashCode() {
        return this.linkData.hashCode();
    }

    public final String toString() {
        return "Link(linkData=" + this.linkData + ")";
    }
}
