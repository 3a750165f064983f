/*
 * Immutable record of one loop video item with eight nullable text fields and an optional Tiara,
 * or else an error carrier holding only a Throwable. One constructor builds the error form with
 * every data field null. The other fills data fields from a presence bit mask and leaves the
 * throwable null. equals, hashCode and toString all cover the same ten fields in declaration
 * order.
 */
package unnamed;

import android.annotation.SuppressLint;

@WithSerializer
@SuppressLint("UnsafeOptInUsageError")
public final class LoopItemApiModel {
    public static final LoopItemApiModelCompanion Companion = new LoopItemApiModelCompanion();
    public final String videoId;
    public final String vid;
    public final String title;
    public final String thumbnailUrl;
    public final String videoUrl;
    public final String slotUrl;
    public final String channelName;
    public final String channelProfileUrl;
    public final Tiara tiara;
    public final Throwable throwable;

    /**
     * Only the throwable is kept. With a null argument, the result equals a model deserialized
     * with mask 0, and both hash to 0.
     */
    public LoopItemApiModel(Throwable _throwable) {
        this.videoId = null;
        this.vid = null;
        this.title = null;
        this.thumbnailUrl = null;
        this.videoUrl = null;
        this.slotUrl = null;
        this.channelName = null;
        this.channelProfileUrl = null;
        this.tiara = null;
        this.throwable = _throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoopItemApiModel)) {
            return false;
        }
        LoopItemApiModel loopItemApiModel = (LoopItemApiModel) other;
        // Fields are compared in declaration order, and the && chain stops at the first mismatch.
        return UiComposablesKt.areEqual(this.videoId, loopItemApiModel.videoId) && UiComposablesKt.areEqual(this.vid, loopItemApiModel.vid) && UiComposablesKt.areEqual(this.title, loopItemApiModel.title) && UiComposablesKt.areEqual(this.thumbnailUrl, loopItemApiModel.thumbnailUrl) && UiComposablesKt.areEqual(this.videoUrl, loopItemApiModel.videoUrl) && UiComposablesKt.areEqual(this.slotUrl, loopItemApiModel.slotUrl) && UiComposablesKt.areEqual(this.channelName, loopItemApiModel.channelName) && UiComposablesKt.areEqual(this.channelProfileUrl, loopItemApiModel.channelProfileUrl) && UiComposablesKt.areEqual(this.tiara, loopItemApiModel.tiara) && UiComposablesKt.areEqual(this.throwable, loopItemApiModel.throwable);
    }

    @Override
    public final int hashCode() {
        // Each field adds its hash, or 0 when null, and the running value is multiplied by 31
        // after every field but the last. A model with only videoId set (hash h) yields h times 31
        // to the ninth power, wrapping on int overflow. An all-null model yields 0.
        String str = this.videoId;
        int result = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.vid;
        result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.title;
        result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.thumbnailUrl;
        result = (result + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.videoUrl;
        result = (result + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.slotUrl;
        result = (result + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.channelName;
        result = (result + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.channelProfileUrl;
        result = (result + (str8 == null ? 0 : str8.hashCode())) * 31;
        Tiara tiara = this.tiara;
        result = (result + (tiara == null ? 0 : tiara.hashCode())) * 31;
        Throwable th = this.throwable;
        return result + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as the text null, because StringBuilder.append writes that for null
        // references.
        StringBuilder sb = new StringBuilder("LoopItemApiModel(videoId=");
        sb.append(this.videoId);
        sb.append(", vid=");
        sb.append(this.vid);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", thumbnailUrl=");
        sb.append(this.thumbnailUrl);
        sb.append(", videoUrl=");
        sb.append(this.videoUrl);
        sb.append(", slotUrl=");
        sb.append(this.slotUrl);
        sb.append(", channelName=");
        sb.append(this.channelName);
        sb.append(", channelProfileUrl=");
        sb.append(this.channelProfileUrl);
        sb.append(", tiara=");
        sb.append(this.tiara);
        sb.append(", throwable=");
        sb.append(this.throwable);
        sb.append(")");
        return sb.toString();
    }

    // Deserialization constructor: each bit of the mask marks a field that was present.
    public LoopItemApiModel(int i, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, Tiara tiara) {
        // Mask bits run 1, 2, 4 up to 256 in field order, from videoId to tiara. For example, i =
        // 5 keeps videoId and title and sets the other seven data fields to null, even if non-null
        // values were passed for them.
        if ((i & 1) == 0) {
            this.videoId = null;
        } else {
            this.videoId = str;
        }
        if ((i & 2) == 0) {
            this.vid = null;
        } else {
            this.vid = str2;
        }
        if ((i & 4) == 0) {
            this.title = null;
        } else {
            this.title = str3;
        }
        if ((i & 8) == 0) {
            this.thumbnailUrl = null;
        } else {
            this.thumbnailUrl = str4;
        }
        if ((i & 16) == 0) {
            this.videoUrl = null;
        } else {
            this.videoUrl = str5;
        }
        if ((i & 32) == 0) {
            this.slotUrl = null;
        } else {
            this.slotUrl = str6;
        }
        if ((i & 64) == 0) {
            this.channelName = null;
        } else {
            this.channelName = str7;
        }
        if ((i & 128) == 0) {
            this.channelProfileUrl = null;
        } else {
            this.channelProfileUrl = str8;
        }
        if ((i & 256) == 0) {
            this.tiara = null;
        } else {
            this.tiara = tiara;
        }
        // Deserialized instances never carry a throwable, so a non-null throwable only ever comes
        // from the error constructor.
        this.throwable = null;
    }
}
