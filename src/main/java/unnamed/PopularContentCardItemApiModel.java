/*
 * Immutable community card model that holds either up to thirteen decoded fields or a single
 * failure. The bitmask constructor keeps each field whose presence bit is set and nulls the rest
 * along with the failure; the Throwable constructor nulls every data field. equals, hashCode and
 * toString all walk the fourteen fields in one fixed order, from id to throwable.
 */
package unnamed;

import android.annotation.SuppressLint;

@WithSerializer
@SuppressLint({"UnsafeOptInUsageError"})
public final class PopularContentCardItemApiModel {
    public static final PopularContentCardItemApiModelCompanion Companion = new PopularContentCardItemApiModelCompanion();
    public final String attachType;
    public final AttachInfoApiModel attachInfo;
    public final Tiara tiara;
    public final String content;
    public final String contentUrl;
    public final String contentAppUrl;

    public final CommunityStats stats;

    public final String createdAt;
    public final String updatedAt;
    public final String relativeTime;
    public final CommunityAuthor author;
    public final String id;
    public final String topicName;

    // Set only by the Throwable constructor; the bitmask constructor always sets it to null.
    public final Throwable throwable;

    // Value equality over all fourteen fields via areEqual, stopping at the first mismatch.
    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; a non-instance, including null, returns false.
        if (this == other) return true;
        if (!(other instanceof PopularContentCardItemApiModel)) return false;
        PopularContentCardItemApiModel o = (PopularContentCardItemApiModel) other;
        // Fields are compared in the same order hashCode folds them; throwable is compared too, so
        // failure items are told apart by their throwables.
        if (!UiComposablesKt.areEqual(id, o.id)) return false;
        if (!UiComposablesKt.areEqual(author, o.author)) return false;
        if (!UiComposablesKt.areEqual(content, o.content)) return false;
        if (!UiComposablesKt.areEqual(createdAt, o.createdAt)) return false;
        if (!UiComposablesKt.areEqual(updatedAt, o.updatedAt)) return false;
        if (!UiComposablesKt.areEqual(relativeTime, o.relativeTime)) return false;
        if (!UiComposablesKt.areEqual(topicName, o.topicName)) return false;
        if (!UiComposablesKt.areEqual(contentUrl, o.contentUrl)) return false;
        if (!UiComposablesKt.areEqual(contentAppUrl, o.contentAppUrl)) return false;
        if (!UiComposablesKt.areEqual(attachType, o.attachType)) return false;
        if (!UiComposablesKt.areEqual(attachInfo, o.attachInfo)) return false;
        if (!UiComposablesKt.areEqual(stats, o.stats)) return false;
        if (!UiComposablesKt.areEqual(tiara, o.tiara)) return false;
        if (!UiComposablesKt.areEqual(throwable, o.throwable)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fourteen field hashes with multiplier 31, null counting as 0; with only id set to
        // a string whose hash is 1, the result is 31 to the 13th power, wrapping in int
        // arithmetic.
        int h = (id == null ? 0 : id.hashCode()) * 31;
        h = (h + (author == null ? 0 : author.hashCode())) * 31;
        h = (h + (content == null ? 0 : content.hashCode())) * 31;
        h = (h + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        h = (h + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        h = (h + (relativeTime == null ? 0 : relativeTime.hashCode())) * 31;
        h = (h + (topicName == null ? 0 : topicName.hashCode())) * 31;
        h = (h + (contentUrl == null ? 0 : contentUrl.hashCode())) * 31;
        h = (h + (contentAppUrl == null ? 0 : contentAppUrl.hashCode())) * 31;
        h = (h + (attachType == null ? 0 : attachType.hashCode())) * 31;
        h = (h + (attachInfo == null ? 0 : attachInfo.hashCode())) * 31;
        h = (h + (stats == null ? 0 : stats.hashCode())) * 31;
        h = (h + (tiara == null ? 0 : tiara.hashCode())) * 31;
        // The last term is added without a multiply, so throwable's hash enters the sum at weight
        // 1.
        return h + (throwable == null ? 0 : throwable.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Fields print in equals order as comma-separated name=value pairs, a null field shown as
        // null by StringBuilder.append.
        sb.append("AgoraPopularContentCardItemApiModel(");
        sb.append("id=").append(id).append(", ");
        sb.append("author=").append(author).append(", ");
        sb.append("content=").append(content).append(", ");
        sb.append("createdAt=").append(createdAt).append(", ");
        sb.append("updatedAt=").append(updatedAt).append(", ");
        sb.append("relativeTime=").append(relativeTime).append(", ");
        sb.append("topicName=").append(topicName).append(", ");
        sb.append("contentUrl=").append(contentUrl).append(", ");
        sb.append("contentAppUrl=").append(contentAppUrl).append(", ");
        sb.append("attachType=").append(attachType).append(", ");
        sb.append("attachInfo=").append(attachInfo).append(", ");
        sb.append("stats=").append(stats).append(", ");
        sb.append("tiara=").append(tiara).append(", ");
        sb.append("throwable=").append(throwable);
        sb.append(")");
        return sb.toString();
    }

    // seen0 bits 1 through 4096 mark id, author, content, createdAt, updatedAt, relativeTime,
    // topicName, contentUrl, contentAppUrl, attachType, attachInfo, stats and tiara in that order,
    // which is also the parameter order; a clear bit nulls the field whatever argument came in.
    public PopularContentCardItemApiModel(int seen0, String id, CommunityAuthor author, String content, String createdAt, String updatedAt, String relativeTime, String topicName, String contentUrl, String contentAppUrl, String attachType, AttachInfoApiModel attachInfo, CommunityStats stats, Tiara tiara) {
        // For example seen0 3 keeps id and author and nulls the other eleven data fields.
        if ((seen0 & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen0 & 2) == 0) {
            this.author = null;
        } else {
            this.author = author;
        }
        if ((seen0 & 4) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((seen0 & 8) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((seen0 & 16) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((seen0 & 32) == 0) {
            this.relativeTime = null;
        } else {
            this.relativeTime = relativeTime;
        }
        if ((seen0 & 64) == 0) {
            this.topicName = null;
        } else {
            this.topicName = topicName;
        }
        // Each bit is tested on its own, so seen0 with 256 but not 128 sets contentAppUrl and
        // leaves contentUrl null.
        if ((seen0 & 128) == 0) {
            this.contentUrl = null;
        } else {
            this.contentUrl = contentUrl;
        }
        if ((seen0 & 256) == 0) {
            this.contentAppUrl = null;
        } else {
            this.contentAppUrl = contentAppUrl;
        }
        if ((seen0 & 512) == 0) {
            this.attachType = null;
        } else {
            this.attachType = attachType;
        }
        if ((seen0 & 1024) == 0) {
            this.attachInfo = null;
        } else {
            this.attachInfo = attachInfo;
        }
        if ((seen0 & 2048) == 0) {
            this.stats = null;
        } else {
            this.stats = stats;
        }
        if ((seen0 & 4096) == 0) {
            this.tiara = null;
        } else {
            this.tiara = tiara;
        }
        // No presence bit covers throwable, so decoded items always start without a failure.
        this.throwable = null;
    }

    // Item that carries only a failure.
    public PopularContentCardItemApiModel(Throwable throwable) {
        // Every data field is nulled, so two items from this constructor differ only in throwable.
        this.id = null;
        this.author = null;
        this.content = null;
        this.createdAt = null;
        this.updatedAt = null;
        this.relativeTime = null;
        this.topicName = null;
        this.contentUrl = null;
        this.contentAppUrl = null;
        this.attachType = null;
        this.attachInfo = null;
        this.stats = null;
        this.tiara = null;
        this.throwable = throwable;
    }
}
