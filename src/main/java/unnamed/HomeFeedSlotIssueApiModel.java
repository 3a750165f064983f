/*
 * Feed issue slot model carrying an optional name, code, ui type and ui, plus a Throwable exposed
 * through ErrorAware. One constructor fills the fields from a presence bitmask, falling back to
 * null or to the ui type FEED_SLOT_ISSUE for absent ones. The other builds an error instance that
 * holds only a throwable. equals, hashCode and toString all cover the same five fields, including
 * throwable.
 */
package unnamed;

import android.annotation.SuppressLint;

@SuppressLint({"UnsafeOptInUsageError"})
@shf
public final class HomeFeedSlotIssueApiModel implements ErrorAware {
    public final String code;
    public final String name;
    public final Throwable throwable;
    public final String uiType;
    public final HomeFeedSlotUi ui;
    public static final HomeFeedSlotIssueApiModelCompanion Companion = new HomeFeedSlotIssueApiModelCompanion();

    // Bits of i choose which arguments are kept: 1 name, 2 code, 4 uiType, 8 ui. For example, i =
    // 5 keeps name and uiType and sets code and ui to null.
    public HomeFeedSlotIssueApiModel(int i, String str, String str2, String str3, HomeFeedSlotUi slotUi) {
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
            // A missing uiType takes FEED_SLOT_ISSUE rather than null, so it is non-null unless
            // null is passed with bit 4 set.
            this.uiType = "FEED_SLOT_ISSUE";
        } else {
            this.uiType = str3;
        }
        if ((i & 8) == 0) {
            this.ui = null;
        } else {
            this.ui = slotUi;
        }
        // Mask-built instances never carry a throwable; only the Throwable constructor sets one.
        this.throwable = null;
    }

    @Override
    public final Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeFeedSlotIssueApiModel)) {
            return false;
        }
        HomeFeedSlotIssueApiModel homeFeedSlotIssueApiModel = (HomeFeedSlotIssueApiModel) other;
        return UiComposablesKt.areEqual(this.name, homeFeedSlotIssueApiModel.name) && UiComposablesKt.areEqual(this.code, homeFeedSlotIssueApiModel.code) && UiComposablesKt.areEqual(this.uiType, homeFeedSlotIssueApiModel.uiType) && UiComposablesKt.areEqual(this.ui, homeFeedSlotIssueApiModel.ui) && UiComposablesKt.areEqual(this.throwable, homeFeedSlotIssueApiModel.throwable);
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.code;
        // Each field is folded in with factor 31, with null counting as 0; uiType is mixed in
        // through HashUtils.combine.
        int iCombine = HashUtils.combine((iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.uiType);
        HomeFeedSlotUi slotUi = this.ui;
        int iHashCode2 = (iCombine + (slotUi == null ? 0 : slotUi.hashCode())) * 31;
        Throwable th = this.throwable;
        return iHashCode2 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sbConcat = StringConcat.concat("HomeFeedSlotIssueApiModel(name=", this.name, ", code=", this.code, ", uiType=");
        sbConcat.append(this.uiType);
        sbConcat.append(", ui=");
        sbConcat.append(this.ui);
        sbConcat.append(", throwable=");
        return StringSuffixes.appendSuffix(sbConcat, this.throwable, ")");
    }

    // All other fields match an instance built with mask 0, so the two compare unequal only
    // through throwable.
    public HomeFeedSlotIssueApiModel(Throwable th) {
        this.name = null;
        this.code = null;
        this.uiType = "FEED_SLOT_ISSUE";
        this.ui = null;
        this.throwable = th;
    }
}
