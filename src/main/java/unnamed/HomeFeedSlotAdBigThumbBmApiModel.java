/*
 * Data model for an ad slot that either carries decoded fields or, through the second constructor,
 * holds the error that kept it from being built. The first constructor takes a presence mask whose
 * bits 1, 2, 4 and 8 stand for name, code, uiType and ui; a cleared bit gives null, or the fixed
 * default string for uiType. getThrowable reports the stored error, null for decoded instances,
 * and equals, hashCode and toString cover all five fields.
 */
package unnamed;

import android.annotation.SuppressLint;

@WithSerializer
@SuppressLint({"UnsafeOptInUsageError"})
public final class HomeFeedSlotAdBigThumbBmApiModel implements ErrorAware {
    public static final HomeFeedSlotAdBigThumbBmApiModelCompanion Companion = new HomeFeedSlotAdBigThumbBmApiModelCompanion();
    public final String name;
    public final String code;
    public final String uiType;
    public final AdBigThumbUiModel ui;
    public final Throwable throwable;

    // Example: mask 5 takes name and uiType from the arguments, while code and ui stay null even
    // if values were passed.
    public HomeFeedSlotAdBigThumbBmApiModel(int i, String str, String str2, String str3, AdBigThumbUiModel uiModel) {
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((i & 2) == 0) {
            this.code = null;
        } else {
            this.code = str2;
        }
        if ((i & 4) == 0) {
            this.uiType = "FEED_SLOT_AD_BIG_THUMB_DA_BENCHMARK";
        } else {
            this.uiType = str3;
        }
        if ((i & 8) == 0) {
            this.ui = null;
        } else {
            this.ui = uiModel;
        }
        this.throwable = null;
    }

    // An error instance still reports the default uiType, with every other data field null.
    public HomeFeedSlotAdBigThumbBmApiModel(Throwable th) {
        this.name = null;
        this.code = null;
        this.uiType = "FEED_SLOT_AD_BIG_THUMB_DA_BENCHMARK";
        this.ui = null;
        this.throwable = th;
    }

    @Override
    public final Throwable getThrowable() {
        return this.throwable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeFeedSlotAdBigThumbBmApiModel)) {
            return false;
        }
        HomeFeedSlotAdBigThumbBmApiModel homeFeedSlotAdBigThumbBmApiModel = (HomeFeedSlotAdBigThumbBmApiModel) obj;
        if (!UiComposablesKt.areEqual(this.name, homeFeedSlotAdBigThumbBmApiModel.name)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.code, homeFeedSlotAdBigThumbBmApiModel.code) || !UiComposablesKt.areEqual(this.uiType, homeFeedSlotAdBigThumbBmApiModel.uiType) || !UiComposablesKt.areEqual(this.ui, homeFeedSlotAdBigThumbBmApiModel.ui) || !UiComposablesKt.areEqual(this.throwable, homeFeedSlotAdBigThumbBmApiModel.throwable)) {
            return false;
        }
        return true;
    }

    // Each field's hash, with 0 for null, is folded in with factor 31, and uiType goes through
    // HashUtils.combine.
    public final int hashCode() {
        String str = this.name;
        int i = 0;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.code;
        int combined = HashUtils.combine((iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.uiType);
        AdBigThumbUiModel uiModel = this.ui;
        int iHashCode2 = (combined + (uiModel == null ? 0 : uiModel.hashCode())) * 31;
        Throwable th = this.throwable;
        if (th != null) {
            i = th.hashCode();
        }
        return iHashCode2 + i;
    }

    public final String toString() {
        StringBuilder builder = StringConcat.builderOf("HomeFeedSlotAdBigThumbBmApiModel(name=", this.name, ", code=", this.code, ", uiType=");
        builder.append(this.uiType);
        builder.append(", ui=");
        builder.append(this.ui);
        builder.append(", throwable=");
        return Hashing.appendAndClose(builder, this.throwable, ")");
    }
}
