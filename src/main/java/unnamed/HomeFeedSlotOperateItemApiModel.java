/*
 * A serializable feed-slot item holding name, code, uiType and ui, or instead an error through the
 * Throwable constructor. The mask constructor fills only the fields whose bit is set, uiType falls
 * back to "FEED_SLOT_OPERATE_ITEM", and throwable stays null. equals, hashCode and toString cover
 * all five fields, with null handled field by field.
 */
package unnamed;

@WithSerializer
public final class HomeFeedSlotOperateItemApiModel implements HasThrowable {
    public static final HomeFeedSlotOperateItemCompanion Companion = new HomeFeedSlotOperateItemCompanion();
    public final String code;
    public final String name;
    public final Throwable throwable;
    public final HomeFeedSlotUiApiModel ui;
    public final String uiType;

    /**
     * Mask bits 1, 2, 4 and 8 mark name, code, uiType and ui as supplied. For example, mask 5
     * (1+4) keeps name and uiType, leaves code and ui null, and ignores their arguments.
     */
    public HomeFeedSlotOperateItemApiModel(int mask, String name, String code, String uiType, HomeFeedSlotUiApiModel ui) {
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
            this.uiType = "FEED_SLOT_OPERATE_ITEM";
        } else {
            this.uiType = uiType;
        }
        if ((mask & 8) == 0) {
            this.ui = null;
        } else {
            this.ui = ui;
        }
        this.throwable = null;
    }

    @Override
    public final Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeFeedSlotOperateItemApiModel)) {
            return false;
        }
        HomeFeedSlotOperateItemApiModel other = (HomeFeedSlotOperateItemApiModel) o;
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
        // The hash multiplies by 31 before adding each next field, and a null field adds 0. This
        // keeps it consistent with equals.
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        String code = this.code;
        // HashUtils.addStringHash folds uiType into the running hash with the multiplier 31.
        int uiTypeHash = HashUtils.addStringHash((nameHash + (code == null ? 0 : code.hashCode())) * 31, 31, this.uiType);
        HomeFeedSlotUiApiModel ui = this.ui;
        int uiHash = (uiTypeHash + (ui == null ? 0 : ui.hashCode())) * 31;
        Throwable throwable = this.throwable;
        return uiHash + (throwable != null ? throwable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringConcat.builder("HomeFeedSlotOperateItemApiModel(name=", this.name, ", code=", this.code, ", uiType=");
        builder.append(this.uiType);
        builder.append(", ui=");
        builder.append(this.ui);
        builder.append(", throwable=");
        return StringBuilders.finish(builder, this.throwable, ")");
    }

    /**
     * An error instance has null name, code and ui and the default uiType, so equality between two
     * of these depends only on their throwables.
     */
    public HomeFeedSlotOperateItemApiModel(Throwable throwable) {
        this.name = null;
        this.code = null;
        this.uiType = "FEED_SLOT_OPERATE_ITEM";
        this.ui = null;
        this.throwable = throwable;
    }
}
