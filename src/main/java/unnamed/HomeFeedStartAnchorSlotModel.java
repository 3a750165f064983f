/*
 * Holds an immutable value for one home-feed slot, made of a key, a code and a UI type, and
 * exposes them through the slot interface. Equality, hashing and the text form are all built from
 * those three fields.
 */
package unnamed;

public final class HomeFeedStartAnchorSlotModel implements HomeFeedSlotModel {
    public final HomeFeedSlotKeyModel key;
    public final String code;
    public final String uiType;

    public HomeFeedStartAnchorSlotModel(HomeFeedSlotKeyModel key, String code, String uiType) {
        // Fails fast with a NullPointerException when uiType is null; key and code are not checked
        // here, but equals and hashCode dereference them.
        uiType.getClass();
        this.key = key;
        this.code = code;
        this.uiType = uiType;
    }

    @Override // unnamed.HomeFeedSlotModel
    public final String getUiType() {
        return this.uiType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HomeFeedStartAnchorSlotModel) {
            HomeFeedStartAnchorSlotModel slotModel = (HomeFeedStartAnchorSlotModel) obj;
            // Two slots are equal only when key, code and uiType all match, so hashCode below
            // combines the same three fields.
            return this.key.equals(slotModel.key) && this.code.equals(slotModel.code) && UiComposablesKt.areEqual(this.uiType, slotModel.uiType);
        }
        return false;
    }

    @Override // unnamed.HomeFeedSlotModel
    public final String getCode() {
        return this.code;
    }

    @Override // unnamed.HomeFeedSlotModel
    public final HomeFeedSlotKeyModel getKey() {
        return this.key;
    }

    public final int hashCode() {
        return this.uiType.hashCode() + HashUtils.hash(this.key.hashCode() * 31, 31, this.code);
    }

    public final String toString() {
        return StringBuilderUtils.concat(Hashing.formatFields(this.key, "HomeFeedStartAnchorSlotModel(key=", ", code=", this.code, ", uiType="), this.uiType, ")");
    }
}
