/*
 * Value holding name, code, uiType and ui for a feed slot, or an error carried as a throwable. The
 * mask constructor keeps the properties that were present and uses defaults for the rest. The
 * Throwable constructor builds an error instance with the same defaults. equals, hashCode and
 * toString all cover all five fields.
 */
package unnamed;

@shf
public final class FeedSlotWidgetCatSearchModel implements ThrowableHolder {
    public static final FeedSlotWidgetCatSearchCompanion Companion = new FeedSlotWidgetCatSearchCompanion();
    public final String name;
    public final String code;
    public final String uiType;
    public final CatSearchUi ui;
    public final Throwable throwable;

    // Each bit of seenMask tells whether the matching property was present in the input
    public FeedSlotWidgetCatSearchModel(int seenMask, String name, String code, String uiType, CatSearchUi ui) {
        if ((seenMask & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenMask & 2) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        // uiType is the only field with a non-null default. For seenMask 3 (bits 1 and 2), name
        // and code are kept, uiType becomes FEED_SLOT_WIDGET_CATSEARCH and ui stays null.
        if ((seenMask & 4) == 0) {
            this.uiType = "FEED_SLOT_WIDGET_CATSEARCH";
        } else {
            this.uiType = uiType;
        }
        if ((seenMask & 8) == 0) {
            this.ui = null;
        } else {
            this.ui = ui;
        }
        // An instance built from properties never carries an error.
        this.throwable = null;
    }

    @Override
    public final Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FeedSlotWidgetCatSearchModel)) {
            return false;
        }
        FeedSlotWidgetCatSearchModel other = (FeedSlotWidgetCatSearchModel) object;
        if (!d5a.k(this.name, other.name)) {
            return false;
        }
        if (!d5a.k(this.code, other.code)) {
            return false;
        }
        if (!d5a.k(this.uiType, other.uiType)) {
            return false;
        }
        if (!d5a.k(this.ui, other.ui)) {
            return false;
        }
        if (!d5a.k(this.throwable, other.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        String code = this.code;
        int withUiType = HashUtils.mixString((nameHash + (code == null ? 0 : code.hashCode())) * 31, 31, this.uiType);
        CatSearchUi ui = this.ui;
        // ui contributes the hash of ui.data rather than its own hash, and HashUtils.mixString
        // folds in uiType. Null fields count as 0.
        int withUi = (withUiType + (ui == null ? 0 : ui.data.hashCode())) * 31;
        Throwable throwable = this.throwable;
        return withUi + (throwable != null ? throwable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is HomeFeedSlotWidgetCatSearchApiModel, not the class name.
        return Hashing.closeWithObject(StringConcat.builderOf("HomeFeedSlotWidgetCatSearchApiModel(name=", this.name, ", code=", this.code, ", uiType=").append(this.uiType)
                .append(", ui=").append(this.ui).append(", throwable="), this.throwable, ")");
    }

    /**
     * Error instance: every data field takes its default and only throwable is set.
     */
    public FeedSlotWidgetCatSearchModel(Throwable throwable) {
        this.name = null;
        this.code = null;
        this.uiType = "FEED_SLOT_WIDGET_CATSEARCH";
        this.ui = null;
        this.throwable = throwable;
    }
}
