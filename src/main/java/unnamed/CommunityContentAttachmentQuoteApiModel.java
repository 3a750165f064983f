/*
 * Holds a quoted attachment as three nullable values. The constructor sets or nulls each one from
 * a presence bitmask, and the class gives value equality, hashing and a text form. The class is
 * marked for serialization and exposes one shared Companion instance. equals and hashCode read the
 * same three fields in the same order, so instances that compare equal also hash alike.
 */
package unnamed;

import android.annotation.SuppressLint;

@Serializable
@SuppressLint("UnsafeOptInUsageError")
public final class CommunityContentAttachmentQuoteApiModel {
    public static final CommunityContentAttachmentQuoteApiModelCompanion Companion = new CommunityContentAttachmentQuoteApiModelCompanion();
    public final CommunityContentApiModel content;
    public final String quotedAttachmentId;
    public final String quotedImageMessage;

    // Each bit of the mask tells whether the matching property was present.
    public CommunityContentAttachmentQuoteApiModel(int i, CommunityContentApiModel communityContentApiModel, String str, String str2) {
        // Bit 1 gates content, bit 2 the attachment id and bit 4 the image message. A cleared bit
        // stores null whatever the argument holds. For example, a mask of 5 keeps content and the
        // image message and leaves the id null.
        if ((i & 1) == 0) {
            this.content = null;
        } else {
            this.content = communityContentApiModel;
        }
        if ((i & 2) == 0) {
            this.quotedAttachmentId = null;
        } else {
            this.quotedAttachmentId = str;
        }
        if ((i & 4) == 0) {
            this.quotedImageMessage = null;
        } else {
            this.quotedImageMessage = str2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityContentAttachmentQuoteApiModel)) {
            return false;
        }
        CommunityContentAttachmentQuoteApiModel communityContentAttachmentQuoteApiModel = (CommunityContentAttachmentQuoteApiModel) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!UiComposablesKt.areEqual(this.content, communityContentAttachmentQuoteApiModel.content)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.quotedAttachmentId, communityContentAttachmentQuoteApiModel.quotedAttachmentId)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.quotedImageMessage, communityContentAttachmentQuoteApiModel.quotedImageMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        CommunityContentApiModel communityContentApiModel = this.content;
        int i2 = 0;
        if (communityContentApiModel == null) {
            i = 0;
        } else {
            i = communityContentApiModel.hashCode();
        }
        // Folds the three hashes as (content * 31 + id) * 31 + message, counting a null field as
        // 0, so a state with every field null hashes to 0.
        int i3 = i * 31;
        String str = this.quotedAttachmentId;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        i = (i3 + i) * 31;
        String str2 = this.quotedImageMessage;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return i + i2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CommunityContentAttachmentQuoteApiModel(content=");
        stringBuilder.append(this.content);
        stringBuilder.append(", quotedAttachmentId=");
        stringBuilder.append(this.quotedAttachmentId);
        stringBuilder.append(", quotedImageMessage=");
        stringBuilder.append(this.quotedImageMessage);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
