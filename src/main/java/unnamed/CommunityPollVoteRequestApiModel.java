/*
 * Carries the item id for a community poll vote request, built either directly or by the
 * serializer through the mask constructor.
 */
package unnamed;

import android.annotation.SuppressLint;

@WithSerializer
@SuppressLint(value = {"UnsafeOptInUsageError"})
public final class CommunityPollVoteRequestApiModel {

    public static final CommunityPollVoteRequestApiModelCompanion Companion = new CommunityPollVoteRequestApiModelCompanion();
    public final String itemId;

    // Mask constructor for the serializer: bit 1 of i marks itemId as present, so i = 1 or 3
    // succeeds while i = 0 or 2 reaches the error helper.
    public CommunityPollVoteRequestApiModel(int i, String str) {
        if (1 != (i & 1)) {
            // Reports the missing required field and always throws
            ComposeUiUtils.throwUnknownFieldsByDescriptor(
                    i,
                    1,
                    CommunityPollVoteRequestApiModelSerializer.INSTANCE.getDescriptor()
            );
            // Ends the branch so the final itemId is never left unassigned on this path.
            throw null;
        } else {
            this.itemId = str;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof CommunityPollVoteRequestApiModel)) {
                return false;
            }
            CommunityPollVoteRequestApiModel that = (CommunityPollVoteRequestApiModel) other;
            // Equality and hashCode both rest on itemId alone, so two requests for the same item
            // are interchangeable.
            if (!UiComposablesKt.areEqual(this.itemId, that.itemId)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.itemId.hashCode();
    }

    @Override
    public final String toString() {
        return FragmentEffectUtils.concatThree("CommunityPollVoteRequestApiModel(itemId=", this.itemId, ")");
    }

    public CommunityPollVoteRequestApiModel(String itemId) {
        this.itemId = itemId;
    }

}
