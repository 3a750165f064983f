/*
 * Models one community content item, filled by a serialization framework through a constructor
 * that takes a presence bitmask followed by every field value. The constructor rejects input that
 * lacks any required field and sets each absent optional field to null or false. equals, hashCode
 * and toString each cover all twenty-eight fields in declaration order. A new field therefore has
 * to be added to the constructor, the childSerializers array and all three methods together.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.List;

/**
 * Field order fixes each field's bit in seen1 and its slot in childSerializers: field n, counting
 * from 0, uses bit 1 << n.
 */
@SuppressLint("UnsafeOptInUsageError")
@WithSerializer
public final class CommunityContentApiModel {
    /**
     * Required: bit 1 must be set in seen1, and hashCode calls id.hashCode() with no null check.
     */
    public final String id;

    /**
     * Optional like the next two fields: each stays null unless its bit (2, 4 or 8) is set in
     * seen1.
     */
    public final String parentId;

    public final Integer depth;

    public final DescInfo descInfo;

    /**
     * author and createdAt are required (bits 16 and 32) and are hashed without null checks.
     */
    public final CommunityAuthor author;
    public final String createdAt;

    public final String relativeTime;

    public final CommunityTopic topic;

    /**
     * Required, bit 256.
     */
    public final String content;

    public final String attachType;

    public final CommunityAttachInfo attachInfo;

    public final CommunityStats stats;

    public final Boolean isLiked;

    public final Boolean isReposted;

    public final Boolean isMine;

    /**
     * These four primitives fall back to false rather than null when absent, so equals and
     * hashCode cannot tell a missing flag from an explicit false.
     */
    public final boolean isEdited;
    public final boolean aiGenerated;
    public final boolean hasPaidPromotion;
    public final boolean hasMoreReplies;

    public final String status;

    public final String statusChangedAt;

    public final String customerCenterUrl;

    public final String adminMessage;

    public final Boolean isPinned;

    public final Boolean canPin;

    /**
     * Raw List, and the only field with a non-null entry in childSerializers: index 25, matching
     * its bit 33554432, which is 1 << 25.
     */
    public final List comments;

    public final CommunityLinks links;

    public final CommunityTiara tiara;

    /**
     * Holds one entry per field in declaration order, 28 in all. Only the comments slot holds a
     * value, a lazy created in LazyMode.PUBLICATION from a DefaultValueFactory. Keep the length
     * and positions aligned with the field order.
     */
    public static final KSerializerLazy[] childSerializers = {
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            LazyFactory.lazy(LazyMode.PUBLICATION, new DefaultValueFactory(23)), // comments
            null, null
    };

