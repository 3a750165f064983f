/*
 * Composable slot renderer called with a composer and change flags; it applies size as a modifier
 * and uses mode to pick what is drawn. Mode 0 passes the BinaryInvoker content to
 * SlotComposables.Slot, mode 1 draws a PlainSlotLabel's text, and any other mode draws a
 * RichSlotLabel's HTML as annotated text. Both label paths style the text as labelLarge in the
 * theme's textColor and skip to the group end when shouldExecute returns false.
 */
package unnamed;

public final class SlotContent implements BinaryInvoker {

    // Selects which label variant invoke renders.
    public final int mode;

    public final float size;
    public final Object content;

    public SlotContent(float size, BinaryInvoker content, int mode) {
        // This constructor always stores mode 0, whatever mode is passed, so its content is always
        // routed to Slot.
        this.mode = 0;
        this.size = size;
        this.content = content;
    }

    /**
     * The mode must match the content: mode 1 needs a PlainSlotLabel and any other nonzero value a
     * RichSlotLabel, otherwise invoke fails with a ClassCastException.
     */
    public SlotContent(float size, SlotLabel content, int mode) {
        this.mode = mode;
        this.size = size;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.mode) {
            case 0: {
                final UiComposer $composer = (UiComposer) arg0;
                // The change flags in arg1 are ignored; Slot always receives
                // updateChangedFlags(1).
                SlotComposables.Slot(this.size, (BinaryInvoker) this.content, $composer, ComposeFlags.updateChangedFlags(1));
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                final PlainSlotLabel item = (PlainSlotLabel) this.content;
                final UiComposerImpl $composer = (UiComposerImpl) arg0;
                final int $changed = (Integer) arg1;
                // Example: $changed of 3 passes bit 1 and true to shouldExecute, while 2 passes 0
                // and false.
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    final UiModifier modifier = androidx.compose.foundation.layout.d.d(Modifier2.INSTANCE, this.size);
                    final String text_ = item.text;
                    final TextStyle2 labelLarge = AppTypography.labelLarge;
                    final ThemeColors theme = ThemeHolder.colors($composer);
                    // The textColor read is wrapped in a replace group with its own fixed key; the
                    // rich path uses a different key.
                    $composer.startReplaceGroup(-2046763688);
                    final long color = theme.textColor;
                    $composer.endGroup(false);
                    // labelLarge is copied with the theme's textColor, so the label follows the
                    // current theme.
                    TextComposables.Text(text_, modifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 2, null,
                            TextStyle2.copy(labelLarge, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214), $composer, 0, 27696, 38908);
                } else {
                    $composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            default: {
                final RichSlotLabel data = (RichSlotLabel) this.content;
                final UiComposerImpl $composer = (UiComposerImpl) arg0;
                final int $changed = (Integer) arg1;
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    final UiModifier modifier = androidx.compose.foundation.layout.d.d(Modifier2.INSTANCE, this.size);
                    final boolean changed = $composer.changed(data);
                    Object properties = $composer.rememberedValue();
                    // The semantics lambda is rebuilt only when data differs from the previous
                    // composition or nothing is remembered yet (EMPTY); otherwise the stored
                    // MultiLambda is reused.
                    if (changed || properties == UiComposerCompanion.EMPTY) {
                        properties = new MultiLambda(data, 10);
                        $composer.updateRememberedValue(properties);
                    }
                    final UiModifier withSemantics = SemanticsModifiers.semantics(modifier, false, (UnaryInvoker) properties);
                    // The HTML is converted again on every executed composition rather than being
                    // remembered.
                    final Html2 fromHtml = HtmlConverter.fromHtml(data.html);
                    final TextStyle2 labelLarge = AppTypography.labelLarge;
                    final ThemeColors theme = ThemeHolder.colors($composer);
                    $composer.startReplaceGroup(-1765939697);
                    final long color = theme.textColor;
                    $composer.endGroup(false);
                    RichTextComposables.AnnotatedText(fromHtml, withSemantics, 0L, 0L, 0L, 0L, 2, false, 2, 2, null, null,
                            TextStyle2.copy(labelLarge, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214), $composer, 0, 27696, 366588);
                } else {
                    $composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
