/*
 * Holds one home-feed slot record with a name, code, UI type and UI state, or an error carrier
 * when built from a Throwable, with the other fields left at their defaults. The mask constructor
 * fills each field only when its bit is set. getThrowable exposes the error for ErrorAware.
 * equals, hashCode and toString each cover all five fields.
 */
package unnamed;

import android.annotation.SuppressLint;

@WithSerializer
@SuppressLint({"UnsafeOptInUsageError"})
public final class HomeFeedSlotNewsSubscriptionApiModel implements ErrorAware {
    public static final HomeFeedSlotNewsSubscriptionApiModelCompanion Companion = new HomeFeedSlotNewsSubscriptionApiModelCompanion();
    public final String code;
    public final String name;
    public final Throwable throwable;
    public final UiState2 ui;
    public final String uiType;

    // Bit 1 supplies name, 2 code, 4 uiType and 8 ui, and a clear bit discards the matching
    // argument. For example, mask 5 keeps name and uiType while code and ui become null.
    public HomeFeedSlotNewsSubscriptionApiModel(int mask, String name, String code, String uiType, UiState2 ui) {
        if ((mask & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 2) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        // Only uiType gets a non-null default, so an absent type still reads as
        // FEED_SLOT_MY_CHANNEL.
        if ((mask & 4) == 0) {
            this.uiType = "FEED_SLOT_MY_CHANNEL";
        } else {
            this.uiType = uiType;
        }
        if ((mask & 8) == 0) {
            this.ui = null;
        } else {
            this.ui = ui;
        }
        // Records built through the mask constructor carry no error; only the Throwable
        // constructor sets one.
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
        if (!(other instanceof HomeFeedSlotNewsSubscriptionApiModel)) {
            return false;
        }
        HomeFeedSlotNewsSubscriptionApiModel model = (HomeFeedSlotNewsSubscriptionApiModel) other;
        if (!UiComposablesKt.areEqual(this.name, model.name)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.code, model.code)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.uiType, model.uiType)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.ui, model.ui)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.throwable, model.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // A null field adds 0. The running total is multiplied by 31 before each next field is
        // added, in the same field order equals uses, and uiType is folded in through
        // HashMix.mixString.
        int i = (name == null ? 0 : name.hashCode()) * 31;
        String code = this.code;
        int mixed = HashMix.mixString((i + (code == null ? 0 : code.hashCode())) * 31, 31, this.uiType);
        UiState2 ui = this.ui;
        int i1 = (mixed + (ui == null ? 0 : ui.hashCode())) * 31;
        Throwable throwable = this.throwable;
        return i1 + (throwable != null ? throwable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return BuilderEnd.finish(BuilderStart.begin("HomeFeedSlotNewsSubscriptionApiModel(name=", this.name, ", code=", this.code, ", uiType=").append(this.uiType)
                .append(", ui=").append(this.ui).append(", throwable="), this.throwable, ")");
    }

    // Builds an error-only record: name, code and ui are null, uiType takes the same default as
    // the mask constructor, and the Throwable is kept for getThrowable.
    public HomeFeedSlotNewsSubscriptionApiModel(Throwable throwable) {
        this.name = null;
        this.code = null;
        this.uiType = "FEED_SLOT_MY_CHANNEL";
        this.ui = null;
        this.throwable = throwable;
    }
}
