/*
 * Compose restart callback that renders a content host again with the captured theme, content,
 * style and modifier. The two constructors differ only in parameter order and in which entry point
 * invoke calls.
 */
package unnamed;

// Two-argument composable callback; switchIndex selects which content host entry point it renders.
public final class ScreenContentLambda8 implements Function2 {
    public final int switchIndex;
    public final Theme2 theme;
    public final Function1 content;
    public final Modifier2 style;
    public final Modifier3 modifier;
    public final int changed;

    public ScreenContentLambda8(Theme2 theme, Function1 content, Modifier2 style, Modifier3 modifier, int changed) {
        this.switchIndex = 0;
        this.theme = theme;
        this.content = content;
        this.style = style;
        this.modifier = modifier;
        this.changed = changed;
    }

    public ScreenContentLambda8(Theme2 theme, Function1 content, Modifier3 modifier, Modifier2 style, int changed) {
        this.switchIndex = 1;
        this.theme = theme;
        this.content = content;
        this.modifier = modifier;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // arg1 is the Composer. arg2 is an Integer that is only null-checked.
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // Index 0, set by the first constructor, calls render. Any other index, as set by the
        // second constructor, calls renderPreview.
        switch (switchIndex) {
            case 0:
                // Bit 0 is forced on in the captured flags before updateChangedFlags processes
                // them; changed 6 becomes 7.
                ContentHost.render(ChangedFlagsUtil.updateChangedFlags(changed | 0x1), composer, this.theme, this.content, this.modifier, this.style);
                break;
            default:
                ContentHost.renderPreview(ChangedFlagsUtil.updateChangedFlags(changed | 0x1), composer, this.theme, this.content, this.modifier, this.style);
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}
