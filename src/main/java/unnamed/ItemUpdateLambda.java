/*
 * Wraps three text-layout actions on one TextLayoutNode in a single Function1, chosen by the
 * variant number. Variant 0 builds a fresh layout result from the node's cached paragraph state
 * and appends it to a caller's list. Variant 1 installs or updates a substituted text, creating
 * its own layout cache. Any other variant switches between showing and hiding that substitution.
 * Variants 1 and other also invalidate the node's semantics, measurement and draw, in that order.
 */
package unnamed;

import java.util.List;

public final class ItemUpdateLambda extends FunctionImpl implements Function1 {
    /**
     * Selects the action: 0 means layout result, 1 means set substitution, and any other value
     * means toggle display.
     */
    public final int variant;
    public final TextLayoutNode session;

    public ItemUpdateLambda(TextLayoutNode textLayoutNode, int i) {
        this.variant = i;
        this.session = textLayoutNode;
        super(1);
    }

    @Override
    public final Object invoke(Object arg1) {
        int i = this.variant;
        TextLayoutNode session = this.session;
        switch (i) {
            case 0:
                List lines = (List) arg1;
                // ensureLayoutCache supplies the direction, density, paragraph and constraints
                // that the new result is rebuilt from.
                ParagraphLayoutCache ParagraphLayoutCache = session.ensureLayoutCache();
                TextStyle textStyle = session.style;
                Clock2 color = session.color;
                // Copies the node style, overriding only the color with session.color's value.
                // When there is no color source, Color2.UNSPECIFIED is used.
                TextStyle layoutStyle = TextStyle.copy(textStyle, color != null ? color.nowMillis() : Color2.UNSPECIFIED, 0L, null, 0L, null, 0, 0L, 16777214);
                LayoutDirection layoutDirection = ParagraphLayoutCache.layoutDirection;
                Value2 value2 = null;
                Value2 value2LayoutResult = null;
                Density density = ParagraphLayoutCache.density;
                // A result is produced only when direction, density, paragraph and cached layout
                // input are all present. Otherwise nothing is appended and false is returned.
                if (layoutDirection != null && density != null) {
                    AnnotatedString annotatedString = new AnnotatedString(ParagraphLayoutCache.text);
                    if (ParagraphLayoutCache.paragraph != null && ParagraphLayoutCache.layoutInput != null) {
                        // Clears bits 2 through 32 of the cached constraints and keeps the low two
                        // bits and everything above bit 32.
                        long constraints = ParagraphLayoutCache.constraints & ~0x1fffffffcL;

                        TextLayoutInput textLayoutInput = new TextLayoutInput(
                                annotatedString, layoutStyle, EmptyItems.INSTANCE,
                                ParagraphLayoutCache.maxLines, ParagraphLayoutCache.softWrap,
                                ParagraphLayoutCache.overflow, density, layoutDirection,
                                ParagraphLayoutCache.fontFamilyResolver, constraints);
                        ParagraphIntrinsics paragraph = new ParagraphIntrinsics(
                                annotatedString, layoutStyle, EmptyItems.INSTANCE,
                                density, ParagraphLayoutCache.fontFamilyResolver);

                        MultiParagraph multiParagraph = new MultiParagraph(
                                paragraph, constraints,
                                ParagraphLayoutCache.maxLines,
                                ParagraphLayoutCache.overflow);
                        // Carries the cache's last intrinsic size into the result alongside the
                        // new input and paragraph.
                        value2LayoutResult = new Value2(
                                textLayoutInput, multiParagraph, ParagraphLayoutCache.lastIntrinsicSize);
                    }
                }
                if (value2LayoutResult != null) {
                    lines.add(value2LayoutResult);
                    value2 = value2LayoutResult;
                }
                // True exactly when a result was appended to lines.
                return value2 != null;
            case 1:
                String str = ((AnnotatedString) arg1).text;
                TextSubstitution textSubstitution = session.textSubstitution;
                // The first substitution creates a new layout cache from the node's current
                // settings and density, and attaches it to the substitution.
                if (textSubstitution == null) {
                    TextSubstitution substitution = new TextSubstitution(session.text, str);
                    ParagraphLayoutCache layoutCache = new ParagraphLayoutCache(
                            str, session.style, session.fontFamilyResolver, session.overflow,
                            session.softWrap, session.maxLines, session.minLines);
                    layoutCache.setDensity(session.ensureLayoutCache().density);
                    substitution.layoutCache = layoutCache;
                    session.textSubstitution = substitution;
                } else {
                    // An unchanged substitution text leaves the cache alone. A changed text is
                    // copied into the cache with the node's current style settings, then
                    // invalidated so the next layout recomputes.
                    boolean areEqual = UiComposablesKt.areEqual(str, textSubstitution.substitution);
                    if (!areEqual) {
                        textSubstitution.substitution = str;
                        ParagraphLayoutCache paragraphLayoutCache2 = textSubstitution.layoutCache;
                        // If the existing substitution has no cache, only its text is updated.
                        if (paragraphLayoutCache2 != null) {
                            paragraphLayoutCache2.text = str;
                            paragraphLayoutCache2.style = session.style;
                            paragraphLayoutCache2.fontFamilyResolver = session.fontFamilyResolver;
                            paragraphLayoutCache2.overflow = session.overflow;
                            paragraphLayoutCache2.softWrap = session.softWrap;
                            paragraphLayoutCache2.maxLines = session.maxLines;
                            paragraphLayoutCache2.minLines = session.minLines;
                            paragraphLayoutCache2.invalidate();
                        }
                    }
                }
                // These three invalidations run even when the text was unchanged, and this branch
                // always returns TRUE.
                TypeStrings.invalidateSemantics(session);
                RememberSaveable.invalidateMeasurement(session);
                DrawInvalidation.invalidateDraw(session);
                return Boolean.TRUE;
            default:
                boolean z = (Boolean) arg1;
                TextSubstitution textSubstitution2 = session.textSubstitution;
                Boolean result = Boolean.TRUE;
                // When no substitution exists, this returns FALSE and invalidates nothing.
                // Otherwise it stores the flag and invalidates semantics, measurement and draw.
                if (textSubstitution2 == null) {
                    result = Boolean.FALSE;
                } else {
                    textSubstitution2.isShowingSubstitution = z;
                    TypeStrings.invalidateSemantics(session);
                    RememberSaveable.invalidateMeasurement(session);
                    DrawInvalidation.invalidateDraw(session);
                }
                return result;
        }
    }
}
