/*
 * Holds one big-thumbnail feed slot as an immutable value. It builds a HomeFeedImpressionLogKey2
 * from the slot key once, in the constructor. equals and hashCode use the nine constructor fields
 * and leave out that derived wrapper. getKey and getDescriptor expose the key and the negative
 * feedback through the TypedSource interface.
 */
package unnamed;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class HomeFeedBigThumbnailSlotUiModel implements TypedSource {
    public final HomeFeedSlotKeyUiModel key;
    public final String text;
    public final String recommendReason;
    public final String contentsUrl;
    public final String thumbnailUrl;
    public final ThumbnailDeco thumbnailDeco;
    public final SlotFooter footer;
    public final String contentId;
    public final NegativeFeedback negativeFeedback;
    public final HomeFeedImpressionLogKey2 keyWrapper;

    public HomeFeedBigThumbnailSlotUiModel(HomeFeedSlotKeyUiModel key, String text, String recommendReason, String contentsUrl, String thumbnailUrl, ThumbnailDeco thumbnailDeco, SlotFooter footer, String contentId, NegativeFeedback negativeFeedback) {
        this.key = key;
        this.text = text;
        this.recommendReason = recommendReason;
        this.contentsUrl = contentsUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.thumbnailDeco = thumbnailDeco;
        this.footer = footer;
        this.contentId = contentId;
        this.negativeFeedback = negativeFeedback;
        // Derived only from key, so two models with equal keys get equal wrappers and equals need
        // not compare it.
        this.keyWrapper = new HomeFeedImpressionLogKey2(key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeFeedBigThumbnailSlotUiModel)) {
            return false;
        }
        HomeFeedBigThumbnailSlotUiModel other = (HomeFeedBigThumbnailSlotUiModel) obj;
        // thumbnailDeco is the only field compared through a helper that admits null. The others
        // call equals on this model's field directly, so a null in any of them throws
        // NullPointerException.
        if (this.key.equals(other.key) && this.text.equals(other.text) && this.recommendReason.equals(other.recommendReason) && this.contentsUrl.equals(other.contentsUrl) && this.thumbnailUrl.equals(other.thumbnailUrl) && UiComposablesKt.areEqual(this.thumbnailDeco, other.thumbnailDeco) && this.footer.equals(other.footer) && this.contentId.equals(other.contentId) && this.negativeFeedback.equals(other.negativeFeedback)) {
            return true;
        }
        return false;
    }

    @Override
    public final NegativeFeedback getDescriptor() {
        return this.negativeFeedback;
    }

    @Override
    public final HomeFeedSlotKeyUiModel getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        int thumbnailUrl = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.key.hashCode() * 31, 31, this.text), 31, this.recommendReason), 31, this.contentsUrl), 31, this.thumbnailUrl);
        ThumbnailDeco deco = this.thumbnailDeco;
        // A null thumbnailDeco adds 0 before the footer hash is mixed in. negativeFeedback adds
        // only the hash of its value field.
        return this.negativeFeedback.value.hashCode() + HashUtils.combine((this.footer.hashCode() + ((thumbnailUrl + (deco == null ? 0 : deco.hashCode())) * 31)) * 31, 31, this.contentId);
    }

    @Override
    public final String toString() {
        StringBuilder s = Hashing.newBuilder("HomeFeedBigThumbnailSlotUiModel(key=", ", text=", this.text, ", recommendReason=", this.key);
        StringBuilderUtils.append(s, this.recommendReason, ", contentsUrl=", this.contentsUrl, ", thumbnailUrl=");
        s.append(this.thumbnailUrl);
        s.append(", thumbnailDeco=");
        s.append(this.thumbnailDeco);
        s.append(", footer=");
        s.append(this.footer);
        s.append(", contentId=");
        s.append(this.contentId);
        s.append(", negativeFeedback=");
        s.append(this.negativeFeedback);
        s.append(")");
        return s.toString();
    }
}
