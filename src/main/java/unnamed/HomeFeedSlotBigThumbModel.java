/*
 * Immutable home-feed slot model that holds either parsed fields (name, code, uiType, ui) or a
 * throwable from a failed parse. One constructor takes a presence bitmask, and the other builds an
 * error instance. equals, hashCode and toString cover all five fields, including throwable.
 */
package unnamed;

@WithSerializer
public final class HomeFeedSlotBigThumbModel implements ErrorAware {

    public static final HomeFeedSlotBigThumbModelCompanion Companion = new HomeFeedSlotBigThumbModelCompanion();

    public final String name;

    public final String code;

    public final String uiType;

    public final HomeFeedSlotUi ui;

    public final Throwable throwable;

    /**
     * Each bit of i marks an argument as present: 1 name, 2 code, 4 uiType, 8 ui. Absent fields
     * become null, except uiType, which falls back to "FEED_SLOT_BIG_THUMB". For example, i = 5
     * keeps name and uiType and leaves code and ui null; throwable is always null here.
     */
    public HomeFeedSlotBigThumbModel(int i, String name, String code, String uiType, HomeFeedSlotUi ui) {
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((i & 2) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((i & 4) == 0) {
            this.uiType = "FEED_SLOT_BIG_THUMB";
        } else {
            this.uiType = uiType;
        }
        if ((i & 8) == 0) {
            this.ui = null;
        } else {
            this.ui = ui;
        }
        this.throwable = null;
    }

    /**
     * Error instances carry no content, so two of them differ only in their throwable.
     */
    public HomeFeedSlotBigThumbModel(Throwable throwable) {
        this.name = null;
        this.code = null;
        this.uiType = "FEED_SLOT_BIG_THUMB";
        this.ui = null;
        this.throwable = throwable;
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
        if (!(other instanceof HomeFeedSlotBigThumbModel)) {
            return false;
        }
        HomeFeedSlotBigThumbModel homeFeedSlotBigThumbModel = (HomeFeedSlotBigThumbModel) other;
        // The throwable is compared with its own equals, so two error models match only when they
        // hold equal throwables, which is the same object unless its class overrides equals.
        if (!Intrinsics.areEqual(this.name, homeFeedSlotBigThumbModel.name) || !Intrinsics.areEqual(this.code, homeFeedSlotBigThumbModel.code) || !Intrinsics.areEqual(this.uiType, homeFeedSlotBigThumbModel.uiType) || !Intrinsics.areEqual(this.ui, homeFeedSlotBigThumbModel.ui) || !Intrinsics.areEqual(this.throwable, homeFeedSlotBigThumbModel.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // Null fields contribute 0, so a fully empty model still gets a stable hash driven by
        // uiType.
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        String code = this.code;
        int result = Hashing.combine((nameHash + (code == null ? 0 : code.hashCode())) * 31, 31, this.uiType);
        HomeFeedSlotUi ui = this.ui;
        int result2 = (result + (ui == null ? 0 : ui.hashCode())) * 31;
        Throwable throwable = this.throwable;
        return result2 + (throwable != null ? throwable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints as "HomeFeedSlotBigThumbApiModel(name=…, code=…, uiType=…, ui=…, throwable=…)".
        return ToStrings.finish(StringBuilders.start("HomeFeedSlotBigThumbApiModel(name=", this.name, ", code=", this.code, ", uiType=").append(this.uiType).append(", ui=")
                .append(this.ui).append(", throwable="), this.throwable, ")");
    }
}
