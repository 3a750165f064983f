/*
 * Serializable model of a live feed slot that holds either decoded fields or, from the error
 * constructor, a Throwable with every field at its default. Equality, hashing and printing cover
 * all five fields, throwable included, and getThrowable exposes the error through ErrorAware.
 */
package unnamed;

@Serializable
public final class HomeFeedSlotLiveApiModel implements ErrorAware {

    public static final HomeFeedSlotLiveCompanion Companion = new HomeFeedSlotLiveCompanion();
    public final String name;
    public final String code;
    public final String uiType;
    public final HomeFeedSlotLiveUi ui;
    public final Throwable throwable;

    /**
     * Each bit of mask says whether its argument was supplied: 1 name, 2 code, 4 uiType, 8 ui. A
     * clear bit gives null, or "FEED_SLOT_LIVE_MEDIA" for uiType. Example: mask 5 keeps name and
     * uiType and nulls code and ui. A supplied argument is used even when it is null.
     */
    public HomeFeedSlotLiveApiModel(int mask, String name, String code, String uiType, HomeFeedSlotLiveUi ui) {
        if((mask & 1) == 0) {
            this.name = null;
        }
        else {
            this.name = name;
        }
        if((mask & 2) == 0) {
            this.code = null;
        }
        else {
            this.code = code;
        }
        if((mask & 4) == 0) {
            this.uiType = "FEED_SLOT_LIVE_MEDIA";
        }
        else {
            this.uiType = uiType;
        }
        if((mask & 8) == 0) {
            this.ui = null;
        }
        else {
            this.ui = ui;
        }
        // Instances built from fields never carry an error.
        this.throwable = null;
    }

    /**
     * Error instance: its fields match an all-bits-clear mask, so two errors with equal throwables
     * compare equal.
     */
    public HomeFeedSlotLiveApiModel(Throwable throwable) {
        this.name = null;
        this.code = null;
        this.uiType = "FEED_SLOT_LIVE_MEDIA";
        this.ui = null;
        this.throwable = throwable;
    }

    @Override
    public final Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof HomeFeedSlotLiveApiModel)) {
            return false;
        }
        if(!UiComposablesKt.areEqual(this.name, ((HomeFeedSlotLiveApiModel)other).name)) {
            return false;
        }
        if(!UiComposablesKt.areEqual(this.code, ((HomeFeedSlotLiveApiModel)other).code)) {
            return false;
        }
        if(!UiComposablesKt.areEqual(this.uiType, ((HomeFeedSlotLiveApiModel)other).uiType)) {
            return false;
        }
        if(!UiComposablesKt.areEqual(this.ui, ((HomeFeedSlotLiveApiModel)other).ui)) {
            return false;
        }
        return UiComposablesKt.areEqual(this.throwable, ((HomeFeedSlotLiveApiModel)other).throwable);
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // A 31-multiplier chain in field order name, code, uiType, ui, throwable, with 0 for any
        // null field.
        int nameHash = (name == null ? 0 : name.hashCode()) * 0x1F;
        String code = this.code;
        int combined = HashUtils.combine((nameHash + (code == null ? 0 : code.hashCode())) * 0x1F, 0x1F, this.uiType);
        HomeFeedSlotLiveUi ui = this.ui;
        int uiHash = (combined + (ui == null ? 0 : ui.hashCode())) * 0x1F;
        Throwable throwable = this.throwable;
        return uiHash + (throwable != null ? throwable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringConcat.start("HomeFeedSlotLiveApiModel(name=", this.name, ", code=", this.code, ", uiType=");
        builder.append(this.uiType);
        builder.append(", ui=");
        builder.append(this.ui);
        builder.append(", throwable=");
        return Hashing.appendObjectAndClose(builder, this.throwable, ")");
    }
}
