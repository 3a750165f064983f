/*
 * Serializable value for a draft link attachment: a required URL plus optional title, thumbnail,
 * link type, publisher, video id, description, display type, content type and a deletable flag.
 * The bit-mask constructor fills fields from deserialized input. Each bit says whether a field was
 * present, and absent fields get defaults: null, "NONE" for linkType, and true for
 * isAttachDeletable. A missing url is reported as an error. The seven-argument constructor builds
 * values in code and leaves description, displayType and contentType null. equals, hashCode and
 * toString cover all ten fields.
 */
package unnamed;

@WithSerializer
public final class SerializableDraftLink {
    public static final DraftLinkCompanion Companion = new DraftLinkCompanion();
    public final String url;
    public final String title;
    public final String thumbnailUrl;
    public final String linkType;
    public final String publisher;
    public final String videoId;
    public final String description;
    public final String displayType;
    public final String contentType;
    public final boolean isAttachDeletable;

    // seen: 값이 들어 있는 필드의 비트 플래그
    public SerializableDraftLink(int seen, String url, String title, String thumbnailUrl, String linkType, String publisher, String videoId, String description, String displayType, String contentType, boolean isAttachDeletable) {
        // Bit 0 is url. Without it, the missing fields are reported against the serializer's
        // descriptor, so url is required.
        if (!((seen & 1) == 0)) {
            this.url = url;
        } else {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(seen, 1, SerializableDraftLinkSerializer.instance.getDescriptor());
            throw null;
        }

        // The later bits follow declaration order, from 2 for title up to 512 for
        // isAttachDeletable. For example, seen = 521 (1 + 8 + 512) sets url, linkType and
        // isAttachDeletable and leaves the other optional fields at their defaults.
        if ((seen & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }

        if ((seen & 4) == 0) {
            this.thumbnailUrl = null;
        } else {
            this.thumbnailUrl = thumbnailUrl;
        }

        // An absent linkType becomes "NONE" rather than null.
        if ((seen & 8) == 0) {
            this.linkType = "NONE";
        } else {
            this.linkType = linkType;
        }

        if ((seen & 16) == 0) {
            this.publisher = null;
        } else {
            this.publisher = publisher;
        }

        if ((seen & 32) == 0) {
            this.videoId = null;
        } else {
            this.videoId = videoId;
        }

        if ((seen & 64) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }

        if ((seen & 128) == 0) {
            this.displayType = null;
        } else {
            this.displayType = displayType;
        }

        if ((seen & 256) == 0) {
            this.contentType = null;
        } else {
            this.contentType = contentType;
        }

        // An absent flag defaults to true. The return skips the assignment below.
        if ((seen & 512) == 0) {
            this.isAttachDeletable = true;
            return;
        }
        this.isAttachDeletable = isAttachDeletable;
    }

    public SerializableDraftLink(String url, String title, String thumbnailUrl, String _linkType, String publisher, String videoId, boolean attachDeletable) {
        // url and the link type must be non-null; getClass() throws NullPointerException
        // otherwise.
        url.getClass();
        _linkType.getClass();

        this.url = url;
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        linkType = _linkType;
        this.publisher = publisher;
        this.videoId = videoId;
        // These three fields cannot be set through this constructor and are always null here.
        description = null;
        displayType = null;
        contentType = null;
        isAttachDeletable = attachDeletable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SerializableDraftLink)) {
                return false;
            }

            SerializableDraftLink that = (SerializableDraftLink) other;
            // Equal only when all ten fields match, including null against null.
            return UiComposablesKt.areEqual(url, that.url)
                    && UiComposablesKt.areEqual(title, that.title)
                    && UiComposablesKt.areEqual(thumbnailUrl, that.thumbnailUrl)
                    && UiComposablesKt.areEqual(linkType, that.linkType)
                    && UiComposablesKt.areEqual(publisher, that.publisher)
                    && UiComposablesKt.areEqual(videoId, that.videoId)
                    && UiComposablesKt.areEqual(description, that.description)
                    && UiComposablesKt.areEqual(displayType, that.displayType)
                    && UiComposablesKt.areEqual(contentType, that.contentType)
                    && isAttachDeletable == that.isAttachDeletable;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // url is never null after construction, so it is hashed directly. Each other nullable
        // field adds 0 when null, and linkType is folded in through HashUtils.addHash.
        int result = url.hashCode() * 31;
        String title = this.title;
        int result0 = (result + (title == null ? 0 : title.hashCode())) * 31;
        String thumbnailUrl = this.thumbnailUrl;

        result0 = HashUtils.addHash(
                (result0 + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31,
                31,
                linkType);

        String publisher = this.publisher;
        int result2 = (result0 + (publisher == null ? 0 : publisher.hashCode())) * 31;
        String videoId = this.videoId;
        result2 = (result2 + (videoId == null ? 0 : videoId.hashCode())) * 31;
        String description = this.description;
        result2 = (result2 + (description == null ? 0 : description.hashCode())) * 31;
        String displayType = this.displayType;
        result2 = (result2 + (displayType == null ? 0 : displayType.hashCode())) * 31;
        String contentType = this.contentType;

        // The boolean is added last, without a further multiply.
        result2 = (result2 + (contentType == null ? 0 : contentType.hashCode())) * 31
                + Boolean.hashCode(isAttachDeletable);

        return result2;
    }

    @Override
    public final String toString() {
        // Each field is printed as name=value in declaration order, so nulls appear as "null".
        StringBuilder sb = StringConcat.builderOf("SerializableDraftLink(url=", this.url, ", title=", this.title, ", thumbnailUrl=");
        StringBuilderUtils.appendFields(sb, this.thumbnailUrl, ", linkType=", this.linkType, ", publisher=");
        StringBuilderUtils.appendFields(sb, this.publisher, ", videoId=", this.videoId, ", description=");
        StringBuilderUtils.appendFields(sb, this.description, ", displayType=", this.displayType, ", contentType=");
        sb.append(this.contentType);
        sb.append(", isAttachDeletable=");
        sb.append(this.isAttachDeletable);
        sb.append(")");
        return sb.toString();
    }
}
