/*
 * Compose UI for a feed operate card, plus small argument and resource helpers. drawCard emits a
 * full-width, rounded, clickable row containing drawTitledText (an optional badge from drawLabel,
 * then the title), a spacer and the subtitle rendered as HTML text. Each composable follows the
 * restart-group pattern: it builds a dirty mask from its changed parameters, skips its body when
 * all inputs are reported unchanged, and registers a restart lambda on the scope. The remaining
 * helpers validate arguments, track draw-time snapshot reads on a layout node, and read strings
 * from the composition's Resources.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;

public abstract class ComposeHelpers3 {
    public static final long[] EMPTY_LONGS = new long[0];

    public ComposeHelpers3() {
    }

    public static final void drawCard(final OperateCard card, final BrowserView onClickItem, Modifier2 modifier, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-1568025339);
        // Each parameter owns a bit slot: 4 or 2 for card, 32 or 16 for onClickItem, and 256 or
        // 128 for modifier. The higher value means changed and the lower means unchanged, and
        // these are ORed onto the bits the caller passed in $changed.
        int $dirty = $changed | ($composer2.changed(card) ? 4 : 2) | ($composer2.changed(onClickItem) ? 32 : 16) | ($composer2.changed(modifier) ? 256 : 128);
        // 147 is 128+16+2+1 and 146 is 128+16+2, so the body is skipped only when all three inputs
        // read unchanged and bit 0 is clear. For example, a changed card sets 4 instead of 2,
        // which gives 144, so the body runs.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            final OperateItem item = card.item;
            Modifier2 modifierFillMaxWidth = androidx.compose.foundation.layout.d.c(modifier, 1.0f);
            long background = ColorMath.fromArgb(782941930);
            RoundedCornerOutline shape = Shapes.rounded;
            Modifier2 modifierB = ClipModifier.clip(androidx.compose.foundation.a.b(modifierFillMaxWidth, background, shape), shape);
            int cardDirty = $dirty & 14;
            // The click lambda is rebuilt when onClickItem's slot reads 32, when card's slot reads
            // 4, or when item is a different instance. The non-short-circuit | makes sure
            // changedInstance is always evaluated.
            boolean invalid$iv = ($dirty & 112) == 32 | cardDirty == 4 | $composer2.changedInstance(item);
            Object it$iv = $composer2.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // EMPTY is what rememberedValue returns for a slot that has never been written, so the
            // first composition always creates the lambda.
            if (invalid$iv || it$iv == empty) {
                it$iv = new DispatchingLambda4(onClickItem, 19, card, item);
                $composer2.updateRememberedValue(it$iv);
            }
            Callback callback = (Callback) it$iv;
            Modifier2 modifierA = androidx.compose.foundation.a.e(modifierB, false, null, null, callback, 7);
            boolean cardChanged = cardDirty == 4;
            Object value$iv = $composer2.rememberedValue();
            // This semantics lambda captures only card, so only a changed card rebuilds it.
            if (cardChanged || value$iv == empty) {
                value$iv = new MultiLambda(card, 13);
                $composer2.updateRememberedValue(value$iv);
            }
            Modifier2 modifierA2 = androidx.compose.foundation.layout.a.n(SemanticsModifier.apply(modifierA, (Function1) value$iv), 16.0f, 14.0f);
            RowMeasurePolicy rowMeasurePolicyAY = Spacings.measurePolicy(ArrangementUtils.spaceBetweenArranger, WebViewHelper.START_HALF_BIAS, $composer2, 0);
            // Node emission: on first composition (inserting) a node is created from the factory,
            // otherwise the existing node is reused. Measure policy, local map, key hash and
            // modifier are then pushed into it.
            int $changed$iv$iv = CompositeKeyHash.currentCompositionKey($composer2);
            CompositionLocalMap $this$CompositionLocalMap_u24default$iv$iv = $composer2.currentLocalMap();
            Modifier2 modifier3 = ModifierChain.materialize($composer2, modifierA2);
            ComposerIntrinsics.INSTANCE.getClass();
            Applier applier$iv = ComposeNodeParams.nodeFactory;
            $composer2.startNode();
            if ($composer2.inserting) {
                $composer2.createNode(applier$iv);
            } else {
                $composer2.useNode();
            }
            ComposerUpdater.updateState($composer2, ComposeNodeParams.setMeasurePolicy, rowMeasurePolicyAY);
            ComposerUpdater.updateState($composer2, ComposeNodeParams.setLocalMap, $this$CompositionLocalMap_u24default$iv$iv);
            KeyHashSetter setKeyHash = ComposeNodeParams.setKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which skips redundant writes on recomposition.
            if ($composer2.inserting || !Equality.areEqual($composer2.rememberedValue(), $changed$iv$iv)) {
                CompositeKeyApplier.apply($changed$iv$iv, $composer2, $changed$iv$iv, setKeyHash);
            }
            ComposerUpdater.updateState($composer2, ComposeNodeParams.setModifier, modifier3);
            BadgeUiModel2 b = item.badge;
            HomeFeedOperateItemUiModel homeFeedOperateItemUiModel = item.content;
            // Passing 0 gives drawTitledText no stability information, so it compares badge and
            // title itself.
            drawTitledText(b, homeFeedOperateItemUiModel.title, $composer2, 0);
            SpacerKt.spacerWithMargin(4.0f, $composer2, 6);
            Html2 htmlText$iv = TextResolver.resolve(homeFeedOperateItemUiModel.subTitle);
            ThemeHolder.INSTANCE.getClass();
            Color2 labelSmallStyle$iv = AppTypography.labelSmall;
            ThemeColors themeColors$iv = ThemeHolder.colors($composer2);
            $composer2.startReplaceGroup(-416588009);
            long color$iv = themeColors$iv.subtitleColor;
            $composer2.end(false);
            int defaultValue$iv = TimeValue.defaultValue;
            HtmlText.render(htmlText$iv, null, 0L, 0L, 0L, 0L, 2, false, 1, 0, null, null, ComposeImageRenderer.adapt(Color2.copyWith(labelSmallStyle$iv, color$iv, 0L, null, null, 0L, 0, 0L, null, null, 16777214), $composer2), $composer2, 0, 3120, 382974);
            // end(true) closes the node opened by startNode above.
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        // When a restart scope is returned, its listener is set to a lambda holding the same
        // arguments, which is used to recompose this card.
        ScopeUpdate scopeUpdateS = $composer2.endRestartGroup();
        if (scopeUpdateS != null) {
            scopeUpdateS.listener = new ContentLambda6(card, onClickItem, modifier, $changed, 0);
        }
    }

    public static final void drawLabel(final BadgeUiModel2 label, Composer $composer, final int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-950950912);
        // label gets bit 4 when changed and 2 when unchanged. With mask 3 the body is skipped only
        // when that reads 2, meaning label is unchanged and bit 0 is clear.
        int i = (!$composer2.changed(label) ? 2 : 4) | $changed;
        if ($composer2.shouldExecute(i & 1, (i & 3) != 2)) {
            long backgroundColor = label.backgroundColor;
            RoundedCornerOutline shape$iv = Shapes.rounded;
            Modifier2 modifierN = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.b(ModifierCompanion.INSTANCE, backgroundColor, shape$iv), 6.0f, 3.0f);
            String overline$iv = label.text;
            ThemeHolder.INSTANCE.getClass();
            Color2 overlineMedium$iv = AppTypography.overlineMedium;
            Color2 styleA = Color2.copyWith(overlineMedium$iv, label.textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            Color2 textStyle$iv = ComposeImageRenderer.adapt(styleA, $composer2);
            TextButton.render(overline$iv, modifierN, 0L, 0L, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, textStyle$iv, $composer2, 0, 0, 65020);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateS = $composer2.endRestartGroup();
        if (scopeUpdateS != null) {
            scopeUpdateS.listener = new ComposeLambda7(label, $changed, 22);
        }
    }

    public static final void drawTitledText(final BadgeUiModel2 badge, final UiText title, Composer $composer, final int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(2021674196);
        int $dirty = $changed | ($composer2.changed(badge) ? 4 : 2) | ($composer2.changedInstance(title) ? 32 : 16);
        // 19 is 16+2+1 and 18 is 16+2, so the body is skipped only when both badge and title
        // report unchanged and bit 0 is clear.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            HorizontalMeasurePolicy rowMeasurePolicyRememberValue = RememberCache2.rememberValue(ArrangementUtils.centerArranger, WebViewHelper.CENTER_BIAS, $composer2, 48);
            int $changed$iv$iv = CompositeKeyHash.currentCompositionKey($composer2);
            CompositionLocalMap $this$CompositionLocalMap_u24default$iv$iv = $composer2.currentLocalMap();
            Modifier2 modifier$iv$iv = ModifierChain.materialize($composer2, ModifierCompanion.INSTANCE);
            ComposerIntrinsics.INSTANCE.getClass();
            Applier applier$iv = ComposeNodeParams.nodeFactory;
            $composer2.startNode();
            if ($composer2.inserting) {
                $composer2.createNode(applier$iv);
            } else {
                $composer2.useNode();
            }
            ComposerUpdater.updateState($composer2, ComposeNodeParams.setMeasurePolicy, rowMeasurePolicyRememberValue);
            ComposerUpdater.updateState($composer2, ComposeNodeParams.setLocalMap, $this$CompositionLocalMap_u24default$iv$iv);
            KeyHashSetter setKeyHash = ComposeNodeParams.setKeyHash;
            if ($composer2.inserting || !Equality.areEqual($composer2.rememberedValue(), $changed$iv$iv)) {
                CompositeKeyApplier.apply($changed$iv$iv, $composer2, $changed$iv$iv, setKeyHash);
            }
            ComposerUpdater.updateState($composer2, ComposeNodeParams.setModifier, modifier$iv$iv);
            // A null badge still opens a replace group, under a different key, so the two branches
            // keep separate group structure in the slot table.
            if (badge != null) {
                $composer2.startReplaceGroup(-464390816);
                // Only badge's bits ($dirty & 14) are passed on; they sit in the same slot
                // drawLabel uses for label, so drawLabel can skip when the badge is unchanged.
                drawLabel(badge, $composer2, $dirty & 14);
                SpacerKt.spacerWithPadding(8.0f, $composer2, 6);
                $composer2.end(false);
            } else {
                $composer2.startReplaceGroup(-464312014);
                $composer2.end(false);
            }
            Html2 htmlText$iv = TextResolver.resolve(title);
            ThemeHolder.INSTANCE.getClass();
            Color2 labelSmallStyle$iv = AppTypography.labelSmall;
            ThemeColors themeColors$iv = ThemeHolder.colors($composer2);
            $composer2.startReplaceGroup(-1640804808);
            long color$iv = themeColors$iv.titleColor;
            $composer2.end(false);
            int defaultValue$iv = TimeValue.defaultValue;
            HtmlText.render(htmlText$iv, null, 0L, 0L, 0L, 0L, 2, false, 1, 0, null, null, ComposeImageRenderer.adapt(Color2.copyWith(labelSmallStyle$iv, color$iv, 0L, null, null, 0L, 0, 0L, null, null, 16777214), $composer2), $composer2, 0, 3120, 382974);
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateS = $composer2.endRestartGroup();
        if (scopeUpdateS != null) {
            scopeUpdateS.listener = new TitleRestartLambda(badge, title, $changed, 17);
        }
    }

    /**
     * The key is checked first, so when both are null the message reports the null key.
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /**
     * Zero passes; only values below zero throw.
     */
    public static void checkNotNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    /**
     * Creates the node's DrawObserver on first use and stores it on the node so later calls reuse
     * it. It then asks the owner's snapshot observer to run onDraw and record its state reads
     * under ON_DRAW, keyed by that observer.
     */
    public static final void observeDraw(LayoutNode $this$observeDraw, Callback onDraw) {
        DrawObserver $this$observeDraw_u24lambda_u241 = $this$observeDraw.drawObserver;
        if ($this$observeDraw_u24lambda_u241 == null) {
            $this$observeDraw_u24lambda_u241 = new DrawObserver((Measurable) $this$observeDraw);
            $this$observeDraw.drawObserver = $this$observeDraw_u24lambda_u241;
        }
        TextInputSession it = (TextInputSession) LayoutUtils.getOwner($this$observeDraw);
        SnapshotMonitor snapshotObserver = it.getSnapshotObserver();
        DispatcherSet dispatcherSet = DispatcherSet.ON_DRAW;
        snapshotObserver.observeReads($this$observeDraw_u24lambda_u241, dispatcherSet, onDraw);
    }

    public static final String getStringResource(int stringId, Composer $composer) {
        ComposeStateAdapter composeStateAdapter = AndroidCompositionLocals_androidKt.c;
        // The value read from the composition local is cast to Resources before the lookup.
        return ((Resources) ((ComposerImpl) $composer).consume(composeStateAdapter)).getString(stringId);
    }

    public static final String getFormattedString(int stringId, Object[] formatArgs, Composer $composer) {
        ComposeStateAdapter composeStateAdapter = AndroidCompositionLocals_androidKt.c;
        // Arrays.copyOf passes a fresh array of the format arguments as getString's varargs.
        return ((Resources) ((ComposerImpl) $composer).consume(composeStateAdapter)).getString(stringId, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    public ComposeHelpers3(int unused) {
    }
}
