/*
 * Event carrying the post id of a paid promotion info click; equality, hashing and text use postId
 * alone.
 */
package unnamed;

public final class PaidPromotionInfoClick implements DeleteEvent {
    public final String postId;

    public PaidPromotionInfoClick(String str) {
        this.postId = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof PaidPromotionInfoClick)) {
                return false;
            }
            PaidPromotionInfoClick that = (PaidPromotionInfoClick) other;
            // Instances match when areEqual accepts their post ids.
            if (!UiComposablesKt.areEqual(this.postId, that.postId)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.postId.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as PaidPromotionInfoClick(postId=...).
        return FragmentEffectUtils.concatThree("PaidPromotionInfoClick(postId=", this.postId, ")");
    }
}
