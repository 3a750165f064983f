/*
 * Holds a breaking-news home feed slot as read from the API, or the error that took its place. The
 * masked constructor fills each field only when that field's presence bit is set and otherwise
 * uses a default. The Throwable constructor builds an error instance with every data field at its
 * default. equals, hashCode and toString all cover the same five fields, so two instances match
 * only when their data and their error both match.
 */
package unnamed;

@WithSerializer
public final class HomeFeedSlotBreakingNewsApiModel implements ErrorAware {
    public static final HomeFeedSlotCompanion Companion = new HomeFeedSlotCompanion();
    public final String name;
    public final String code;
    public final String uiType;
    public final SlotUi ui;
    public final Throwable throwable;

    /**
     * Bit 1 marks name as present, bit 2 code, bit 4 uiType and bit 8 ui. An absent field gets
     * null, except uiType, which gets the breaking-news slot type text. For i = 5, name = str and
     * uiType = str3, while code and ui stay null.
     */
    public HomeFeedSlotBreakingNewsApiModel(int i, String str, String str2, String str3, SlotUi slotUi) {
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
            this.uiType = "FEED_SLOT_BREAKING_NEWS";
        } else {
            this.uiType = str3;
        }
        if ((i & 8) == 0) {
            this.ui = null;
        } else {
            this.ui = slotUi;
        }
        // throwable is always null here, so only the error constructor gives a non-null
        // getThrowable.
        this.throwable = null;
    }

    public HomeFeedSlotBreakingNewsApiModel(Throwable throwable) {
        this.name = null;
        this.code = null;
        this.uiType = "FEED_SLOT_BREAKING_NEWS";
        this.ui = null;
        this.throwable = throwable;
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
        if (!(obj instanceof HomeFeedSlotBreakingNewsApiModel)) {
            return false;
        }
        HomeFeedSlotBreakingNewsApiModel homeFeedSlotBreakingNewsApiModel = (HomeFeedSlotBreakingNewsApiModel) obj;
        return UiComposablesKt.areEqual(this.name, homeFeedSlotBreakingNewsApiModel.name) && UiComposablesKt.areEqual(this.code, homeFeedSlotBreakingNewsApiModel.code) && UiComposablesKt.areEqual(this.uiType, homeFeedSlotBreakingNewsApiModel.uiType) && UiComposablesKt.areEqual(this.ui, homeFeedSlotBreakingNewsApiModel.ui) && UiComposablesKt.areEqual(this.throwable, homeFeedSlotBreakingNewsApiModel.throwable);
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.code;
        // uiType is hashed without a null check, so it must be non-null whenever hashCode is
        // called.
        int iHashCode2 = (this.uiType.hashCode() + ((iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31)) * 31;
        SlotUi slotUi = this.ui;
        int iHashCode3 = (iHashCode2 + (slotUi == null ? 0 : slotUi.hashCode())) * 31;
        Throwable th = this.throwable;
        return iHashCode3 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.code;
        String str3 = this.uiType;
        SlotUi slotUi = this.ui;
        StringBuilder sbStart = StringConcat.start("HomeFeedSlotBreakingNewsApiModel(name=", str, ", code=", str2, ", uiType=");
        sbStart.append(str3);
        sbStart.append(", ui=");
        sbStart.append(slotUi);
        sbStart.append(", throwable=");
        return StringAppends.appendWithClose(sbStart, this.throwable, ")");
    }
}
