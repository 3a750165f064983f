/*
 * Holds one required href string for a serialized link; bit 1 of the constructor mask must be set,
 * and equality, hash and text all use href.
 */
package unnamed;

import android.annotation.SuppressLint;

@WithSerializer
@SuppressLint({"UnsafeOptInUsageError"})
public final class HrefLinkApiModel {
    public static final HrefLinkApiModelCompanion Companion = new HrefLinkApiModelCompanion();
    public final String href;

    public HrefLinkApiModel(int i, String href) {
        // A mask without bit 1 means href was absent: the helper gets the mask, the required mask
        // 1 and the descriptor, and throw null ends the branch.
        if ((i & 1) != 1) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(i, 1, HrefLinkApiModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.href = href;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HrefLinkApiModel)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.href, ((HrefLinkApiModel) other).href)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.href.hashCode();
    }

    @Override
    public final String toString() {
        return FragmentEffectUtils.concatThree("HrefLinkApiModel(href=", this.href, ")");
    }
}
