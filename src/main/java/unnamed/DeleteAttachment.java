/*
 * Origin value naming an attachment to delete and its link source type, compared and hashed by
 * both fields.
 */
package unnamed;

public final class DeleteAttachment implements Origin {
    public final String attachmentId;
    public final SourceType linkType;

    public DeleteAttachment(String attachmentId, SourceType linkType) {
        this.attachmentId = attachmentId;
        this.linkType = linkType;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteAttachment)) {
            return false;
        }
        DeleteAttachment deleteAttachment = (DeleteAttachment)(other);
        // attachmentId uses equals, while linkType compares by reference.
        return this.attachmentId.equals(deleteAttachment.attachmentId) && this.linkType == deleteAttachment.linkType;
    }

    public final int hashCode() {
        // Hash is 31 times the id hash plus the type hash; with hashes 2 and 5 that gives 67.
        return this.linkType.hashCode() + this.attachmentId.hashCode() * 0x1F;
    }

    public final String toString() {
        return "Delete(attachmentId=" + this.attachmentId + ", linkType=" + this.linkType + ")";
    }
}
