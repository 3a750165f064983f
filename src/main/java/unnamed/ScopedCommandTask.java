/*
 * Composable callback that draws one text element, picked by kind, with the stored Modifier2 and
 * tag string. invoke casts its first argument to Composer and ignores the second, then calls the
 * matching renderer and returns Unit. Each instance always draws the same element, because kind is
 * final.
 */
package unnamed;

public final class ScopedCommandTask implements Function2 {
    public final int kind;
    public final String tag;
    public final Modifier2 flow;

    /**
     * Used for any kind; the kind table in invoke decides which renderer runs.
     */
    public ScopedCommandTask(String tag, Modifier2 flow, int mask, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.flow = flow;
    }

    /**
     * Fixes kind at 0, so invoke always renders HeaderText.
     */
    public ScopedCommandTask(Modifier2 flow, String tag, int mask) {
        this.kind = 0;
        this.flow = flow;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every branch passes its arguments in the order flags, composer, flow, tag.
        switch (this.kind) {
            case 0:
                // Most branches pass 1 to RecomposeFlags.updateChanged, but kinds 11, 12 and 13
                // pass 49. Moving a kind to another branch must keep its flag value.
                HeaderText.render(RecomposeFlags.updateChanged(1), (Composer) composer, this.flow, this.tag);
                return KotlinUnit.INSTANCE;
            case 1:
                CaptionText.render(RecomposeFlags.updateChanged(1), (Composer) composer, this.flow, this.tag);
                return KotlinUnit.INSTANCE;
            case 2:
                BadgeText.render(RecomposeFlags.updateChanged(1), (Composer) composer, this.flow, this.tag);
                return KotlinUnit.INSTANCE;
            case 3:
                ChipText.renderFilled(RecomposeFlags.updateChanged(1), (Composer) composer, this.flow, this.tag);
                return KotlinUnit.INSTANCE;
            case 4:
                ChipText.renderOutlined(RecomposeFlags.updateChanged(1), (Composer) composer, this.flow, this.tag);
                return KotlinUnit.INSTANCE;
            case 5:
                TagText.render(RecomposeFlags.updateChanged(1), (Composer) composer, this.flow, this.tag);
                return KotlinUnit.INSTANCE;
            case 6:
                NoticeText.render(RecomposeFlags.updateChanged(1), (Composer) composer, this.flow, this.tag);
                return KotlinUnit.INSTANCE;
            case 7:
                HintText.render(RecomposeFlags.updateChanged(1), (Composer) composer, this.flow, this.tag);
                return KotlinUnit.INSTANCE;
            case 8:
                ErrorText.render(RecomposeFlags.updateChanged(1), (Composer) composer, this.flow, this.tag);
                return KotlinUnit.INSTANCE;
            case 9:
                SubtitleText.render(RecomposeFlags.updateChanged(1), (Composer) composer, this.flow, this.tag);
                return KotlinUnit.INSTANCE;
            case 10:
                DescriptionText.render(RecomposeFlags.updateChanged(1), (Composer) composer, this.flow, this.tag);
                return KotlinUnit.INSTANCE;
            case 11:
                ButtonText.render(RecomposeFlags.updateChanged(49), (Composer) composer, this.flow, this.tag);
                return KotlinUnit.INSTANCE;
            // Kinds 12 and 13 fall through to the same LinkText call.
            case 12:
            case 13:
                LinkText.render(RecomposeFlags.updateChanged(49), (Composer) composer, this.flow, this.tag);
                return KotlinUnit.INSTANCE;
            // Any kind not listed, including 14 and above or negative values, renders TitleText.
            default:
                TitleText.render(RecomposeFlags.updateChanged(1), (Composer) composer, this.flow, this.tag);
                return KotlinUnit.INSTANCE;
        }
    }
}
