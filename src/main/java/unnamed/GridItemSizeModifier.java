/*
 * Turns minimum and maximum line counts into height bounds for a composable, using the given text
 * style. It measures one line and two lines of sample text and takes their difference as the
 * per-line height. Each set bound becomes (lines − 1) × lineHeight + oneLineHeight in pixels, then
 * is converted to dp. The resolved style, the resolved font and both measurements are cached in
 * the composer and are recomputed only when their inputs change.
 */
package unnamed;

public final class GridItemSizeModifier extends FunctionImpl implements Function3 {
    public final int minSpan;
    public final int maxSpan;
    public final TextStyle contentPadding;

    public GridItemSizeModifier(int minSpan, int maxSpan, TextStyle contentPadding) {
        super(3);
        this.minSpan = minSpan;
        this.maxSpan = maxSpan;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier = (Modifier2) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(408240218);
        int minSpan = this.minSpan;
        int maxSpan = this.maxSpan;
        EditorSourceComposablesKt.checkLineLimits(minSpan, maxSpan);
        ColorValue colorValue = ColorValue.EMPTY;
        // Limits of 1 and Integer.MAX_VALUE impose no bound, so ColorValue.EMPTY is returned
        // without reading locals or measuring. The group is still ended so that start and end stay
        // balanced.
        if (minSpan == 1 && maxSpan == Integer.MAX_VALUE) {
            composerImpl.endGroup(false);
            return colorValue;
        }
        Density density = (Density) composerImpl.consume(CompositionLocals.localDensity);
        FontFamilyResolver2 fontFamilyResolver = (FontFamilyResolver2) composerImpl.consume(CompositionLocals.localFontFamilyResolver);
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.localLayoutDirection);
        TextStyle contentPadding = this.contentPadding;
        // The style with its defaults filled in depends only on contentPadding and the layout
        // direction. It is rebuilt when either changes or when the slot is still empty.
        boolean styleChanged = composerImpl.changed(contentPadding) | composerImpl.changed(layoutDirection);
        // Past the early return, the four rememberedValue reads happen in the same order on every
        // pass, so each cache keeps its own slot. Reordering them would hand one cache another's
        // stored value.
        Object obj4 = composerImpl.rememberedValue();
        EmptyMarker emptyMarker = SharedHolder.shared;
        if (styleChanged || obj4 == emptyMarker) {
            obj4 = TextStyleDefaults.resolveDefaults(contentPadding, layoutDirection);
            composerImpl.updateRememberedValue(obj4);
        }
        TextStyle resolvedStyle = (TextStyle) obj4;
        boolean fontChanged = composerImpl.changed(fontFamilyResolver) | composerImpl.changed(resolvedStyle);
        Object obj5 = composerImpl.rememberedValue();
        if (fontChanged || obj5 == emptyMarker) {
            SpanStyle2 spanStyle = resolvedStyle.spanStyle;
            FontFamily2 fontFamily = spanStyle.fontFamily;
            FontWeight2 fontWeight = spanStyle.fontWeight;
            // A missing weight, style or synthesis falls back to FontWeight2.DEFAULT, 0 or 65535
            // before the font is resolved.
            if (fontWeight == null) fontWeight = FontWeight2.DEFAULT;
            FontStyle2 fontStyle = spanStyle.fontStyle;
            int style = fontStyle != null ? fontStyle.value : 0;
            FontSynthesis2 fontSynthesis = spanStyle.fontSynthesis;
            Object resolvedFont = ((FontFamilyResolverImpl2) fontFamilyResolver).resolve(fontFamily, fontWeight, style, fontSynthesis != null ? fontSynthesis.value : 65535);
            composerImpl.updateRememberedValue(resolvedFont);
            obj5 = resolvedFont;
        }
        State fontState = (State) obj5;
        // The resolved font state's value is read here and passed to changed, so both measurements
        // rerun when the loaded font changes.
        Object value = fontState.getValue();
        boolean inputsChanged = composerImpl.changed(density) | composerImpl.changed(fontFamilyResolver) | composerImpl.changed(contentPadding) | composerImpl.changed(layoutDirection);
        boolean singleLineChanged = composerImpl.changed(value) | inputsChanged;
        Object obj6 = composerImpl.rememberedValue();
        if (singleLineChanged || obj6 == emptyMarker) {
            // height of one line of sample text
            long size = TextLayoutHelper.measure(resolvedStyle, density, fontFamilyResolver, TextLayoutHelper.sampleText, 1);
            // Keeps the lower 32 bits of the packed measured size as the one-line height in
            // pixels.
            obj6 = (int) (size & 0xFFFFFFFFL);
            composerImpl.updateRememberedValue(obj6);
        }
        int intValue = ((Number) obj6).intValue();
        Object value2 = fontState.getValue();
        boolean densityChanged = composerImpl.changed(density) | composerImpl.changed(fontFamilyResolver);
        boolean twoLinesChanged = composerImpl.changed(contentPadding) | densityChanged | composerImpl.changed(layoutDirection) | composerImpl.changed(value2);
        Object obj7 = composerImpl.rememberedValue();
        if (twoLinesChanged || obj7 == emptyMarker) {
            // height of two lines of sample text
            String sampleText = TextLayoutHelper.sampleText;
            long size2 = TextLayoutHelper.measure(resolvedStyle, density, fontFamilyResolver, sampleText + "\n" + sampleText, 2);
            obj7 = (int) (size2 & 0xFFFFFFFFL);
            composerImpl.updateRememberedValue(obj7);
        }
        // Example: one line at 20px and two lines at 36px give a lineHeight of 16. With minSpan 3
        // the minimum is (3−1)×16+20 = 52px, and with maxSpan 5 the maximum is 84px.
        int lineHeight = ((Number) obj7).intValue() - intValue;
        // A bound left at its default becomes null here and Float.NaN below, instead of a height.
        Integer valueOf = minSpan == 1 ? null : Integer.valueOf(((minSpan - 1) * lineHeight) + intValue);
        Integer valueOf2 = maxSpan == Integer.MAX_VALUE ? null : Integer.valueOf(((maxSpan - 1) * lineHeight) + intValue);
        float minHeight = valueOf != null ? density.toDp(valueOf.intValue()) : Float.NaN;
        float maxHeight = valueOf2 != null ? density.toDp(valueOf2.intValue()) : Float.NaN;
        Modifier2 result = androidx.compose.foundation.layout.d.e(colorValue, minHeight, maxHeight);
        // Closes the replace group opened at the start. Both return paths end it exactly once.
        composerImpl.endGroup(false);
        return result;
    }
}
