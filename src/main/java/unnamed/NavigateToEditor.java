/*
 * Carries the arguments for opening the post editor: an optional parent post, optional quoted
 * content and attachment ids, and whether to start with the camera. It has value semantics, with
 * null-tolerant equality and hashing over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToEditor implements PollKey {
    public final String parentPostId;
    public final boolean openWithCamera;
    public final String quoteContentId;
    public final String quoteAttachmentId;

    /**
     * The boolean comes last in the parameter list but second among the fields, so positional
     * callers must pass the two quote ids before it.
     */
    public NavigateToEditor(String parentPostId, String quoteContentId, String quoteAttachmentId, boolean openWithCamera) {
        this.parentPostId = parentPostId;
        this.openWithCamera = openWithCamera;
        this.quoteContentId = quoteContentId;
        this.quoteAttachmentId = quoteAttachmentId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            // Intrinsics.areEqual treats two nulls as equal, so two requests with no parent post
            // and no quotes match when the camera flags agree.
            if(other instanceof NavigateToEditor && Intrinsics.areEqual(this.parentPostId, ((NavigateToEditor)other).parentPostId) && this.openWithCamera == ((NavigateToEditor)other).openWithCamera && Intrinsics.areEqual(this.quoteContentId, ((NavigateToEditor)other).quoteContentId) && Intrinsics.areEqual(this.quoteAttachmentId, ((NavigateToEditor)other).quoteAttachmentId)) {
                return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null id contributes 0, so the hash never dereferences a null.
        int parentHash = this.parentPostId == null ? 0 : this.parentPostId.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false; with all ids null and the
        // camera off, this step yields (0*31+1237)*31 = 38347.
        int hash = (parentHash * 0x1F + Boolean.hashCode(this.openWithCamera)) * 0x1F;
        int quoteHash = this.quoteContentId == null ? 0 : this.quoteContentId.hashCode();
        // Continuing that example, (38347+0)*31 = 1188757, and adding 0 for the missing attachment
        // id returns 1188757.
        int combined = (hash + quoteHash) * 0x1F;
        String attachmentId = this.quoteAttachmentId;
        return combined + (attachmentId == null ? 0 : attachmentId.hashCode());
    }

    @Override
    public final String toString() {
        // Fields are printed in declaration order, and null ids appear as the text "null".
        StringBuilder builder = new StringBuilder("NavigateToEditor(parentPostId=");
        builder.append(this.parentPostId);
        builder.append(", openWithCamera=");
        builder.append(this.openWithCamera);
        builder.append(", quoteContentId=");
        builder.append(this.quoteContentId);
        builder.append(", quoteAttachmentId=");
        builder.append(this.quoteAttachmentId);
        builder.append(")");
        return builder.toString();
    }
}
