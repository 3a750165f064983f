/*
 * Value object naming one attachment to delete, used as a link target. Equality, hashing and the
 * text form all depend only on the attachment id.
 */
package unnamed;

public final class DeleteAttachment2 implements LinkTarget2
{
    public final String attachmentId;
    public DeleteAttachment2(final String attachmentId) {
        // Null check: getClass() throws for a null id, so the field is never null and hashCode
        // cannot fail.
        attachmentId.getClass();
        this.attachmentId = attachmentId;
    }
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteAttachment2)) {
            return false;
        }
        final DeleteAttachment2 deleteAttachment2 = (DeleteAttachment2)o;
        return UiComposablesKt.areEqual(this.attachmentId, deleteAttachment2.attachmentId);
    }
    @Override
    public final int hashCode() {
        return this.attachmentId.hashCode();
    }
    @Override
    public final String toString() {
        return FragmentEffectUtils.concatThree("Delete(attachmentId=", this.attachmentId, ")");
    }
}
