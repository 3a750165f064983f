/*
 * Immutable reference to a community post, with an optional quoted attachment and quoted image
 * message. Only contentId is required: the constructor rejects a null id, and the other three
 * fields may be null. Equality compares all four fields with a null-aware check, and hashCode
 * folds them in the same order, so equal models hash alike.
 */
package unnamed;

public final class CommunityPostAttachmentQuoteModel {

    public final CommunityPost content;
    public final String contentId;
    public final String quotedAttachmentId;
    public final String quotedImageMessage;


    public CommunityPostAttachmentQuoteModel(String contentId, CommunityPost content, String quotedAttachmentId, String quotedImageMessage) {
        // getClass throws NullPointerException when contentId is null, so a model never holds a
        // null id.
        contentId.getClass();
        this.contentId = contentId;
        this.content = content;
        this.quotedAttachmentId = quotedAttachmentId;
        this.quotedImageMessage = quotedImageMessage;
    }




    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommunityPostAttachmentQuoteModel)) {
            return false;
        }
        CommunityPostAttachmentQuoteModel communityPostAttachmentQuoteModel = (CommunityPostAttachmentQuoteModel) o;

        if (UiComposablesKt.areEqual(this.contentId, communityPostAttachmentQuoteModel.contentId)) {
            if (UiComposablesKt.areEqual(this.content, communityPostAttachmentQuoteModel.content)) {
                if (UiComposablesKt.areEqual(this.quotedAttachmentId, communityPostAttachmentQuoteModel.quotedAttachmentId)) {
                    if (UiComposablesKt.areEqual(this.quotedImageMessage, communityPostAttachmentQuoteModel.quotedImageMessage)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String contentId = this.contentId;
        int i = 0;
        // A null content or string field adds 0 to the hash. The running value is multiplied by 31
        // after each field, giving ((id*31 + content)*31 + attachment)*31 + message.
        int iHashCode = contentId.hashCode() * 31;
        CommunityPost post = this.content;
        if (post != null) {
            i = post.hashCode();
        }
        int iHashCode2 = (iHashCode + i) * 31;
        String str = this.quotedAttachmentId;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.quotedImageMessage;
        return iHashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CommunityPostAttachmentQuoteModel(contentId=");
        sb.append(this.contentId);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", quotedAttachmentId=");


        // The last two fields go to the helper together with their separator and the closing
        // parenthesis, so the output keeps the same field order as equals.
        return StringBuilderUtils.finish(sb, this.quotedAttachmentId, ", quotedImageMessage=", this.quotedImageMessage, ")");
    }
}
