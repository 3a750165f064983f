/*
 * Immutable view state for one post or reply. It covers identity and threading (id, parentId,
 * depth), the author, content and attachment, counters, the viewer's flags, moderation status and
 * pin state. Instances come from the full constructor or from a shorter one that fills the
 * moderation, repost, edit and pin fields with defaults. copy$default changes them by replacing a
 * few fields selected by a bit mask. canReply and isDeletable derive permissions from the author
 * flags, the status and isMine, and equals and hashCode cover all 28 fields.
 */
package unnamed;

public final class PostUiModel {

    public static final int $stable;

    public final String id;
    public final String parentId;
    public final Integer depth;
    public final CommunityDescription descInfo;
    /**
     * This field must be non-null: copy$default checks it, and hashCode calls its hashCode
     * directly. Its isEnabled, isMine and isAuthorPostHidden flags decide canReply and isDeletable
     * before the status is consulted.
     */
    public final UserUiModel author;
    public final String createdAt;
    public final Topic3 topic;
    public final String content;
    public final PostType attachType;
    public final BuildInfo attachInfo;
    public final PostStatusUiModel stats;
    public final boolean isLiked;
    public final boolean isReposted;
    public final boolean isMine;
    public final boolean isEdited;
    public final boolean aiGenerated;
    public final boolean hasPaidPromotion;
    /**
     * This field is non-null. canReply reads it through a switch map and isDeletable through its
     * raw ordinal. The short constructor sets it to PUBLISHED.
     */
    public final RemoteStatus status;
    public final String statusChangedAt;
    public final String customerCenterUrl;
    public final boolean hasMoreReplies;
    /**
     * This field may be null. equals compares the whole object, but hashCode folds in only its
     * items, with null counting as 0.
     */
    public final ItemList2 comments;
    public final String shareUrl;
    public final boolean isEditHighlighted;
    public final String adminMessage;
    public final String searchFeedbackUrl;
    public final boolean isPinned;
    public final boolean canPin;

    static {
        $stable = 0;
        int attachInfoStable = BuildInfo.$stable;
        UserUiModel defaultAuthor = UserUiModel.DEFAULT;
    }

    public PostUiModel(String id, String parentId, Integer depth, CommunityDescription descInfo, UserUiModel author, String createdAt, Topic3 topic, String content,
                       PostType attachType, BuildInfo attachInfo, PostStatusUiModel stats, boolean isLiked, boolean isReposted, boolean isMine, boolean isEdited,
                       boolean aiGenerated, boolean hasPaidPromotion, RemoteStatus status, String statusChangedAt, String customerCenterUrl, boolean hasMoreReplies,
                       ItemList2 comments, String shareUrl, boolean isEditHighlighted, String adminMessage, String searchFeedbackUrl, boolean isPinned, boolean canPin) {
        this.id = id;
        this.parentId = parentId;
        this.depth = depth;
        this.descInfo = descInfo;
        this.author = author;
        this.createdAt = createdAt;
        this.topic = topic;
        this.content = content;
        this.attachType = attachType;
        this.attachInfo = attachInfo;
        this.stats = stats;
        this.isLiked = isLiked;
        this.isReposted = isReposted;
        this.isMine = isMine;
        this.isEdited = isEdited;
        this.aiGenerated = aiGenerated;
        this.hasPaidPromotion = hasPaidPromotion;
        this.status = status;
        this.statusChangedAt = statusChangedAt;
        this.customerCenterUrl = customerCenterUrl;
        this.hasMoreReplies = hasMoreReplies;
        this.comments = comments;
        this.shareUrl = shareUrl;
        this.isEditHighlighted = isEditHighlighted;
        this.adminMessage = adminMessage;
        this.searchFeedbackUrl = searchFeedbackUrl;
        this.isPinned = isPinned;
        this.canPin = canPin;
    }

