/*
 * Composable body for the search history toolbar; it carries display flags and three click
 * callbacks. Variant 1 passes everything straight to SearchHistoryToolbar.render. Variant 0 builds
 * the layout inline: an outer node with an optional top divider, then a full-width box 48 high.
 * The box holds a line at its top when there is no divider, a row with the optional save toggle
 * and, if delete-all is also shown, a dot and a delete-all label, and finally a close label at the
 * end. Both variants skip their body when the composer reports nothing to execute.
 */
package unnamed;

import net.daum.android.daum.R;

public final class SearchHistoryContent implements BinaryInvoker
{
    /**
     * Selects how invoke runs: 0 builds the content inline, and every other value delegates to the
     * shared render.
     */
    public final int variant;

    // captured fields (in order)
    public final boolean showDivider;
    public final ClickCallback onCloseClick;
    public final boolean showSaveToggle;
    public final ClickCallback onSaveToggleClick;
    public final boolean isSaveOff;
    public final boolean showDeleteAll;
    public final ClickCallback onDeleteAllClick;

    // constructor for variant 0
    public SearchHistoryContent(boolean showDivider,
                         ClickCallback onCloseClick,
                         boolean showSaveToggle,
                         ClickCallback onSaveToggleClick,
                         boolean isSaveOff,
                         boolean showDeleteAll,
                         ClickCallback onDeleteAllClick)
    {
        this.variant = 0;
        this.showDivider = showDivider;
        this.onCloseClick = onCloseClick;
        this.showSaveToggle = showSaveToggle;
        this.onSaveToggleClick = onSaveToggleClick;
        this.isSaveOff = isSaveOff;
        this.showDeleteAll = showDeleteAll;
        this.onDeleteAllClick = onDeleteAllClick;
    }

