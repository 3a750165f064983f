/*
 * Holds a feed slot ad thumbnail's name, code, UI type and UI data, or a Throwable in their place.
 * The bitmask constructor keeps each argument only when its bit is set and otherwise uses null,
 * except uiType, which defaults to FEED_SLOT_AD_THUMB. The Throwable constructor builds an error
 * instance with the same defaults. Equality, hashing and toString cover all five fields, the
 * throwable included.
 */
package unnamed;

@WithSerializer
public final class HomeFeedSlotAdThumbApiModel
implements ErrorAware {
    public static final SerializerProvider39 Companion = new SerializerProvider39();
    public final String code;
    public final String name;
    public final Throwable throwable;
    public final HomeFeedSlotAdThumbUi ui;
    public final String uiType;

    /**
     * Bit 1 keeps name, 2 keeps code, 4 keeps uiType and 8 keeps ui. Example: mask 5 keeps name
     * and the given uiType but drops code and ui even when they are passed.
     */
    public HomeFeedSlotAdThumbApiModel(int mask, String name, String code, String uiType, HomeFeedSlotAdThumbUi ui) {
        if ((mask & 1) == 0) {
            name = null;
        }
        this.name = name;
        if ((mask & 2) == 0) {
            code = null;
        }
        this.code = code;
        this.uiType = (mask & 4) == 0 ? "FEED_SLOT_AD_THUMB" : uiType;
        if ((mask & 8) == 0) {
            ui = null;
        }
        this.ui = ui;
        // Instances built here never carry an error, so getThrowable returns null for them.
        this.throwable = null;
    }

    @Override 
    public final Throwable getThrowable() {
        return this.throwable;
    }

    /**
     * Two error instances are equal only when their throwables are equal, since throwable is
     * compared like every other field.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HomeFeedSlotAdThumbApiModel)) {
            return false;
        }
        HomeFeedSlotAdThumbApiModel homeFeedSlotAdThumbApiModel = (HomeFeedSlotAdThumbApiModel)object;
        if (!UiComposablesKt.areEqual(this.name, homeFeedSlotAdThumbApiModel.name)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.code, homeFeedSlotAdThumbApiModel.code)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.uiType, homeFeedSlotAdThumbApiModel.uiType)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.ui, homeFeedSlotAdThumbApiModel.ui)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.throwable, homeFeedSlotAdThumbApiModel.throwable)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String name = this.name;
        int n = (name == null ? 0 : name.hashCode()) * 31;
        String code = this.code;
        // Each field is folded in declaration order with a multiplier of 31, and null fields count
        // as 0.
        int n3 = HashUtils.combineHash((n + (code == null ? 0 : code.hashCode())) * 31, 31, this.uiType);
        HomeFeedSlotAdThumbUi ui = this.ui;
        int n4 = (n3 + (ui == null ? 0 : ui.hashCode())) * 31;
        Throwable throwable = this.throwable;
        return n4 + (throwable != null ? throwable.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder stringBuilder = StringConcat.newBuilder("HomeFeedSlotAdThumbApiModel(name=", this.name, ", code=", this.code, ", uiType=");
        stringBuilder.append(this.uiType);
        stringBuilder.append(", ui=");
        stringBuilder.append(this.ui);
        stringBuilder.append(", throwable=");
        return ToStringHelper.finish(stringBuilder, this.throwable, ")");
    }

    /**
     * Error form: name, code and ui are null and uiType keeps its default, so getThrowable returns
     * the cause.
     */
    public HomeFeedSlotAdThumbApiModel(Throwable throwable) {
        this.name = null;
        this.code = null;
        this.uiType = "FEED_SLOT_AD_THUMB";
        this.ui = null;
        this.throwable = throwable;
    }
}
