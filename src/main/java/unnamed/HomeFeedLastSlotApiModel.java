/*
 * Data model for the last slot of a home feed. It is built either from serialized fields or around
 * a Throwable that getThrowable exposes through ErrorAware. uiType falls back to "FEED_SLOT_END"
 * whenever it is not supplied. Equality and hashing cover all four fields, so two error instances
 * match only when their throwables are equal.
 */
package unnamed;

@SerializableClass
public final class HomeFeedLastSlotApiModel implements ErrorAware {

    public static final HomeFeedLastSlotCompanion Companion = new HomeFeedLastSlotCompanion();

    public final String name;

    public final String code;

    public final String uiType;

    /**
     * Null in every instance built from serialized fields; only the Throwable constructor sets it.
     */
    public final Throwable throwable;

    // Bits of the mask tell which fields were present in the serialized form.
    public HomeFeedLastSlotApiModel(String name, int mask, String code, String uiType) {
        // Example: with mask 3, name and code are kept; because bit value 4 is clear, uiType
        // becomes "FEED_SLOT_END" whatever was passed.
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
        if ((mask & 4) == 0) {
            this.uiType = "FEED_SLOT_END";
        } else {
            this.uiType = uiType;
        }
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
        if (!(other instanceof HomeFeedLastSlotApiModel)) {
            return false;
        }
        HomeFeedLastSlotApiModel model = (HomeFeedLastSlotApiModel) other;
        if (!UiComposablesKt.areEqual(this.name, model.name)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.code, model.code)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.uiType, model.uiType)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.throwable, model.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds name and code with multiplier 31, each null counting as 0. It hands the running
        // value and uiType to HashUtils, then adds the throwable's hash, or 0 when it is null.
        // These are the same fields equals compares, which keeps the two consistent.
        String name = this.name;
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        String code = this.code;
        int hash = HashUtils.hashWithString((nameHash + (code == null ? 0 : code.hashCode())) * 31, 31, this.uiType);
        Throwable throwable = this.throwable;
        return hash + (throwable != null ? throwable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringConcat.startBuilder("HomeFeedSlotLastSlotApiModel(name=", this.name, ", code=", this.code, ", uiType=").append(this.uiType)
                .append(", throwable=").append(this.throwable).append(")").toString();
    }

    /**
     * Error instance: name and code are null, and uiType gets the same default as an absent
     * serialized value.
     */
    public HomeFeedLastSlotApiModel(Throwable throwable) {
        this.name = null;
        this.code = null;
        this.uiType = "FEED_SLOT_END";
        this.throwable = throwable;
    }
}
