/*
 * Renders one line of text: a string-resource label, a space, then the count with locale grouping
 * separators, coloured with the current theme's text colour. The three constructor values are
 * fixed, and invoke reads them after casting its untyped arguments to a scope, a composer and an
 * integer change mask. A composer call on bits of that mask picks between building the text and
 * the else branch.
 */
package unnamed;

import java.util.Arrays;

public final class CountLabelComposable implements fa7 {
    /**
     * Resource id looked up again each time the text is built.
     */
    public final int labelRes;
    public final int count;
    public final Modifier2 modifier;

    public CountLabelComposable(int labelRes, int count, Modifier2 modifier) {
        this.labelRes = labelRes;
        this.count = count;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object dirtyArg) {
        int dirty;
        LazyAnimateItemModifier item = (LazyAnimateItemModifier) scopeArg;
        j84 composer = (j84) composerArg;
        dirty = (Integer) dirtyArg;
        item.getClass();
        // The low bits of the change mask decide whether this group may be skipped
        boolean changed = (dirty & 17) != 16;
        int emitFlag = dirty & 1;
        q84 composerImpl = (q84) composer;
        boolean shouldExecute = composerImpl.P(emitFlag, changed);

        if (shouldExecute) {
            // For example, a label "Items" and count 1234567 give "Items 1,234,567" in an English
            // locale, since "%,d" uses the default locale's grouping separator.
            String text = StringBuilderUtils.join(ComposeHelpers3.getStringResource(this.labelRes, composerImpl), " ", String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(this.count)}, 1)));
            f0h textStyle = Fonts.defaultTextStyle;

            // Only the textColor field of the returned colour set is used, and it goes into the
            // style built below.
            long color = StringBuilderUtils.currentColors(composerImpl, -1242048178, composerImpl, -241830332).textColor;
            composerImpl.p(false);

            int j = TextConstants.defaultValue;
            textStyle = f0h.a(textStyle, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composerImpl.p(false);

            izg.b(text, androidx.compose.foundation.layout.a.q(this.modifier, 0.0f, 24f, 0.0f, 8f, 5), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65532);
        } else {
            composerImpl.S();
        }

        return aih.a;
    }
}
