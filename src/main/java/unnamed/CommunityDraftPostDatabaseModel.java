/*
 * Holds a draft community post as one immutable row: ids, editor and attachment type, text,
 * optional parent, attachment and topic data, two flags and two timestamps. Value equality,
 * hashing and text output all cover the same twelve fields, so two drafts match only when every
 * field matches.
 */
package unnamed;

public final class CommunityDraftPostDatabaseModel {

    public final String draftId;

    public final String editorType;

    public final String parentPostId;

    public final String contentText;

    public final String attachmentType;

    public final String attachmentData;

    public final String topicId;

    public final String topicName;

    public final boolean isAiContent;

    public final boolean hasPaidPromotion;

    public final long createdAt;

    public final long updatedAt;

    public CommunityDraftPostDatabaseModel(String id, String editorType, String parentPostId,
                                           String contentText, String attachmentType,
                                           String attachmentData, String topicId, String topicName,
                                           boolean isAiContent, boolean hasPaidPromotion,
                                           long createdAt, long updatedAt) {
        // The four strings checked here are the ones hashCode dereferences without a null guard;
        // the other four strings may be null and hash to 0.
        NullChecks.checkNotNull(id, editorType, contentText, attachmentType);

        this.draftId = id;
        this.editorType = editorType;
        this.parentPostId = parentPostId;
        this.contentText = contentText;
        this.attachmentType = attachmentType;
        this.attachmentData = attachmentData;
        this.topicId = topicId;
        this.topicName = topicName;
        this.isAiContent = isAiContent;
        this.hasPaidPromotion = hasPaidPromotion;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommunityDraftPostDatabaseModel)) return false;
        CommunityDraftPostDatabaseModel casted = (CommunityDraftPostDatabaseModel) other;

        // Intrinsics.areEqual treats two nulls as equal, so optional fields such as parentPostId
        // match when both are absent; booleans and timestamps are compared with ==.
        return Intrinsics.areEqual(this.draftId, casted.draftId)
               && Intrinsics.areEqual(this.editorType, casted.editorType)
               && Intrinsics.areEqual(this.parentPostId, casted.parentPostId)
               && Intrinsics.areEqual(this.contentText, casted.contentText)
               && Intrinsics.areEqual(this.attachmentType, casted.attachmentType)
               && Intrinsics.areEqual(this.attachmentData, casted.attachmentData)
               && Intrinsics.areEqual(this.topicId, casted.topicId)
               && Intrinsics.areEqual(this.topicName, casted.topicName)
               && this.isAiContent == casted.isAiContent
               && this.hasPaidPromotion == casted.hasPaidPromotion
               && this.createdAt == casted.createdAt
               && this.updatedAt == casted.updatedAt;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, in the same field order as
        // equals, so equal objects give equal hashes.
        int result = 0;
        result = result * 31 + draftId.hashCode();
        result = result * 31 + editorType.hashCode();
        // A null optional string adds 0; for example, with parentPostId null this step is just the
        // previous result times 31.
        result = result * 31 + (parentPostId == null ? 0 : parentPostId.hashCode());
        result = result * 31 + contentText.hashCode();
        result = result * 31 + attachmentType.hashCode();
        result = result * 31 + (attachmentData == null ? 0 : attachmentData.hashCode());
        result = result * 31 + (topicId == null ? 0 : topicId.hashCode());
        result = result * 31 + (topicName == null ? 0 : topicName.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so a true flag
        // adds 1231.
        result = result * 31 + (isAiContent ? 1231 : 1237);
        result = result * 31 + (hasPaidPromotion ? 1231 : 1237);
        // Long.hashCode XORs the high and low 32 bits, so timestamps differing only in their upper
        // bits still change the hash.
        result = result * 31 + Long.hashCode(createdAt);
        return result * 31 + Long.hashCode(updatedAt);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The draftId field is printed under the label "id", matching the constructor parameter
        // name rather than the field name.
        builder.append("CommunityDraftPostDatabaseModel(id=")
                .append(draftId)
                .append(", editorType=")
                .append(editorType)
                .append(", parentPostId=")
                .append(parentPostId)
                .append(", contentText=")
                .append(contentText)
                .append(", attachmentType=")
                .append(attachmentType)
                .append(", attachmentData=")
                .append(attachmentData)
                .append(", topicId=")
                .append(topicId)
                .append(", topicName=")
                .append(topicName)
                .append(", isAiContent=")
                .append(isAiContent)
                .append(", hasPaidPromotion=")
                .append(hasPaidPromotion)
                .append(", createdAt=")
                .append(createdAt)
                .append(", updatedAt=")
                .append(updatedAt)
                .append(")");
        return builder.toString();
    }
}
