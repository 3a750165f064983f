/*
 * Function that updates a state holder's value by recomputing one count from resolver, primaryText
 * and secondaryText. variant selects both the state type and the direction. Variants 0 and 1 work
 * on a post detail state, and any other value works on a video state. Variants 0 and 2 decrease
 * the count, while 1 and the rest increase it. The result is a new state object, and the holder is
 * only read here.
 */
package unnamed;

public final class TextLocalizingTransform implements SingleArgFunction {
    public final PostUiModel resolver;
    public final String primaryText;
    public final String secondaryText;
    /**
     * Chooses the branch in invoke; values other than 0, 1 and 2 all take the last branch.
     */
    public final int variant;

    /**
     * Stores all four values unchanged; nothing is computed until invoke.
     */
    public TextLocalizingTransform(PostUiModel resolver, String primaryText, String secondaryText, int variant) {
        this.variant = variant;
        this.resolver = resolver;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    // Each branch copies the state and replaces only its fifth property; the last mask marks the rest as defaults.
    @Override
    public final Object invoke(Object stateHolder) {
        // The holder's value must match the branch type, or the cast throws ClassCastException;
        // for example, variant 0 needs a PostDetailUiState2.
        switch (this.variant) {
            // Variant 0: post detail state with the count lowered through decreaseCount.
            case 0:
                return PostDetailUiState2.copy(
                        (PostDetailUiState2) ((StateHolder2) stateHolder).value,
                        null,
                        null,
                        null,
                        null,
                        PostUtils2.decreaseCount(
                                this.resolver,
                                this.primaryText,
                                this.secondaryText
                        ),
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false,
                        0,
                        false,
                        false,
                        false,
                        false,
                        false,
                        null,
                        8388591
                );
            // Variant 1: the same copy as variant 0, but through increaseCount.
            case 1:
                return PostDetailUiState2.copy(
                        (PostDetailUiState2) ((StateHolder2) stateHolder).value,
                        null,
                        null,
                        null,
                        null,
                        PostUtils2.increaseCount(
                                this.resolver,
                                this.primaryText,
                                this.secondaryText
                        ),
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false,
                        0,
                        false,
                        false,
                        false,
                        false,
                        false,
                        null,
                        8388591
                );
            // Variant 2: video state copy with the decreased count; this copy takes far fewer
            // parameters and its own mask, 111.
            case 2:
                return VideoState2.copy(
                        (VideoState2) ((StateHolder2) stateHolder).value,
                        null,
                        false,
                        null,
                        false,
                        PostUtils2.decreaseCount(
                                this.resolver,
                                this.primaryText,
                                this.secondaryText
                        ),
                        null,
                        null,
                        111
                );
            // Variant 3 and any other value, including negatives: video state with the increased
            // count.
            default:
                return VideoState2.copy(
                        (VideoState2) ((StateHolder2) stateHolder).value,
                        null,
                        false,
                        null,
                        false,
                        PostUtils2.increaseCount(
                                this.resolver,
                                this.primaryText,
                                this.secondaryText
                        ),
                        null,
                        null,
                        111
                );
        }
    }
}