    /**
     * The parameters after the leading presence mask seen1 follow the field order.
     */
    public CommunityContentApiModel(int seen1, String id, String parentId, Integer depth, DescInfo descInfo, CommunityAuthor author, String createdAt, String relativeTime, CommunityTopic topic, String content, String attachType, CommunityAttachInfo attachInfo, CommunityStats stats, Boolean isLiked, Boolean isReposted, Boolean isMine, boolean isEdited, boolean aiGenerated, boolean hasPaidPromotion, boolean hasMoreReplies, String status, String statusChangedAt, String customerCenterUrl, String adminMessage, Boolean isPinned, Boolean canPin, List comments, CommunityLinks links, CommunityTiara tiara) {
        // 305 is 1 + 16 + 32 + 256, the bits of id, author, createdAt and content. Example: seen1
        // = 49 has id, author and createdAt but not content, so 49 & 305 = 49, not 305, and the
        // helper reports the missing fields using the serializer's descriptor.
        if (305 != (seen1 & 305)) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(seen1, 305, CommunityContentSerializer.INSTANCE.getDescriptor());
            // If the helper returns instead of throwing, throw null still aborts with a
            // NullPointerException, so no half-built object is returned.
            throw null;
        }
        // Required fields are assigned without checking seen1 because the guard above has proved
        // that their bits are set.
        this.id = id;
        if ((seen1 & 2) == 0) {
            this.parentId = null;
        } else {
            this.parentId = parentId;
        }
        if ((seen1 & 4) == 0) {
            this.depth = null;
        } else {
            this.depth = depth;
        }
        if ((seen1 & 8) == 0) {
            this.descInfo = null;
        } else {
            this.descInfo = descInfo;
        }
        this.author = author;
        this.createdAt = createdAt;
        if ((seen1 & 64) == 0) {
            this.relativeTime = null;
        } else {
            this.relativeTime = relativeTime;
        }
        if ((seen1 & 128) == 0) {
            this.topic = null;
        } else {
            this.topic = topic;
        }
        this.content = content;
        if ((seen1 & 512) == 0) {
            this.attachType = null;
        } else {
            this.attachType = attachType;
        }
        if ((seen1 & 1024) == 0) {
            this.attachInfo = null;
        } else {
            this.attachInfo = attachInfo;
        }
        if ((seen1 & 2048) == 0) {
            this.stats = null;
        } else {
            this.stats = stats;
        }
        if ((seen1 & 4096) == 0) {
            this.isLiked = null;
        } else {
            this.isLiked = isLiked;
        }
        if ((seen1 & 8192) == 0) {
            this.isReposted = null;
        } else {
            this.isReposted = isReposted;
        }
        if ((seen1 & 16384) == 0) {
            this.isMine = null;
        } else {
            this.isMine = isMine;
        }
        if ((32768 & seen1) == 0) {
            this.isEdited = false;
        } else {
            this.isEdited = isEdited;
        }
        if ((65536 & seen1) == 0) {
            this.aiGenerated = false;
        } else {
            this.aiGenerated = aiGenerated;
        }
        if ((131072 & seen1) == 0) {
            this.hasPaidPromotion = false;
        } else {
            this.hasPaidPromotion = hasPaidPromotion;
        }
        if ((262144 & seen1) == 0) {
            this.hasMoreReplies = false;
        } else {
            this.hasMoreReplies = hasMoreReplies;
        }
        if ((524288 & seen1) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((1048576 & seen1) == 0) {
            this.statusChangedAt = null;
        } else {
            this.statusChangedAt = statusChangedAt;
        }
        if ((2097152 & seen1) == 0) {
            this.customerCenterUrl = null;
        } else {
            this.customerCenterUrl = customerCenterUrl;
        }
        if ((4194304 & seen1) == 0) {
            this.adminMessage = null;
        } else {
            this.adminMessage = adminMessage;
        }
        if ((8388608 & seen1) == 0) {
            this.isPinned = null;
        } else {
            this.isPinned = isPinned;
        }
        if ((16777216 & seen1) == 0) {
            this.canPin = null;
        } else {
            this.canPin = canPin;
        }
        // Example: seen1 = 305 | 33554432 keeps the supplied comments list, while seen1 = 305 sets
        // comments to null whatever list was passed.
        if ((33554432 & seen1) == 0) {
            this.comments = null;
        } else {
            this.comments = comments;
        }
        if ((67108864 & seen1) == 0) {
            this.links = null;
        } else {
            this.links = links;
        }
        if ((seen1 & 134217728) == 0) {
            this.tiara = null;
        } else {
            this.tiara = tiara;
        }
    }

