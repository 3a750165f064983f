/*
 * Immutable value holding a video's identifiers, token, thumbnail, size, encoding status and
 * order, with field-by-field equals, hashCode and toString. Equality and hashing use the same nine
 * fields, so equal instances hash alike.
 */
package unnamed;

public final class AgoraVideoEntity {
    public final String contentId;
    public final String videoKey;
    public final String encodingStatus;
    public final String thumbnailUrl;
    public final String id;
    public final int order;
    public final int width;
    public final String edgeToken;
    public final int height;

    /**
     * The three ints come first, in width, height, order order, then id, contentId, videoKey,
     * edgeToken, thumbnailUrl and encodingStatus; only the first four strings go to the check, and
     * hashCode treats the last two as nullable.
     */
    public AgoraVideoEntity(int i, int i2, int i3, String str, String str2, String str3, String str4, String str5, String str6) {
        BindingBuilder.checkNotNull(str, str2, str3, str4);
        this.id = str;
        this.contentId = str2;
        this.videoKey = str3;
        this.edgeToken = str4;
        this.thumbnailUrl = str5;
        this.width = i;
        this.height = i2;
        this.encodingStatus = str6;
        this.order = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AgoraVideoEntity)) {
            return false;
        } else {
            AgoraVideoEntity other = (AgoraVideoEntity) obj;

            // Compares the six strings through the areEqual helper and the three ints with ==,
            // returning false at the first mismatch.
            if (!UiComposablesKt.areEqual(this.id, other.id)) {
                return false;
            } else if (!UiComposablesKt.areEqual(this.contentId, other.contentId)) {
                return false;
            } else if (!UiComposablesKt.areEqual(this.videoKey, other.videoKey)) {
                return false;
            } else if (!UiComposablesKt.areEqual(this.edgeToken, other.edgeToken)) {
                return false;
            } else if (!UiComposablesKt.areEqual(this.thumbnailUrl, other.thumbnailUrl)) {
                return false;
            } else if (this.width != other.width) {
                return false;
            } else if (this.height != other.height) {
                return false;
            } else if (!UiComposablesKt.areEqual(this.encodingStatus, other.encodingStatus)) {
                return false;
            } else {
                return this.order == other.order;
            }
        }
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called directly, so a null id throws NullPointerException here;
        // contentId, videoKey and edgeToken are then folded in through the helper with multiplier
        // 31.
        int f = HashUtils.combine(HashUtils.combine(HashUtils.combine(this.id.hashCode() * 31, 31, this.contentId), 31, this.videoKey), 31, this.edgeToken);
        String thumbnailUrl = this.thumbnailUrl;
        // A null thumbnailUrl contributes 0; for example, with f equal to 5 and a null
        // thumbnailUrl, i becomes (5 + 0) * 31 = 155 before width is added.
        int i = (f + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31;
        int b = StringUtil.addIntHash(this.width, i, 31);
        int b2 = StringUtil.addIntHash(this.height, b, 31);
        String encodingStatus = this.encodingStatus;
        int i1 = (b2 + (encodingStatus != null ? encodingStatus.hashCode() : 0)) * 31;
        return Integer.hashCode(this.order) + i1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringConcat.newBuilder("AgoraVideoEntity(id=", this.id, ", contentId=", this.contentId, "");
        StringUtil.appendStrings(builder, this.videoKey, ", edgeToken=", this.edgeToken, ", thumbnailUrl=");
        StringUtil.appendWithInt(this.width, this.thumbnailUrl, ", width=", ", height=", builder);
        FragmentEffectUtils.appendIntAndStrings(this.height, ", encodingStatus=", this.encodingStatus, ", order=", builder);
        return StringConcat.appendLast(builder, this.order, ")");
    }
}
