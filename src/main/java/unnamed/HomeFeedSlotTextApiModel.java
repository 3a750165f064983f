/*
 * API model for a feed slot text entry. It is built either from decoded fields marked present by a
 * bitmask or, as a failure placeholder, from a throwable. equals, hashCode and toString cover all
 * five fields, including the throwable.
 */
package unnamed;

@WithSerializer
public final class HomeFeedSlotTextApiModel implements HasThrowable {
    public static final HomeFeedSlotTextCompanion Companion = new HomeFeedSlotTextCompanion();
    public final String name;
    public final String code;
    public final String uiType;
    public final HomeFeedSlotUi ui;
    public final Throwable throwable;

    /**
     * The bitmask i marks which fields are present: bits 1, 2, 4 and 8 stand for name, code,
     * uiType and ui. Absent fields become null, except uiType, which defaults to "FEED_SLOT_TEXT".
     * Example: i = 5 keeps name and uiType and nulls code and ui.
     */
    public HomeFeedSlotTextApiModel(int i, String str, String str2, String str3, HomeFeedSlotUi homeFeedSlotUi) {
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
            this.uiType = "FEED_SLOT_TEXT";
        } else {
            this.uiType = str3;
        }
        if ((i & 8) == 0) {
            this.ui = null;
        } else {
            this.ui = homeFeedSlotUi;
        }
        // This constructor always leaves throwable null.
        this.throwable = null;
    }

    @Override
    public final Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeFeedSlotTextApiModel)) {
            return false;
        }
        HomeFeedSlotTextApiModel homeFeedSlotTextApiModel = (HomeFeedSlotTextApiModel) obj;
        // throwable takes part in equality, so two failures with different throwables are unequal.
        if (!UiComposablesKt.areEqual(this.name, homeFeedSlotTextApiModel.name) || !UiComposablesKt.areEqual(this.code, homeFeedSlotTextApiModel.code) || !UiComposablesKt.areEqual(this.uiType, homeFeedSlotTextApiModel.uiType) || !UiComposablesKt.areEqual(this.ui, homeFeedSlotTextApiModel.ui) || !UiComposablesKt.areEqual(this.throwable, homeFeedSlotTextApiModel.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int i = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.code;
        int iBinaryOp = StringBuilderUtils.binaryOp((i + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.uiType);
        HomeFeedSlotUi homeFeedSlotUi = this.ui;
        int iHashCode = (iBinaryOp + (homeFeedSlotUi == null ? 0 : homeFeedSlotUi.hashCode())) * 31;
        Throwable th = this.throwable;
        return iHashCode + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sbStart = StringConcat.start("HomeFeedSlotTextApiModel(name=", this.name, ", code=", this.code, ", uiType=");
        sbStart.append(this.uiType);
        sbStart.append(", ui=");
        sbStart.append(this.ui);
        sbStart.append(", throwable=");
        sbStart.append(this.throwable);
        sbStart.append(')');
        return sbStart.toString();
    }

    /**
     * Builds a placeholder that carries only the throwable and the default uiType.
     */
    public HomeFeedSlotTextApiModel(Throwable th) {
        this.name = null;
        this.code = null;
        this.uiType = "FEED_SLOT_TEXT";
        this.ui = null;
        this.throwable = th;
    }
}
