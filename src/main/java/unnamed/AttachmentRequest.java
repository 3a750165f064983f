/*
 * Immutable record of twelve optional values describing an attachment: link, title, thumbnail and
 * publisher strings, a video id, an id, an action, a deletable flag, a duration in days, a list of
 * items and two quoted ids. Two constructors fill it. One takes a seen1 mask from deserialization
 * and the other a defaults mask from callers, and in both, bit n (value 1 << n) belongs to the
 * n-th field in declaration order, with url as bit 0. Every absent or defaulted value becomes
 * null, and equals, hashCode and toString all cover the same twelve fields in that order.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.List;

@WithSerializer
@SuppressLint({"UnsafeOptInUsageError"})
public final class AttachmentRequest {
    public static final AttachmentRequestCompanion Companion = new AttachmentRequestCompanion();
    // Holds one slot per field, in the same order as the mask bits; only slot 9, which lines up
    // with items (bit 512), holds a lazily built entry, and the other eleven stay null.
    public static final KSerializerLazy[] childSerializers;
    public final String url;
    public final String title;
    public final String thumbnailUrl;
    public final String publisher;
    public final String videoId;
    public final String id;
    public final String action;
    public final Boolean isAttachDeletable;
    public final Integer durationDays;
    public final List items;
    public final String quotedContentId;
    public final String quotedAttachmentId;

    static {
        // The factory for the items slot is created once, at class load, and handed to LazyFactory
        // in PUBLICATION mode.
        DefaultValueFactory itemsFactory = new DefaultValueFactory(29);
        childSerializers = new KSerializerLazy[]{
                null, null, null, null, null, null, null, null, null,
                LazyFactory.create(ThreadSafetyMode.PUBLICATION, itemsFactory),
                null,
                null};
    }

    // Deserialization constructor: bits of seen1 tell which values are present
    public AttachmentRequest(int seen1, String url, String title, String thumbnailUrl, String publisher, String videoId, String id, String action,
                             Boolean isAttachDeletable, Integer durationDays, List items, String quotedContentId, String quotedAttachmentId) {
        // Example: seen1 = 5 (binary 101) keeps url and thumbnailUrl from the arguments and sets
        // all ten other fields to null, whatever values were passed for them.
        if ((seen1 & 1) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }

        if ((seen1 & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }

        if ((seen1 & 4) == 0) {
            this.thumbnailUrl = null;
        } else {
            this.thumbnailUrl = thumbnailUrl;
        }

        if ((seen1 & 8) == 0) {
            this.publisher = null;
        } else {
            this.publisher = publisher;
        }

        if ((seen1 & 16) == 0) {
            this.videoId = null;
        } else {
            this.videoId = videoId;
        }

        if ((seen1 & 32) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }

        if ((seen1 & 64) == 0) {
            this.action = null;
        } else {
            this.action = action;
        }

        if ((seen1 & 128) == 0) {
            this.isAttachDeletable = null;
        } else {
            this.isAttachDeletable = isAttachDeletable;
        }

        if ((seen1 & 256) == 0) {
            this.durationDays = null;
        } else {
            this.durationDays = durationDays;
        }

        // The list reference is stored as given, so later changes to the caller's list show
        // through this object and its hashCode.
        if ((seen1 & 512) == 0) {
            this.items = null;
        } else {
            this.items = items;
        }

        if ((seen1 & 1024) == 0) {
            this.quotedContentId = null;
        } else {
            this.quotedContentId = quotedContentId;
        }

        if ((seen1 & 2048) == 0) {
            this.quotedAttachmentId = null;
            return;
        }
        this.quotedAttachmentId = quotedAttachmentId;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order with UiComposablesKt.areEqual; the first
        // mismatch returns false, and the last comparison's result is returned directly.
        if (this == other) return true;
        if (!(other instanceof AttachmentRequest)) return false;
        AttachmentRequest that = (AttachmentRequest) other;

        if (!UiComposablesKt.areEqual(this.url, that.url)) return false;
        if (!UiComposablesKt.areEqual(this.title, that.title)) return false;
        if (!UiComposablesKt.areEqual(this.thumbnailUrl, that.thumbnailUrl)) return false;
        if (!UiComposablesKt.areEqual(this.publisher, that.publisher)) return false;
        if (!UiComposablesKt.areEqual(this.videoId, that.videoId)) return false;
        if (!UiComposablesKt.areEqual(this.id, that.id)) return false;
        if (!UiComposablesKt.areEqual(this.action, that.action)) return false;
        if (!UiComposablesKt.areEqual(this.isAttachDeletable, that.isAttachDeletable)) return false;
        if (!UiComposablesKt.areEqual(this.durationDays, that.durationDays)) return false;
        if (!UiComposablesKt.areEqual(this.items, that.items)) return false;
        if (!UiComposablesKt.areEqual(this.quotedContentId, that.quotedContentId)) return false;

        return UiComposablesKt.areEqual(this.quotedAttachmentId, that.quotedAttachmentId);
    }

    @Override
    public final int hashCode() {
        // Each field contributes 0 when null, and the running value is multiplied by 31 before
        // each of the other eleven is added, with int overflow wrapping silently. Example: if only
        // url is set, to "a" whose hashCode is 97, the result is 97 * 31^11 truncated to 32 bits;
        // if all fields are null it is 0.
        var result = url == null ? 0 : url.hashCode();
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode());
        result = result * 31 + (publisher == null ? 0 : publisher.hashCode());
        result = result * 31 + (videoId == null ? 0 : videoId.hashCode());
        result = result * 31 + (id == null ? 0 : id.hashCode());
        result = result * 31 + (action == null ? 0 : action.hashCode());
        result = result * 31 + (isAttachDeletable == null ? 0 : isAttachDeletable.hashCode());
        result = result * 31 + (durationDays == null ? 0 : durationDays.hashCode());
        result = result * 31 + (items == null ? 0 : items.hashCode());
        result = result * 31 + (quotedContentId == null ? 0 : quotedContentId.hashCode());
        result = result * 31 + (quotedAttachmentId == null ? 0 : quotedAttachmentId.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The text lists all twelve fields in declaration order, each label placed right before
        // its value, and ends with a closing parenthesis.
        StringBuilder builder = ToStringUtils.startBuilder("AttachmentRequest(url=", url, ", title=", title,
                ", thumbnailUrl=");
        DataClassUtils.appendPair(builder, thumbnailUrl, ", publisher=", publisher, ", videoId=");
        DataClassUtils.appendPair(builder, videoId, ", id=", id, ", action=");
        return DataClassUtils.appendPairAndFinish(builder.append(action).append(", isAttachDeletable=")
                .append(isAttachDeletable).append(", durationDays=").append(durationDays).append(", items=")
                .append(items).append(", quotedContentId="), quotedContentId, ", quotedAttachmentId=",
                quotedAttachmentId, ")");
    }

    // Bits of defaults mark the values that fall back to null
    public AttachmentRequest(String url, String title, String thumbnailUrl, String publisher, String videoId, String id, String action,
                             Boolean isAttachDeletable, Integer durationDays, ArrayList items, String quotedContentId,
                             String quotedAttachmentId, int defaults) {
        // Here a set bit forces null, the opposite sense to seen1 in the other constructor.
        // Example: defaults = 512 + 2048 = 2560 nulls items and quotedAttachmentId even if
        // non-null arguments were passed, and keeps the other ten arguments as given.
        this.url = (defaults & 1) != 0 ? null : url;
        this.title = (defaults & 2) != 0 ? null : title;
        this.thumbnailUrl = (defaults & 4) != 0 ? null : thumbnailUrl;
        this.publisher = (defaults & 8) != 0 ? null : publisher;
        this.videoId = (defaults & 16) != 0 ? null : videoId;
        this.id = (defaults & 32) != 0 ? null : id;
        this.action = (defaults & 64) != 0 ? null : action;
        this.isAttachDeletable = (defaults & 128) != 0 ? null : isAttachDeletable;
        this.durationDays = (defaults & 256) != 0 ? null : durationDays;
        this.items = (defaults & 512) != 0 ? null : items;
        this.quotedContentId = (defaults & 1024) != 0 ? null : quotedContentId;
        this.quotedAttachmentId = (defaults & 2048) != 0 ? null : quotedAttachmentId;
    }
}
