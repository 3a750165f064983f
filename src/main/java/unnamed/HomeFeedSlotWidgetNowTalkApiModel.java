/*
 * Serializable API model for a feed slot widget that either carries data fields or wraps a
 * Throwable. equals, hashCode and toString all cover the same five fields: name, code, uiType, ui
 * and throwable.
 */
package unnamed;

@WithSerializer
public final class HomeFeedSlotWidgetNowTalkApiModel implements ThrowableHolder {
    public static final ApiModelCompanion Companion = new ApiModelCompanion();
    public final String name;
    public final String code;
    public final String uiType;
    public final UiContainer2 ui;
    /**
     * Null for every instance built by the mask constructor; only the Throwable constructor sets
     * it.
     */
    public final Throwable throwable;

    /**
     * Bits of i mark which arguments are present: 1 is name, 2 is code, 4 is uiType and 8 is ui.
     * Absent fields become null, except uiType, which takes its default. For i = 5, name and
     * uiType come from the arguments while code and ui stay null.
     */
    public HomeFeedSlotWidgetNowTalkApiModel(int i, String str, String str2, String str3, UiContainer2 uiContainer2) {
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
            // An absent uiType falls back to the same constant the Throwable constructor uses, so
            // both paths share one default.
            this.uiType = "FEED_SLOT_WIDGET_NOW_TALK";
        } else {
            this.uiType = str3;
        }
        if ((i & 8) == 0) {
            this.ui = null;
        } else {
            this.ui = uiContainer2;
        }
        this.throwable = null;
    }

    @Override // unnamed.ThrowableHolder
    public final Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeFeedSlotWidgetNowTalkApiModel)) {
            return false;
        }
        HomeFeedSlotWidgetNowTalkApiModel homeFeedSlotWidgetNowTalkApiModel = (HomeFeedSlotWidgetNowTalkApiModel) obj;
        if (!UiComposablesKt.areEqual(this.name, homeFeedSlotWidgetNowTalkApiModel.name)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.code, homeFeedSlotWidgetNowTalkApiModel.code)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.uiType, homeFeedSlotWidgetNowTalkApiModel.uiType)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.ui, homeFeedSlotWidgetNowTalkApiModel.ui)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.throwable, homeFeedSlotWidgetNowTalkApiModel.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.code;
        // Folds uiType into the running 31-based hash of name and code.
        int f = HashUtils.mixString((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.uiType);
        UiContainer2 uiContainer2 = this.ui;
        if (uiContainer2 != null) {
            // Hashes ui through its value field rather than through the container object.
            i = uiContainer2.value.hashCode();
        }
        int i2 = (f + i) * 31;
        Throwable th = this.throwable;
        return i2 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder p = StringConcat.start("HomeFeedSlotWidgetNowTalkApiModel(name=", this.name, ", code=", this.code, ", uiType=");
        p.append(this.uiType);
        p.append(", ui=");
        p.append(this.ui);
        p.append(", throwable=");
        return StringTail.endWith(p, this.throwable, ")");
    }

    /**
     * Error form: the data fields get the same values as an all-zero mask, and only throwable is
     * set.
     */
    public HomeFeedSlotWidgetNowTalkApiModel(Throwable th) {
        this.name = null;
        this.code = null;
        this.uiType = "FEED_SLOT_WIDGET_NOW_TALK";
        this.ui = null;
        this.throwable = th;
    }
}
