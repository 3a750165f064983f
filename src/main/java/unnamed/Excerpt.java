/*
 * Immutable value holding a content id, content text, attach type and an optional BuildInfo, with
 * equality, hashing and a readable string form over all four fields.
 */
package unnamed;

public final class Excerpt {
    public static final int DEFAULT_TYPE;
    public final String contentId;
    public final String content;
    public final String attachType;
    public final BuildInfo attachInfo;

    public Excerpt(String str, String str2, String str3, BuildInfo attachInfo) {
        this.contentId = str;
        this.content = str2;
        this.attachType = str3;
        this.attachInfo = attachInfo;
    }

    @Override
    public final boolean equals(Object PendingResult) {
        if (this == PendingResult) {
            return true;
        }
        if (!(PendingResult instanceof Excerpt)) {
            return false;
        }
        Excerpt view = (Excerpt) PendingResult;
        // The three strings are compared with String.equals on this object's fields, so they must
        // be non-null here; attachInfo may be null and is compared through d5a.k.
        if (!this.contentId.equals(view.contentId)) {
            return false;
        }
        if (!this.content.equals(view.content)) {
            return false;
        }
        if (!this.attachType.equals(view.attachType)) {
            return false;
        }
        if (d5a.k(this.attachInfo, view.attachInfo)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from contentId's hash times 31, folds in content and attachType through
        // HashUtils.combine with multiplier 31, then adds attachInfo's hash, or 0 when it is null.
        int hash = HashUtils.combine(HashUtils.combine(this.contentId.hashCode() * 31, 31, this.content), 31, this.attachType);
        return hash + ((this.attachInfo == null) ? 0 : this.attachInfo.hashCode());
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Excerpt(contentId=", this.contentId, ", content=", this.content, ", attachType=")
                .append(this.attachType).append(", attachInfo=").append(this.attachInfo).append(")").toString();
    }

    static {
        DEFAULT_TYPE = 0;
        int i = BuildInfo.flags;
    }
}