    // constructor for variant 1
    public SearchHistoryContent(boolean showDivider,
                         boolean showSaveToggle,
                         boolean isSaveOff,
                         boolean showDeleteAll,
                         ClickCallback onCloseClick,
                         ClickCallback onSaveToggleClick,
                         ClickCallback onDeleteAllClick)
    {
        // Only the parameter order differs from the variant 0 constructor, which keeps the two
        // overloads distinct; invoke reads the same fields either way.
        this.variant = 1;
        this.showDivider = showDivider;
        this.showSaveToggle = showSaveToggle;
        this.isSaveOff = isSaveOff;
        this.showDeleteAll = showDeleteAll;
        this.onCloseClick = onCloseClick;
        this.onSaveToggleClick = onSaveToggleClick;
        this.onDeleteAllClick = onDeleteAllClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        // obj is the composer and obj2 the change flags. Both paths return Unit.
        int variant = this.variant;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        if (variant != 0)
        {
            Composer composer = (Composer)obj;
            int intValue = (Integer)obj2;
            // Passes bit 0 of the flags, and whether the low two bits differ from 2, to the
            // composer. For example, flags 2 give false for the second argument and flags 3 give
            // true. When this returns false, skipToGroupEnd keeps what was emitted before.
            if (((ComposerImpl)composer).shouldExecute((intValue & 1), (intValue & 3) != 2))
            {
                SearchHistoryToolbar.render(null, showDivider, showSaveToggle, isSaveOff, showDeleteAll, onCloseClick, onSaveToggleClick, onDeleteAllClick, composer, 0);
            }
            else
            {
                ((ComposerImpl)composer).skipToGroupEnd();
            }
            return unit;
        }
        Composer composer = (Composer)obj;
        int intValue = (Integer)obj2;
        if (((ComposerImpl)composer).shouldExecute((intValue & 1), (intValue & 3) != 2))
        {
            // Measure policy for the outer node, taken from the remember cache with the
            // space-between arranger and alignment.
            ArgsHolder h = RememberCache.rememberArgs(ArrangementUtils.spaceBetweenArranger, WebViewHelper.START_HALF_BIAS, composer, 0);
            // Position key for this node. It is later compared with the remembered value to decide
            // whether the hash must be reconciled.
            int c = SearchBoxComposables.currentCompositionKey(composer);
            ScopeHolder3 s = ((ComposerImpl)composer).compositionLocalMap();
            Modifier2 m = ModifierHelper.materialize(composer, ColorValue.Companion);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 k = Keys.nodeFactory;
            ((ComposerImpl)composer).startNode();
            // On first composition a new node is created from the factory; on recomposition the
            // existing node is reused. The same pattern repeats for the box and the row.
            if (((ComposerImpl)composer).inserting)
            {
                ((ComposerImpl)composer).createNode(k);
            }
            else
            {
                ((ComposerImpl)composer).useNode();
            }
            JsonErrorsKt.updateState(composer, Keys.measurePolicy, h);
            JsonErrorsKt.updateState(composer, Keys.compositionLocals, s);
            // Reconciles the key only while inserting or when the remembered value differs from c.
            // Measure policy and locals are updated before this check and the modifier after it.
            if (((ComposerImpl)composer).inserting || !UiComposablesKt.areEqual(((ComposerImpl)composer).rememberedValue(), c))
            {
                Hashing.reconcileKey(c, composer, c, Keys.hash);
            }
            JsonErrorsKt.updateState(composer, Keys.modifier, m);
            // Each branch opens its own group with a distinct key, even the empty one, so the
            // group structure still lines up when showDivider changes between compositions.
            if (showDivider)
            {
                ((ComposerImpl)composer).startGroup(-839665652);
                // Full-width spacer, 1 high and padded by 16, in the theme's surface color, placed
                // above the toolbar box.
                Spacer.spacer(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.c(ColorValue.Companion, 1.0f), 16.0f, 0.0f, 2), 1.0f), 0.0f, ThemeHolder.current(composer).surfaceColor, composer, 6, 2);
                ((ComposerImpl)composer).endGroup(false);
            }
            else
            {
                ((ComposerImpl)composer).startGroup(-839373508);
                ((ComposerImpl)composer).endGroup(false);
            }
            // The box is full width and 48 high, with top-start alignment for its children.
            Modifier2 r = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(ColorValue.Companion, 1.0f), 48.0f);
            BoxLayoutPolicy boxPolicy = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START, false);
            int c2 = SearchBoxComposables.currentCompositionKey(composer);
            ScopeHolder3 s2 = ((ComposerImpl)composer).compositionLocalMap();
            Modifier2 m2 = ModifierHelper.materialize(composer, r);
            ((ComposerImpl)composer).startNode();
            if (((ComposerImpl)composer).inserting)
            {
                ((ComposerImpl)composer).createNode(k);
            }
            else
            {
                ((ComposerImpl)composer).useNode();
            }
            JsonErrorsKt.updateState(composer, Keys.measurePolicy, boxPolicy);
            JsonErrorsKt.updateState(composer, Keys.compositionLocals, s2);
            if (((ComposerImpl)composer).inserting || !UiComposablesKt.areEqual(((ComposerImpl)composer).rememberedValue(), c2))
            {
                Hashing.reconcileKey(c2, composer, c2, Keys.hash);
            }
            JsonErrorsKt.updateState(composer, Keys.modifier, m2);
            // Box scope used to align the line, the row and the close label inside the box.
            androidx.compose.foundation.layout.b b = androidx.compose.foundation.layout.b.a;
            if (showDivider)
            {
                ((ComposerImpl)composer).startGroup(-591714186);
                ((ComposerImpl)composer).endGroup(false);
            }
            else
            {
                ((ComposerImpl)composer).startGroup(-592039004);
                Spacer.spacer(b.a(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(ColorValue.Companion, 1.0f), 1.0f), WebViewHelper.TOP_START_ALIGN), 0.0f, ThemeHolder.current(composer).dividerColor, composer, 0, 2);
                ((ComposerImpl)composer).endGroup(false);
            }
            // The row wraps its content, sits at the center-start of the box and centers its
            // children vertically.
            Modifier2 r2 = b.a(androidx.compose.foundation.layout.d.u(ColorValue.Companion, null, 3), WebViewHelper.CENTER_START);
            VerticalAlign verticalAlign = WebViewHelper.CENTER_BIAS;
            RowLayoutPolicy rowPolicy = RememberCache2.rememberValue(ArrangementUtils.centerArranger, verticalAlign, composer, 48);
            int c3 = SearchBoxComposables.currentCompositionKey(composer);
            ScopeHolder3 s3 = ((ComposerImpl)composer).compositionLocalMap();
            Modifier2 m3 = ModifierHelper.materialize(composer, r2);
            ((ComposerImpl)composer).startNode();
            if (((ComposerImpl)composer).inserting)
            {
                ((ComposerImpl)composer).createNode(k);
            }
            else
            {
                ((ComposerImpl)composer).useNode();
            }
            JsonErrorsKt.updateState(composer, Keys.measurePolicy, rowPolicy);
            JsonErrorsKt.updateState(composer, Keys.compositionLocals, s3);
            if (((ComposerImpl)composer).inserting || !UiComposablesKt.areEqual(((ComposerImpl)composer).rememberedValue(), c3))
            {
                Hashing.reconcileKey(c3, composer, c3, Keys.hash);
            }
            JsonErrorsKt.updateState(composer, Keys.modifier, m3);
            // Save toggle label, offset 11 from the start of the row.
            if (showSaveToggle)
            {
                ((ComposerImpl)composer).startGroup(809506675);
                Modifier2 m4 = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.u(ColorValue.Companion, null, 3), 11.0f, 0.0f, 0.0f, 0.0f, 14);
                // The modifier's lambda is created once and stored in the composer.
                // SharedHolder.shared marks a slot with nothing remembered yet, so later
                // compositions reuse the stored lambda.
                Object rem = ((ComposerImpl)composer).rememberedValue();
                if (rem == SharedHolder.shared)
                {
                    rem = new ArgsDecoder(18);
                    ((ComposerImpl)composer).updateRememberedValue(rem);
                }
                Modifier2 m5 = ClickableHelper.clickable(m4, false, (Function1)rem);
                // The text follows the state: the save-off string when isSaveOff is true,
                // otherwise the save-on string. Each string is read under its own group key.
                String sl = FragmentEffectUtils.formatState(composer, isSaveOff ? 809855549 : 809977534, isSaveOff ? R.string.search_history_save_off : R.string.search_history_save_on, composer, false);
                // 5 of padding on every side of the label.
                Insets p2 = new Insets(5.0f, 5.0f, 5.0f, 5.0f);
                long textSize = DimensionUtils.toSp(14.0f, composer);
                // 14sp text in the theme's text color. The same style recipe is built again for
                // the delete-all and close labels.
                TextStyle style = StringUtils.applyOptions(TextStyle.merge(TextStyle.DEFAULT, ThemeHolder.current(composer).textColor, textSize, null, null, 0L, 0, 0L, null, null, 16777212), false);
                // onSaveToggleClick is passed to the label together with the text, the padding and
                // the style.
                ItemComposables.drawAnimatedLabel(m5, onSaveToggleClick, sl, p2, 0L, 0L, 0L, null, 0L, 0, false, 0, null, style, false, null, composer, 24576, 1834980);
                ((ComposerImpl)composer).endGroup(false);
            }
            else
            {
                ((ComposerImpl)composer).startGroup(810489778);
                ((ComposerImpl)composer).endGroup(false);
            }
            // The dot and delete-all label appear only when both controls are shown. If only
            // showDeleteAll is true, nothing is drawn for it.
            if (showSaveToggle && showDeleteAll)
            {
                ((ComposerImpl)composer).startGroup(810595426);
                // A dot 2 in size with 3 of horizontal padding, clipped to the default corner
                // shape and filled with the accent color. It separates the two labels.
                Modifier2 dot = androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.a.o(ColorValue.Companion, 3.0f, 0.0f, 2), 2.0f);
                ComposeHelpers6.ProvideLocalContent(androidx.compose.foundation.a.b(ClipHelper.clip(dot, CornerSpecs.DEFAULT_CORNER), ThemeHolder.current(composer).accentColor, CornerSpecs.DEFAULT_CORNER), composer, 0);
                Modifier2 m6 = androidx.compose.foundation.layout.d.u(ColorValue.Companion, null, 3);
                Object rem = ((ComposerImpl)composer).rememberedValue();
                if (rem == SharedHolder.shared)
                {
                    rem = new ArgsDecoder(19);
                    ((ComposerImpl)composer).updateRememberedValue(rem);
                }
                Modifier2 m7 = ClickableHelper.clickable(m6, false, (Function1)rem);
                String sl2 = ComposeHelpers3.getStringResource(R.string.delete_all, composer);
                Insets p3 = new Insets(5.0f, 5.0f, 5.0f, 5.0f);
                long textSize = DimensionUtils.toSp(14.0f, composer);
                TextStyle style = StringUtils.applyOptions(TextStyle.merge(TextStyle.DEFAULT, ThemeHolder.current(composer).textColor, textSize, null, null, 0L, 0, 0L, null, null, 16777212), false);
                ItemComposables.drawAnimatedLabel(m7, onDeleteAllClick, sl2, p3, 0L, 0L, 0L, null, 0L, 0, false, 0, null, style, false, null, composer, 24576, 1834980);
                ((ComposerImpl)composer).endGroup(false);
            }
            else
            {
                ((ComposerImpl)composer).startGroup(811656370);
                ((ComposerImpl)composer).endGroup(false);
            }
            ((ComposerImpl)composer).endGroup(true);
            // The close label sits at the center-end of the box with 11 of end padding. The cancel
            // string goes to the label as a separate argument, apart from the visible close text.
            String sl3 = ComposeHelpers3.getStringResource(R.string.search_cancel, composer);
            Modifier2 m8 = b.a(androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.u(ColorValue.Companion, null, 3), 0.0f, 0.0f, 11.0f, 0.0f, 11), WebViewHelper.CENTER_END);
            Object rem2 = ((ComposerImpl)composer).rememberedValue();
            if (rem2 == SharedHolder.shared) {
                rem2 = new ArgsDecoder(20);
                ((ComposerImpl)composer).updateRememberedValue(rem2);
            }
            Modifier2 m9 = ClickableHelper.clickable(m8, false, (Function1)rem2);
            String sl5 = ComposeHelpers3.getStringResource(R.string.close, composer);
            Insets p4 = new Insets(5.0f, 5.0f, 5.0f, 5.0f);
            long textSize = DimensionUtils.toSp(14.0f, composer);
            TextStyle style = StringUtils.applyOptions(TextStyle.merge(TextStyle.DEFAULT, ThemeHolder.current(composer).textColor, textSize, null, null, 0L, 0, 0L, null, null, 16777212), false);
            ItemComposables.drawAnimatedLabel(m9, onCloseClick, sl5, p4, 0L, 0L, 0L, null, 0L, 0, false, 0, null, style, false, sl3, composer, 24576, 786404);
            ((ComposerImpl)composer).endGroup(true);
            ((ComposerImpl)composer).endGroup(true);
        }
        else
        {
            ((ComposerImpl)composer).skipToGroupEnd();
        }
        return unit;
    }

}
