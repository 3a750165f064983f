/*
 * Holds the name, code, uiType and ui of a stock feed-slot widget, or a Throwable when built by
 * the error constructor. equals, hashCode and toString cover all five fields.
 */
package unnamed;

@shf
public final class HomeFeedSlotWidgetStockApiModel implements ThrowableHolder {
    public static final HomeFeedSlotWidgetStockCompanion Companion = new HomeFeedSlotWidgetStockCompanion();
    public final String name;
    public final String code;
    public final String uiType;
    public final HomeFeedSlotWidgetStockUi ui;
    public final Throwable throwable;

    /**
     * Bits of i mark which arguments are present: 1 for name, 2 for code, 4 for uiType and 8 for
     * ui. Absent ones become null, except uiType, which defaults to FEED_SLOT_WIDGET_STOCK. For i
     * = 5, name and uiType come from str and str3, while code and ui are null.
     */
    public HomeFeedSlotWidgetStockApiModel(int i, String str, String str2, String str3, HomeFeedSlotWidgetStockUi stockUi) {
        if (1 == (i & 1)) {
            this.name = str;
        } else {
            this.name = null;
        }
        if (2 == (i & 2)) {
            this.code = str2;
        } else {
            this.code = null;
        }
        if (4 == (i & 4)) {
            this.uiType = str3;
        } else {
            this.uiType = "FEED_SLOT_WIDGET_STOCK";
        }
        if (8 == (i & 8)) {
            this.ui = stockUi;
        } else {
            this.ui = null;
        }
        this.throwable = null;
    }

    /**
     * In this error form every data field is null or default and only throwable is set.
     * getThrowable is therefore non-null only for instances made here with a non-null argument.
     */
    public HomeFeedSlotWidgetStockApiModel(Throwable throwable) {
        this.name = null;
        this.code = null;
        this.uiType = "FEED_SLOT_WIDGET_STOCK";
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
        if (!(obj instanceof HomeFeedSlotWidgetStockApiModel)) {
            return false;
        }
        HomeFeedSlotWidgetStockApiModel other = (HomeFeedSlotWidgetStockApiModel) obj;
        return d5a.k(this.name, other.name) && d5a.k(this.code, other.code) && d5a.k(this.uiType, other.uiType) && d5a.k(this.ui, other.ui) && d5a.k(this.throwable, other.throwable);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with the multiplier 31, and a null field counts as 0; uiType
        // goes through HashUtils.combine.
        int nameHash = (this.name == null ? 0 : this.name.hashCode()) * 31;
        int combine = HashUtils.combine((nameHash + (this.code == null ? 0 : this.code.hashCode())) * 31, 31, this.uiType);
        HomeFeedSlotWidgetStockUi stockUi = this.ui;
        int hashCode = ((combine + (stockUi == null ? 0 : stockUi.hashCode())) * 31) + (this.throwable != null ? this.throwable.hashCode() : 0);
        return hashCode;
    }

    @Override
    public final String toString() {
        return Hashing.appendThrowable(StringConcat.startBuilder("HomeFeedSlotWidgetStockApiModel(name=", this.name, ", code=", this.code, ", uiType=").append(this.uiType).append(", ui=").append(this.ui).append(", throwable="), this.throwable, ")");
    }
}
