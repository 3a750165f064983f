/*
 * Models one home-feed slot entry whose type defaults to FEED_SLOT_ISSUE_OPERATE_IMAGE_ITEM. An
 * instance either carries decoded fields (name, code, type, ui) or, through the Throwable
 * constructor, carries only a failure and leaves the other fields null. The mask constructor keeps
 * an argument only when its bit is set, and otherwise falls back to null or the constant type.
 * equals, hashCode and toString all cover the same five fields, so two instances that differ only
 * in throwable are unequal.
 */
package unnamed;

@Serializable
public final class HomeFeedSlotIssueOperateImageItemApiModel implements ErrorContainer {
    public static final HomeFeedSlotIssueOperateImageItemApiModelCompanion Companion = new HomeFeedSlotIssueOperateImageItemApiModelCompanion();
    /**
     * Non-null only for instances built by the Throwable constructor.
     */
    public final Throwable throwable;
    public final String type;
    public final HomeFeedUiModel ui;
    public final String name;
    public final String code;

    @Override
    public final Throwable getThrowable() {
        return throwable;
    }

    @Override // java.lang.Object
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof HomeFeedSlotIssueOperateImageItemApiModel) {
            HomeFeedSlotIssueOperateImageItemApiModel homeFeedSlotIssueOperateImageItemApiModel = (HomeFeedSlotIssueOperateImageItemApiModel) other;
            // All five fields are compared null-safely through Intrinsics.areEqual, so two
            // instances with every field null are equal.
            if (!Intrinsics.areEqual(this.name, homeFeedSlotIssueOperateImageItemApiModel.name) || !Intrinsics.areEqual(this.code, homeFeedSlotIssueOperateImageItemApiModel.code) || !Intrinsics.areEqual(this.type, homeFeedSlotIssueOperateImageItemApiModel.type) || !Intrinsics.areEqual(this.ui, homeFeedSlotIssueOperateImageItemApiModel.ui) || !Intrinsics.areEqual(this.throwable, homeFeedSlotIssueOperateImageItemApiModel.throwable)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.name;
        int uiHash = 0;
        // name and code are folded with the usual 31 multiplier, treating null as 0. The running
        // value, 31 and type are then passed to HashUtils.combineHash.
        int combined = HashUtils.combineHash((((str == null ? 0 : str.hashCode()) * 31) + (this.code == null ? 0 : this.code.hashCode())) * 31, 31, this.type);
        HomeFeedUiModel homeFeedUiModel = this.ui;
        if (homeFeedUiModel != null) {
            uiHash = homeFeedUiModel.hashCode();
        }
        // The ui hash is added and the sum multiplied by 31 before the throwable hash is added.
        // This follows the same field order as equals.
        int i = (combined + uiHash) * 31;
        Throwable th = this.throwable;
        return i + (th != null ? th.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        String name = this.name;
        String code = this.code;
        String type = this.type;
        HomeFeedUiModel homeFeedUiModel = this.ui;
        Throwable th = this.throwable;
        // The type field is printed under the label uiType.
        StringBuilder builder = CommonHelpers.start("HomeFeedSlotIssueOperateImageItemApiModel(name=", name, ", code=", code, ", uiType=");
        builder.append(type);
        builder.append(", ui=");
        builder.append(homeFeedUiModel);
        builder.append(", throwable=");
        return Hashing.appendThrowable(builder, th, ")");
    }

    // mask holds one bit per field that was present in the serialized form
    public HomeFeedSlotIssueOperateImageItemApiModel(int mask, String name, String code, String type, HomeFeedUiModel ui) {
        // Bit 1 selects name, bit 2 code, bit 4 type and bit 8 ui. For example, mask 5 keeps name
        // and type and nulls code and ui even when those arguments are given.
        this.name = (mask & 1) == 0 ? null : name;
        this.code = (mask & 2) == 0 ? null : code;
        // If type is absent, it takes the constant default rather than null.
        this.type = (mask & 4) == 0 ? "FEED_SLOT_ISSUE_OPERATE_IMAGE_ITEM" : type;
        this.ui = (mask & 8) == 0 ? null : ui;
        // Instances decoded through this constructor never carry a throwable.
        this.throwable = null;
    }

    /**
     * Builds a failure-only instance: every data field is null and type holds its constant
     * default.
     */
    public HomeFeedSlotIssueOperateImageItemApiModel(Throwable throwable) {
        this.name = null;
        this.code = null;
        this.type = "FEED_SLOT_ISSUE_OPERATE_IMAGE_ITEM";
        this.ui = null;
        this.throwable = throwable;
    }
}
