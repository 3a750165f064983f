/*
 * Data model for a home feed slot. It is built either from serialized fields, each null when
 * absent, or around a Throwable that getThrowable exposes through ErrorAware. Unlike the last-slot
 * model, uiType has no default and stays null when missing. Equality, hashing and toString cover
 * all four fields.
 */
package unnamed;

import android.annotation.SuppressLint;

@SerializableClass
@SuppressLint("UnsafeOptInUsageError")
public final class UnknownHomeFeedSlotApiModel implements ErrorAware {

    public static final UnknownHomeFeedSlotCompanion Companion = new UnknownHomeFeedSlotCompanion();

    public final String name;

    public final String code;

    public final String uiType;

    /**
     * Null for every instance built from serialized fields; only the Throwable constructor sets
     * it.
     */
    public final Throwable throwable;

    // Bits of the mask tell which fields were present in the serialized form.
    public UnknownHomeFeedSlotApiModel(String name, int mask, String code, String uiType) {
        // Example: mask 5 keeps name and uiType and leaves code null; mask 0 leaves all four
        // fields null.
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
            this.uiType = null;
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
        if (!(other instanceof UnknownHomeFeedSlotApiModel)) {
            return false;
        }
        UnknownHomeFeedSlotApiModel model = (UnknownHomeFeedSlotApiModel) other;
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
        // Folds name, code and uiType with multiplier 31, then adds the throwable's hash last,
        // each null counting as 0. If only uiType is set, to a string with hash h, the result is h
        // times 31.
        String name = this.name;
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        String code = this.code;
        int codeHash = (nameHash + (code == null ? 0 : code.hashCode())) * 31;
        String uiType = this.uiType;
        int uiTypeHash = (codeHash + (uiType == null ? 0 : uiType.hashCode())) * 31;
        Throwable throwable = this.throwable;
        return uiTypeHash + (throwable != null ? throwable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringConcat.startBuilder("UnknownHomeFeedSlotApiModel(name=", this.name, ", code=", this.code, ", uiType=").append(this.uiType).append(", throwable=")
                .append(this.throwable).append(")").toString();
    }

    /**
     * Error instance in which all three string fields are null.
     */
    public UnknownHomeFeedSlotApiModel(Throwable throwable) {
        this.name = null;
        this.code = null;
        this.uiType = null;
        this.throwable = throwable;
    }
}