    public PostUiModel(String id, String parentId, Integer depth, UserUiModel author, String createdAt, Topic3 topic, String content, PostType attachType, BuildInfo attachInfo, PostStatusUiModel stats, boolean isLiked, boolean isMine,
                       boolean aiGenerated, boolean hasPaidPromotion, ItemList2 comments, String shareUrl) {
        // In the short form, descInfo, adminMessage and searchFeedbackUrl become null, and
        // statusChangedAt and customerCenterUrl become empty strings. status becomes PUBLISHED,
        // and isReposted, isEdited, hasMoreReplies, isEditHighlighted, isPinned and canPin become
        // false.
        this(id, parentId, depth, null, author, createdAt, topic, content, attachType, attachInfo, stats, isLiked, false, isMine, false, aiGenerated, hasPaidPromotion, RemoteStatus.PUBLISHED, "", "", false, comments, shareUrl, false, null, null, false, false);
    }

    /**
     * Bit n of mask stands for the n-th parameter of the full constructor, with id as bit 0. A set
     * bit keeps the value from post, and a clear bit takes the matching new value. Only id (1),
     * author (16), attachInfo (512), stats (1024), isLiked (2048), isReposted (4096),
     * hasMoreReplies (1048576) and canPin (134217728) can change; every other field is copied. For
     * example, a mask with every bit set except 2048 returns a copy with only isLiked replaced.
     */
    public static PostUiModel copy$default(PostUiModel post, String newId, UserUiModel newAuthor, BuildInfo newAttachInfo, PostStatusUiModel newStats, boolean newIsLiked, boolean newIsReposted, boolean newCanPin, int mask) {
        String id = (mask & 1) != 0 ? post.id : newId;
        String parentId = post.parentId;
        Integer depth = post.depth;
        CommunityDescription descInfo = post.descInfo;
        UserUiModel author = (mask & 16) != 0 ? post.author : newAuthor;
        String createdAt = post.createdAt;
        Topic3 topic = post.topic;
        String content = post.content;
        PostType attachType = post.attachType;
        BuildInfo attachInfo = (mask & 512) != 0 ? post.attachInfo : newAttachInfo;
        PostStatusUiModel stats = (mask & 1024) != 0 ? post.stats : newStats;
        boolean isLiked = (mask & 2048) != 0 ? post.isLiked : newIsLiked;
        boolean isReposted = (mask & 4096) != 0 ? post.isReposted : newIsReposted;
        boolean isMine = post.isMine;
        boolean isEdited = post.isEdited;
        boolean aiGenerated = post.aiGenerated;
        boolean hasPaidPromotion = post.hasPaidPromotion;
        RemoteStatus status = post.status;
        String statusChangedAt = post.statusChangedAt;
        String customerCenterUrl = post.customerCenterUrl;
        // There is no parameter for hasMoreReplies, so a clear bit 20 resets it to false instead
        // of taking a new value.
        boolean hasMoreReplies = (mask & 1048576) != 0 ? post.hasMoreReplies : false;
        ItemList2 comments = post.comments;
        String shareUrl = post.shareUrl;
        boolean isEditHighlighted = post.isEditHighlighted;
        String adminMessage = post.adminMessage;
        String searchFeedbackUrl = post.searchFeedbackUrl;
        boolean isPinned = post.isPinned;
        boolean canPin = (mask & 134217728) != 0 ? post.canPin : newCanPin;
        post.getClass();

        // These calls are null checks on the fields that must be non-null. A null newId or
        // newAuthor whose mask bit is clear, or a null such field in post, throws
        // NullPointerException here before construction. parentId, depth, descInfo, topic,
        // attachInfo, comments, adminMessage and searchFeedbackUrl are not checked and may be
        // null.
        id.getClass();
        author.getClass();
        createdAt.getClass();
        content.getClass();
        attachType.getClass();
        stats.getClass();
        status.getClass();
        statusChangedAt.getClass();
        customerCenterUrl.getClass();
        shareUrl.getClass();

        return new PostUiModel(id, parentId, depth, descInfo, (UserUiModel) author, createdAt, topic, content, attachType, (BuildInfo) attachInfo, (PostStatusUiModel) stats, isLiked, isReposted, isMine, isEdited, aiGenerated, hasPaidPromotion, status, statusChangedAt, customerCenterUrl, hasMoreReplies, comments, shareUrl, isEditHighlighted, adminMessage, searchFeedbackUrl, isPinned, canPin);
    }