    /**
     * Compares every field pairwise in declaration order and returns false at the first
     * difference. Object and wrapper fields go through UiComposablesKt.areEqual, and the four
     * boolean flags are compared with != directly.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityContentApiModel)) {
            return false;
        }
        CommunityContentApiModel model = (CommunityContentApiModel) other;
        if (!UiComposablesKt.areEqual(this.id, model.id)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.parentId, model.parentId)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.depth, model.depth)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.descInfo, model.descInfo)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.author, model.author)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.createdAt, model.createdAt)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.relativeTime, model.relativeTime)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.topic, model.topic)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.content, model.content)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.attachType, model.attachType)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.attachInfo, model.attachInfo)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.stats, model.stats)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.isLiked, model.isLiked)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.isReposted, model.isReposted)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.isMine, model.isMine)) {
            return false;
        }
        if (this.isEdited != model.isEdited) {
            return false;
        }
        if (this.aiGenerated != model.aiGenerated) {
            return false;
        }
        if (this.hasPaidPromotion != model.hasPaidPromotion) {
            return false;
        }
        if (this.hasMoreReplies != model.hasMoreReplies) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.status, model.status)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.statusChangedAt, model.statusChangedAt)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.customerCenterUrl, model.customerCenterUrl)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.adminMessage, model.adminMessage)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.isPinned, model.isPinned)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.canPin, model.canPin)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.comments, model.comments)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.links, model.links)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.tiara, model.tiara)) {
            return false;
        }
        return true;
    }

    /**
     * Uses a 31-multiplier polynomial over all fields in field order, with nullable fields
     * contributing 0 when null. Every field that equals compares must feed in here so that equal
     * objects hash alike.
     */
    @Override
    public final int hashCode() {
        // id's hash starts the chain without a null check, so a null id makes hashCode throw
        // NullPointerException.
        int result = this.id.hashCode() * 31;
        result = (result + (this.parentId == null ? 0 : this.parentId.hashCode())) * 31;
        result = (result + (this.depth == null ? 0 : this.depth.hashCode())) * 31;
        result = (result + (this.descInfo == null ? 0 : this.descInfo.hashCode())) * 31;
        // author is added without a null check, then HashUtils.combineWithString folds in
        // createdAt with multiplier 31. Two lines below, the same step folds in content after
        // topic.
        result = HashUtils.combineWithString((this.author.hashCode() + result) * 31, 31, this.createdAt);
        result = (result + (this.relativeTime == null ? 0 : this.relativeTime.hashCode())) * 31;
        result = HashUtils.combineWithString((result + (this.topic == null ? 0 : this.topic.hashCode())) * 31, 31, this.content);
        result = (result + (this.attachType == null ? 0 : this.attachType.hashCode())) * 31;
        result = (result + (this.attachInfo == null ? 0 : this.attachInfo.hashCode())) * 31;
        result = (result + (this.stats == null ? 0 : this.stats.hashCode())) * 31;
        result = (result + (this.isLiked == null ? 0 : this.isLiked.hashCode())) * 31;
        result = (result + (this.isReposted == null ? 0 : this.isReposted.hashCode())) * 31;
        result = (result + (this.isMine == null ? 0 : this.isMine.hashCode())) * 31;
        // The four flags are folded in by one nested call, innermost first, so isEdited enters
        // before aiGenerated, hasPaidPromotion and hasMoreReplies.
        result = HashUtils.combineWithBoolean(HashUtils.combineWithBoolean(HashUtils.combineWithBoolean(HashUtils.combineWithBoolean(result, 31, this.isEdited), 31, this.aiGenerated), 31, this.hasPaidPromotion), 31, this.hasMoreReplies);
        result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
        result = (result + (this.statusChangedAt == null ? 0 : this.statusChangedAt.hashCode())) * 31;
        result = (result + (this.customerCenterUrl == null ? 0 : this.customerCenterUrl.hashCode())) * 31;
        result = (result + (this.adminMessage == null ? 0 : this.adminMessage.hashCode())) * 31;
        result = (result + (this.isPinned == null ? 0 : this.isPinned.hashCode())) * 31;
        result = (result + (this.canPin == null ? 0 : this.canPin.hashCode())) * 31;
        result = (result + (this.comments == null ? 0 : this.comments.hashCode())) * 31;
        result = (result + (this.links == null ? 0 : this.links.hashCode())) * 31;
        // The last field is added with no trailing multiply.
        return result + (this.tiara == null ? 0 : this.tiara.hashCode());
    }

    /**
     * Produces "CommunityContentApiModel(id=…, parentId=…, …, tiara=…)" with every field in
     * declaration order. Some helper calls append several labels and values at once.
     */
    @Override
    public final String toString() {
        // The helper starts the builder with the class-name prefix, id, the parentId label and
        // value, and the depth label. The value of depth follows on the next line.
        StringBuilder sb = StringUtils2.concatFields("CommunityContentApiModel(id=", this.id, ", parentId=", this.parentId, ", depth=");
        sb.append(this.depth);
        sb.append(", descInfo=");
        sb.append(this.descInfo);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", relativeTime=");
        sb.append(this.relativeTime);
        sb.append(", topic=");
        sb.append(this.topic);
        sb.append(", content=");
        // Appends content, the attachType label and value, and the attachInfo label in one call,
        // leaving the attachInfo value to the next line.
        StringBuilderUtils.appendTwoFields(sb, this.content, ", attachType=", this.attachType, ", attachInfo=");
        sb.append(this.attachInfo);
        sb.append(", stats=");
        sb.append(this.stats);
        sb.append(", isLiked=");
        sb.append(this.isLiked);
        sb.append(", isReposted=");
        sb.append(this.isReposted);
        sb.append(", isMine=");
        sb.append(this.isMine);
        sb.append(", isEdited=");
        sb.append(this.isEdited);
        sb.append(", aiGenerated=");
        // Uses the same pattern for aiGenerated and hasPaidPromotion, leaving the hasMoreReplies
        // value to the next line.
        HashUtils.appendFlagsPair(sb, this.aiGenerated, ", hasPaidPromotion=", this.hasPaidPromotion, ", hasMoreReplies=");
        sb.append(this.hasMoreReplies);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", statusChangedAt=");
        StringBuilderUtils.appendTwoFields(sb, this.statusChangedAt, ", customerCenterUrl=", this.customerCenterUrl, ", adminMessage=");
        sb.append(this.adminMessage);
        sb.append(", isPinned=");
        sb.append(this.isPinned);
        sb.append(", canPin=");
        sb.append(this.canPin);
        sb.append(", comments=");
        sb.append(this.comments);
        sb.append(", links=");
        sb.append(this.links);
        sb.append(", tiara=");
        sb.append(this.tiara);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Shared companion object, created once at class initialization.
     */
    public static final CommunityContentApiModelCompanion Companion = new CommunityContentApiModelCompanion();
}
