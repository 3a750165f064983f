/*
 * Composable that shows a text string in a full-width box clipped with the padding outline, using
 * colors read from the theme. It follows the restartable composable protocol: the changed-flag
 * bits decide whether the body may be skipped, and a recompose callback is registered so the call
 * can rerun with the same arguments.
 */
package unnamed;

public abstract class TextBlockStyles {
    /**
     * Outline built from a 12-unit start offset, used to clip the box.
     */
    public static final RoundedCornerOutline padding = ComposeUiHelpers.startOffset(12.0f);

    public static final void TextBlock(int i, Composer composer, Modifier2 modifier, String text) {
        // Throws a NullPointerException on null text before the composer is touched.
        text.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2127478756);
        int i3 = i;
        // When the caller has not fixed the text bits, the text is compared with the last one: 4
        // marks it changed, 2 unchanged; the modifier uses 32 and 16 the same way.
        if ((6 & i) == 0) {
            if (composerImpl.changed(text)) {
                i3 |= 4;
            } else {
                i3 |= 2;
            }
        }
        if ((i & 48) == 0) {
            if (composerImpl.changed(modifier)) {
                i3 |= 32;
            } else {
                i3 |= 16;
            }
        }
        // The second argument is false only when (i3 & 19) equals 18, that is text unchanged (2),
        // modifier unchanged (16) and bit 0 clear; when shouldExecute returns false the group is
        // skipped.
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            Modifier2 b = androidx.compose.foundation.a.b(ClipHelpers.clip(androidx.compose.foundation.layout.d.c(modifier, 1.0f), padding), ThemeLocals.getColors(composerImpl).surfaceColor, ScopeListener.rectangleShape);
            Modifier2 m = androidx.compose.foundation.layout.a.n(b, 12.0f, 15.0f);
            IntrinsicMeasurePolicy d = ComposeHelpers6.boxMeasurePolicy(WebViewHelper.CENTER, false);
            int P = SearchBoxComposables.currentCompositionKey(composerImpl);
            ScopeHolder3 l = composerImpl.currentCompositionLocalMap();
            Modifier2 d2 = ModifierHelper.materialize(composerImpl, m);
            SharedConfigHolder shared = SharedConfigHolder.SHARED_INSTANCE;
            shared.getClass();
            Applier applier = Keys.nodeFactory;
            composerImpl.startReusableNode();
            // Creates the layout node on first composition and reuses the existing one on
            // recomposition.
            if (composerImpl.inserting) {
                composerImpl.createNode(applier);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.setMeasurePolicy, d);
            JsonErrorsKt.updateState(composerImpl, Keys.setLocalMap, l);
            Alignment compositeKeyUpdate = Keys.setCompositeKeyHash;
            // The composite key hash is written only when inserting or when the remembered key
            // differs from the current one.
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), Integer.valueOf(P))) {
                Hashing.updateCompositeKeyHash(P, composerImpl, P, compositeKeyUpdate);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.setModifier, d2);
            long textColor = StringBuilderUtils.lookupColors(composerImpl, -1242048178, composerImpl, -1357062894).textColor;
            composerImpl.end(false);
            TextStyle txtStyle = TextStyle.copyDefault(Fonts.baseStyle, textColor, 0, null, null, 0, 0, 0, null, null, 16777214);
            composerImpl.end(false);
            // Only the text bits of i3 (mask 14) are passed on to the text call.
            Text.render(text, null, 0, 0, null, 0, null, new TextLayoutHandler(3), 0, 2, false, 1, 0, null, txtStyle, composerImpl, (i3 >> 0) & 14, 3120, 54782);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The rerun gets the original flags i, not i3.
            scope.listener = new RecomposeCallback(text, modifier, i, 4);
        }
    }
}