    public final boolean canReply() {
        UserUiModel author = this.author;
        // An enabled author that belongs to the viewer can always reply, whatever the status.
        if (author.isEnabled && author.isMine) {
            return true;
        }
        boolean allowed;
        // The switch map turns the status into a case number. Only case 2 allows replying, and
        // then only when isMine is true; every other status gives false.
        switch (PostUiModelSwitchMaps.$SwitchMap$unnamed$RemoteStatus[this.status.ordinal()]) {
            case 2:
                allowed = this.isMine;
                break;
            default:
                allowed = false;
                break;
        }
        return allowed;
    }

    public final boolean isDeletable() {
        // A hidden author post is always deletable, regardless of status or owner.
        if (this.author.isAuthorPostHidden) {
            return true;
        }
        // Decided by the declaration order of RemoteStatus.
        int ordinal = this.status.ordinal();
        // Ordinal 3 is always deletable, and ordinals other than 2 and 3 never are. For ordinal 2,
        // only posts the viewer does not own are deletable: isMine true gives false, and isMine
        // false gives true.
        if (ordinal != 2) {
            return ordinal == 3;
        }
        return !this.isMine;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostUiModel)) {
            return false;
        }

        PostUiModel postUiModel = (PostUiModel) obj;
        // The enums attachType and status are compared by identity. Every other reference field
        // goes through Intrinsics.areEqual, which treats two nulls as equal.
        return Intrinsics.areEqual(this.id, postUiModel.id) && Intrinsics.areEqual(this.parentId, postUiModel.parentId)
                && Intrinsics.areEqual(this.depth, postUiModel.depth) && Intrinsics.areEqual(this.descInfo, postUiModel.descInfo)
                && Intrinsics.areEqual(this.author, postUiModel.author) && Intrinsics.areEqual(this.createdAt, postUiModel.createdAt)
                && Intrinsics.areEqual(this.topic, postUiModel.topic) && Intrinsics.areEqual(this.content, postUiModel.content)
                && this.attachType == postUiModel.attachType && Intrinsics.areEqual(this.attachInfo, postUiModel.attachInfo)
                && Intrinsics.areEqual(this.stats, postUiModel.stats) && this.isLiked == postUiModel.isLiked && this.isReposted == postUiModel.isReposted
                && this.isMine == postUiModel.isMine && this.isEdited == postUiModel.isEdited && this.aiGenerated == postUiModel.aiGenerated
                && this.hasPaidPromotion == postUiModel.hasPaidPromotion && this.status == postUiModel.status
                && Intrinsics.areEqual(this.statusChangedAt, postUiModel.statusChangedAt)
                && Intrinsics.areEqual(this.customerCenterUrl, postUiModel.customerCenterUrl)
                && this.hasMoreReplies == postUiModel.hasMoreReplies && Intrinsics.areEqual(this.comments, postUiModel.comments)
                && Intrinsics.areEqual(this.shareUrl, postUiModel.shareUrl) && this.isEditHighlighted == postUiModel.isEditHighlighted
                && Intrinsics.areEqual(this.adminMessage, postUiModel.adminMessage) && Intrinsics.areEqual(this.searchFeedbackUrl, postUiModel.searchFeedbackUrl)
                && this.isPinned == postUiModel.isPinned && this.canPin == postUiModel.canPin;
    }

    public int hashCode() {
        // All 28 fields are folded in declaration order into a running value multiplied by 31 at
        // each step, with HashUtils helpers handling strings and booleans. Nullable fields add 0
        // when null. id, author, attachType, stats and status are dereferenced directly, so each
        // of them must be non-null.
        int idHash = this.id.hashCode() * 31;
        String parentId = this.parentId;
        int parentIdHash = (idHash + (parentId == null ? 0 : parentId.hashCode())) * 31;
        Integer depth = this.depth;
        int depthHash = (parentIdHash + (depth == null ? 0 : depth.hashCode())) * 31;
        CommunityDescription descInfo = this.descInfo;
        int createdAtHash = HashUtils.hashWithString((this.author.hashCode() + ((depthHash + (descInfo == null ? 0 : descInfo.hashCode())) * 31)) * 31,
                31, this.createdAt);
        Topic3 topic = this.topic;
        int attachTypeHash = (this.attachType.hashCode() + HashUtils.hashWithString((createdAtHash + (topic == null ? 0 : topic.hashCode())) * 31, 31, this.content)) * 31;
        BuildInfo attachInfo = this.attachInfo;
        int attachInfoHash = (attachTypeHash + (attachInfo == null ? 0 : attachInfo.hashCode())) * 31;
        int flagsHash = HashUtils.hashWithBoolean(HashUtils.hashWithBoolean(HashUtils.hashWithBoolean(HashUtils.hashWithBoolean(HashUtils.hashWithBoolean(HashUtils.hashWithBoolean(
                        (this.stats.hashCode() + attachInfoHash) * 31, 31, this.isLiked), 31, this.isReposted), 31, this.isMine), 31, this.isEdited),
                31, this.aiGenerated), 31, this.hasPaidPromotion);
        int statusHash = HashUtils.hashWithBoolean(HashUtils.hashWithString(HashUtils.hashWithString((this.status.hashCode() + flagsHash) * 31, 31, this.statusChangedAt), 31,
                this.customerCenterUrl), 31, this.hasMoreReplies);
        ItemList2 comments = this.comments;
        int shareUrlHash = HashUtils.hashWithBoolean(HashUtils.hashWithString((statusHash + (comments == null ? 0 : comments.items.hashCode())) * 31, 31, this.shareUrl), 31,
                this.isEditHighlighted);
        String adminMessage = this.adminMessage;
        int adminMessageHash = (shareUrlHash + (adminMessage == null ? 0 : adminMessage.hashCode())) * 31;
        String searchFeedbackUrl = this.searchFeedbackUrl;
        // canPin is the last field, so its hash is added without a further multiplication by 31.
        return Boolean.hashCode(this.canPin) + HashUtils.hashWithBoolean((adminMessageHash + (searchFeedbackUrl != null ? searchFeedbackUrl.hashCode() : 0)) * 31, 31, this.isPinned);
    }

    public String toString() {
        // The result reads PostUiModel(id=…, parentId=…, …, canPin=…) with fields in declaration
        // order. The helper calls below take values interleaved with the labels of the fields that
        // follow.
        StringBuilder sb = StringConcat.builderOf("PostUiModel(id=", this.id, ", parentId=", this.parentId, ", depth=");
        sb.append(this.depth);
        sb.append(", descInfo=");
        sb.append(this.descInfo);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", topic=");
        sb.append(this.topic);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", attachType=");
        sb.append(this.attachType);
        sb.append(", attachInfo=");
        sb.append(this.attachInfo);
        sb.append(", stats=");
        sb.append(this.stats);
        sb.append(", isLiked=");
        sb.append(this.isLiked);
        sb.append(", isReposted=");
        HashUtils.appendBooleans(sb, this.isReposted, ", isMine=", this.isMine, ", isEdited=");
        HashUtils.appendBooleans(sb, this.isEdited, ", aiGenerated=", this.aiGenerated, ", hasPaidPromotion=");
        sb.append(this.hasPaidPromotion);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", statusChangedAt=");
        StringBuilderUtils.appendStrings(sb, this.statusChangedAt, ", customerCenterUrl=", this.customerCenterUrl, ", hasMoreReplies=");
        sb.append(this.hasMoreReplies);
        sb.append(", comments=");
        sb.append(this.comments);
        sb.append(", shareUrl=");
        BindingRegistry.appendStringAndBoolean(sb, this.shareUrl, ", isEditHighlighted=", this.isEditHighlighted, ", adminMessage=");
        StringBuilderUtils.appendStrings(sb, this.adminMessage, ", searchFeedbackUrl=", this.searchFeedbackUrl, ", isPinned=");
        sb.append(this.isPinned);
        sb.append(", canPin=");
        sb.append(this.canPin);
        sb.append(")");
        return sb.toString();
    }
}
