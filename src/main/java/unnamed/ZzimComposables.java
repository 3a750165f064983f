/*
 * Compose UI pieces for a two-series bar-chart card, badges and an input wrapper, plus two device
 * checks and a model mapper. Every composable opens a restart group and folds per-parameter change
 * bits into flags, with 4, 32, 256 or 2048 for changed and half that for unchanged. It skips its
 * body when the masked flags show nothing changed. Bodies emit layout nodes and read remembered
 * slots in a fixed order, so reordering remember calls or node opens between compositions
 * misaligns state. ShowCard draws its legend through ShowLabeledText and one ShowProgressRow per
 * item, all sharing one StretchState. ShowInputField keeps a FocusDef in state and delegates to
 * ShowFocusedFieldValueHolder.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;

import androidx.camera.camera2.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;

import java.util.List;
import java.util.Locale;

import net.daum.android.daum.R;
import net.daum.android.daum.core.ui.model.zzim.ZzimUiModel;

public abstract class ZzimComposables {
    /**
     * Built once when the class loads and shared by every caller, so the wrapped
     * ComposableLambda2(11) is never recreated per composition.
     */
    public static final ComposableBlock cachedLambda = new ComposableBlock(
            920673849, new ComposableLambda2(11), false
    );
    /**
     * Draws a row holding a colored marker followed by text. Change-bit slots are text at bits 1–3
     * (4/2), modifier at 4–6, labelColor at 7–9 (256/128) and textColor at 10–12 (2048/1024).
     */
    public static final void ShowLabeledText(String text, Modifier2 modifier, long labelColor, long textColor, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(669524441);

        // text is always compared with its remembered value, on top of whatever the caller already
        // reported in changed.
        int flags = (composerImpl.changed(text) ? 4 : 2) | changed;
        // labelColor is compared only when the caller left its slot (0x180) empty. ShowCard passes
        // 48 for the primary label, so its color is compared. It passes 432 for the secondary
        // label, which puts 384 in that slot and skips the comparison.
        if ((changed & 0x180) == 0) {
            flags |= composerImpl.changed(labelColor) ? 256 : 128;
        }
        // textColor has no such guard and is compared on every pass.
        flags |= composerImpl.changed(textColor) ? 2048 : 1024;

        // 1171 is 1024+128+16+2+1. The body is skipped only when text, modifier, labelColor and
        // textColor all carry their unchanged bit, force bit 0 is clear and shouldUpdate agrees.
        if (!composerImpl.shouldUpdate(flags & 1, (flags & 1171) != 1170)) {
            composerImpl.skipToGroupEnd();
        } else {
            VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
            // Row laid out from the start edge, with its children centered vertically.
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, verticalAlignment, composerImpl, 48);
            int compositeKeyHashCode = CompositionKeys.currentCompositionKey(composerImpl);
            ScopeHolder3 currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier2 modifier2 = ModifierHelper.chain(composerImpl, modifier);

            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 constructor = ComposeUiNodeKeys.applier;
            // Reusable-node pattern repeated for every layout below: create the node on first
            // insertion, otherwise reuse the existing one. Then push the measure policy, local
            // scope, key hash and modifier into it before its children are emitted.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            NodeUpdater.updateState(composerImpl, ComposeUiNodeKeys.setRoot, rowPolicy);
            NodeUpdater.updateState(composerImpl, ComposeUiNodeKeys.setScope, currentCompositionLocalScope);

            NodeSetter setCompositeKeyHashCode = ComposeUiNodeKeys.setTag;
            // The composite key hash is written only on insertion or when it differs from the
            // remembered copy, so an unchanged hash costs no update.
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), compositeKeyHashCode)) {
                ComposerHelpers.insertGroup(compositeKeyHashCode, composerImpl, compositeKeyHashCode, setCompositeKeyHashCode);
            }

            NodeUpdater.updateState(composerImpl, ComposeUiNodeKeys.setModifier, modifier2);
            Modifier2 dotModifier = androidx.compose.foundation.layout.d.k(ModifierCompanion.INSTANCE, 8.0f);
            // The marker's draw lambda is rebuilt only when labelColor's slot reads exactly 256,
            // or on first composition. A caller-supplied 384 never equals 256, so the secondary
            // label keeps its first lambda.
            boolean changedInstance = (flags & 896) == 256;
            Object rememberedValue2 = composerImpl.rememberedValue();

            if (changedInstance || rememberedValue2 == ComposerCompanion.EMPTY) {
                rememberedValue2 = new StorageQueryTask(labelColor, 6);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // The marker spacer draws through the remembered lambda, so its drawing follows the
            // rebuild rule above.
            ScreenUtils2Holder.spacer(dotModifier, (Function1) rememberedValue2, composerImpl, 6);
            Spacers.spacerWithPadding(4.0f, composerImpl, 6);

            // Text is drawn in textColor at 12sp merged onto TextStyle.DEFAULT; flags & 14
            // forwards only text's own change slot to drawText.
            Text.drawText(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, TextStyle.merge(TextStyle.DEFAULT, textColor, DimensionUtils.toSp(12.0f, composerImpl), null, null, 0L, 0, 0L, null, null, 16777212), composerImpl, flags & 14, 3072, 57342);
            composerImpl.endNode(true);
        }
        // When a restart scope is returned, the block stored on it carries the original arguments
        // and the caller's changed bits so that this call can be rerun.
        IntrinsicEndRestart intrinsicEndRestart = composerImpl.endRestartGroup();
        if (intrinsicEndRestart != null) {
            intrinsicEndRestart.block = new SlotContentRenderer(text, modifier, labelColor, textColor, changed);
        }
    }

    /**
     * Renders a card: a column with a header row (title plus two legend labels) above a row of
     * bars, one per cardModel item. The bars animate only when cardModel.state and a remembered
     * flag handed to applyFadeAnimation are both true. An effect keyed on that result receives the
     * shared StretchState.
     */
    public static final void ShowCard(Modifier2 modifier, CardModel cardModel, Function1 cardClick, Composer composer, int changed) {
        Modifier2 restartModifier;
        State state = cardModel.state;

        // getClass() throws NullPointerException for a null cardClick before any group is opened.
        cardClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1239429610);
        // ORing 6 fills the modifier slot, and mask 147 looks only at bit 2 there, so modifier
        // alone never forces the body to run.
        int flags = changed | 6;
        if ((changed & 48) == 0) {
            // cardModel's slot (32 changed, 16 same) uses equality, unless the caller set bit 64;
            // in that case changedInstance decides.
            flags |= ((changed & 64) == 0 ? composerImpl.changed(cardModel) : composerImpl.changedInstance(cardModel)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // cardClick is compared by instance: 256 changed, 128 same.
            flags |= composerImpl.changedInstance(cardClick) ? 256 : 128;
        }

        // 147 is 128+16+2+1 with pattern 146, so the body is skipped only when cardModel and
        // cardClick read unchanged and the force bit is clear.
        if (!composerImpl.shouldUpdate(flags & 1, (flags & 147) != 146)) {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;

            if (rememberedValue == empty) {
                // Remembered flag, false at first, created once and kept across recompositions; it
                // gates the bar animation below.
                rememberedValue = androidx.compose.runtime.d.i(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue);
            }

            MutableState mutableState = (MutableState) rememberedValue;
            long backgroundColor = ThemeHolder.current(composerImpl).background;
            Shape shape = SurfaceShapes.DEFAULT;
            ModifierCompanion cell = ModifierCompanion.INSTANCE;

            // Background in the theme's background color, using SurfaceShapes.DEFAULT.
            Modifier2 modifierBackground = androidx.compose.foundation.a.b(cell, backgroundColor, shape);
            int modelFlags = flags & 112;
            // Same test as the slot check: a fresh 32, or bit 64 plus a new instance, means the
            // click handler must be rebuilt.
            boolean modelChanged = modelFlags == 32 || ((flags & 64) != 0 && composerImpl.changedInstance(cardModel));
            Object rememberedValue2 = composerImpl.rememberedValue();

            if (modelChanged || rememberedValue2 == empty) {
                rememberedValue2 = new MultiActionLambda(cardModel, 16);
                composerImpl.updateRememberedValue(rememberedValue2);
            }

            Modifier2 modifierPadding = androidx.compose.foundation.layout.a.m(PointerModifiers.clickable(modifierBackground, (Function1) rememberedValue2), 20.0f);
            Object rememberedValue3 = composerImpl.rememberedValue();
            // Built once around mutableState and never rebuilt, because the remembered
            // MutableState is the same object on every pass.
            if (rememberedValue3 == empty) {
                rememberedValue3 = new StateSetterLambda(mutableState, 3);
                composerImpl.updateRememberedValue(rememberedValue3);
            }

            Modifier2 cardModifier = ScreenUtils3.applyFadeAnimation(modifierPadding, null, (Function1) rememberedValue3, 7);

            // Card column
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            int compositeKeyHashCode = CompositionKeys.currentCompositionKey(composerImpl);
            ScopeHolder3 currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            // Children stack from the top, aligned to the start edge, all inside cardModifier with
            // its background, click and fade layers.
            Modifier2 modifier2 = ModifierHelper.chain(composerImpl, cardModifier);

            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 constructor = ComposeUiNodeKeys.applier;
            composerImpl.startReusableNode();


            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            // setRoot, setScope, setTag and setModifier are kept in locals and reused for both
            // nested rows.
            NodeSetter setRoot = ComposeUiNodeKeys.setRoot;
            NodeUpdater.updateState(composerImpl, setRoot, columnPolicy);

            NodeSetter setScope = ComposeUiNodeKeys.setScope;
            NodeUpdater.updateState(composerImpl, setScope, currentCompositionLocalScope);

            NodeSetter setCompositeKeyHashCode = ComposeUiNodeKeys.setTag;
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), compositeKeyHashCode)) {
                ComposerHelpers.insertGroup(compositeKeyHashCode, composerImpl, compositeKeyHashCode, setCompositeKeyHashCode);
            }
            NodeSetter setModifier = ComposeUiNodeKeys.setModifier;
            NodeUpdater.updateState(composerImpl, setModifier, modifier2);

            // Header row: title and the two legend labels
            VerticalAlignment top = Alignments.TOP;
            HorizontalArrangement start = Arrangements.START;
            // Top-aligned and laid out from the start edge, on the bare ModifierCompanion.
            RowMeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(start, top, composerImpl, 0);
            int keyHash2 = CompositionKeys.currentCompositionKey(composerImpl);
            ScopeHolder3 scope2 = composerImpl.currentCompositionLocalScope();
            Modifier2 modified2 = ModifierHelper.chain(composerImpl, cell);

            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.updateState(composerImpl, setRoot, headerPolicy);
            NodeUpdater.updateState(composerImpl, setScope, scope2);
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), keyHash2)) {
                ComposerHelpers.insertGroup(keyHash2, composerImpl, keyHash2, setCompositeKeyHashCode);
            }
            NodeUpdater.updateState(composerImpl, setModifier, modified2);

            // Weight 1f lets the title take whatever width the two legend labels leave.
            Modifier2 titleModifier = androidx.compose.foundation.layout.a.q(RowWeights.weight(cell, 1.0f), 0.0f, 0.0f, 0.0f, 2.0f, 7);
            ChartComponents.TitleText(cardModel.title, titleModifier, null, composerImpl, 0, 4);
            // A 16.0f gap separates the title from the legend.
            Spacers.spacerWithPadding(16.0f, composerImpl, 6);
            String primaryLabel = cardModel.primaryLabel;
            long primaryColor = ColorPalette.DEFAULT;
            long primaryTextColor = ThemeHolder.current(composerImpl).textPrimary;
            // Primary legend: ColorPalette.DEFAULT marker with the primary text color. Changed 48
            // leaves labelColor to be compared inside the callee.
            ShowLabeledText(primaryLabel, androidx.compose.foundation.layout.d.d(cell, 22.0f), primaryColor, primaryTextColor, composerImpl, 48);
            Spacers.spacerWithPadding(8.0f, composerImpl, 6);
            String secondaryLabel = cardModel.secondaryLabel;
            long secondaryColor = ColorUtils.toColor(4289574595L);
            long secondaryTextColor = ThemeHolder.current(composerImpl).textTertiary;
            // Secondary legend: a fixed color from ColorUtils.toColor with the tertiary text
            // color. 432 sets labelColor's slot to 384, so the callee skips comparing it.
            ShowLabeledText(secondaryLabel, androidx.compose.foundation.layout.d.d(cell, 22.0f), secondaryColor, secondaryTextColor, composerImpl, 432);
            // Closes only the header row; the column stays open for the bar row.
            composerImpl.endNode(true);
            Spacers.spacerWithMargin(16.0f, composerImpl, 6);

            // Bar row
            RowMeasurePolicy barsPolicy = RowPolicies.rowMeasurePolicy(start, top, composerImpl, 0);
            int keyHash3 = CompositionKeys.currentCompositionKey(composerImpl);
            ScopeHolder3 scope3 = composerImpl.currentCompositionLocalScope();
            Modifier2 modified3 = ModifierHelper.chain(composerImpl, cell);

            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.updateState(composerImpl, setRoot, barsPolicy);
            NodeUpdater.updateState(composerImpl, setScope, scope3);
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), keyHash3)) {
                ComposerHelpers.insertGroup(keyHash3, composerImpl, keyHash3, setCompositeKeyHashCode);
            }
            NodeUpdater.updateState(composerImpl, setModifier, modified3);

            Object rememberedValue5 = composerImpl.rememberedValue();
            // Seeded only once from state: 0f when state is true at first composition and 1f
            // otherwise, so bars either start empty or appear full at once. Later changes to state
            // do not reseed it.
            if (rememberedValue5 == empty) {
                rememberedValue5 = androidx.compose.runtime.d.e(((Boolean) state.getValue()).booleanValue() ? 0.0f : 1.0f);

                composerImpl.updateRememberedValue(rememberedValue5);
            }
            StretchState stretchState = (StretchState) rememberedValue5;
            // Both the model's state and the remembered flag must be true; while the flag is still
            // false, the effect is keyed on false.
            boolean animate = ((Boolean) state.getValue()).booleanValue() && ((Boolean) mutableState.getValue()).booleanValue();
            // A replace group wraps the item loop, and endNode(false) after the loop closes it.
            composerImpl.startReplaceGroup(-435472886);

            List<BarChartItem> items = (List<BarChartItem>) cardModel.items.items;
            for (BarChartItem barChartItem : items) {
                // Each bar column gets weight 1f, so widths are equal: 4 items take a quarter of
                // the row each. All of them share stretchState, and 48 marks the callee's state
                // slot as unchanged.
                ShowProgressRow(barChartItem, stretchState, RowWeights.weight(cell, 1.0f), composerImpl, 48);
            }

            composerImpl.endNode(false);

            Boolean valueOf = Boolean.valueOf(animate);
            // Uses | rather than || so that changed(animate) and changedInstance run on every
            // pass, keeping slot reads in the same order each composition. A change in animate,
            // cardClick (slot 256) or cardModel rebuilds the effect lambda.
            boolean effectChanged = composerImpl.changed(animate) | (flags & 896) == 256 | (modelFlags == 32 || (flags & 64) != 0 && composerImpl.changedInstance(cardModel));
            Object rememberedValue6 = composerImpl.rememberedValue();

            if (effectChanged || rememberedValue6 == empty) {
                CardEffectLambda effect = new CardEffectLambda(animate, cardClick, cardModel, stretchState, null, 0);
                composerImpl.updateRememberedValue(effect);
                rememberedValue6 = effect;
            }
            // The boxed animate flag is passed to launchEffect together with the remembered lambda
            // that holds cardClick, cardModel and stretchState.
            EffectHelper.launchEffect(composerImpl, (BinaryInvoker) rememberedValue6, valueOf);
            // Closes the bar row, then the card column.
            composerImpl.endNode(true);
            composerImpl.endNode(true);
            restartModifier = cell;
        }
        // The restart block carries cardModel, cardClick and the caller's changed bits.
        IntrinsicEndRestart intrinsicEndRestart = composerImpl.endRestartGroup();
        if (intrinsicEndRestart != null) {
            intrinsicEndRestart.block = new ScopeListener(restartModifier, cardModel, cardClick, changed, 5);
        }
    }


    /**
     * Draws one bar column: a bottom-aligned box holding a divider and two side-by-side bars, with
     * the item name beneath. Both bars' values and their alpha scale by state's current float.
     */
    public static final void ShowProgressRow(final BarChartItem item, final State state, final Modifier2 modifier, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2063742973);
        // item (4/2) and modifier (256/128) are always compared; state is never compared here, so
        // its slot comes only from the caller's changed bits.
        int changed2 = changed | (composerImpl.changed(item) ? 4 : 2) | (composerImpl.changed(modifier) ? 256 : 128);
        // 147 is 128+16+2+1. The body is skipped when item and modifier are unchanged, the
        // caller's state slot holds 16 and the force bit is clear.
        if (!composerImpl.shouldUpdate(changed2 & 1, (changed2 & 147) != 146)) {
            composerImpl.skipToGroupEnd();
        } else {
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            int compositeKeyHashCode = CompositionKeys.currentCompositionKey(composerImpl);
            ScopeHolder3 currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier2 columnModifier = ModifierHelper.chain(composerImpl, modifier);

            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 constructor = ComposeUiNodeKeys.applier;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setRoot = ComposeUiNodeKeys.setRoot;
            NodeUpdater.updateState(composerImpl, setRoot, columnPolicy);
            NodeSetter setScope = ComposeUiNodeKeys.setScope;
            NodeUpdater.updateState(composerImpl, setScope, currentCompositionLocalScope);


            NodeSetter setCompositeKeyHashCode2 = ComposeUiNodeKeys.setTag;

            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), compositeKeyHashCode)) {
                ComposerHelpers.insertGroup(compositeKeyHashCode, composerImpl, compositeKeyHashCode, setCompositeKeyHashCode2);
            }

            NodeSetter setModifier = ComposeUiNodeKeys.setModifier;
            NodeUpdater.updateState(composerImpl, setModifier, columnModifier);
            ModifierCompanion cell = ModifierCompanion.INSTANCE;
            Modifier2 boxModifier = androidx.compose.foundation.layout.d.d(cell, 80.0f);
            // Children of the bar area are aligned to bottom center.
            IntrinsicMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.BOTTOM_CENTER, false);

            // Bar area
            int keyHash = CompositionKeys.currentCompositionKey(composerImpl);
            ScopeHolder3 scope = composerImpl.currentCompositionLocalScope();
            Modifier2 modified = ModifierHelper.chain(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            NodeUpdater.updateState(composerImpl, setRoot, boxPolicy);
            NodeUpdater.updateState(composerImpl, setScope, scope);

            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposerHelpers.insertGroup(keyHash, composerImpl, keyHash, setCompositeKeyHashCode2);
            }
            NodeUpdater.updateState(composerImpl, setModifier, modified);
            // A divider in the theme's divider color is emitted first inside the box.
            DimensionSpacerHolder.spacer(null, 1.0f, ThemeHolder.current(composerImpl).divider, composerImpl, 48, 1);
            VerticalAlignment bottom = Alignments.BOTTOM;
            // Bars sit in a bottom-aligned row, so bars of different size share a common base.
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, bottom, composerImpl, 48);
            int keyHash2 = CompositionKeys.currentCompositionKey(composerImpl);
            ScopeHolder3 scope2 = composerImpl.currentCompositionLocalScope();
            Modifier2 modified2 = ModifierHelper.chain(composerImpl, cell);

            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.updateState(composerImpl, setRoot, rowPolicy);
            NodeUpdater.updateState(composerImpl, setScope, scope2);

            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), keyHash2)) {
                ComposerHelpers.insertGroup(keyHash2, composerImpl, keyHash2, setCompositeKeyHashCode2);
            }

            NodeUpdater.updateState(composerImpl, setModifier, modified2);

            Modifier2 leftModifier = AlphaModifiers.withAlpha(cell, ((Number) state.getValue()).floatValue());
            float leftValue = item.leftBarValue;
            long leftColor = ColorPalette.DEFAULT;

            // The left bar's value is state times leftBarValue: state 0.5 and leftBarValue 40 give
            // 20, drawn at alpha 0.5.
            ChartComponents.DrawRoundedBackground(((Number) state.getValue()).floatValue() * leftValue, 0, leftColor, composerImpl, leftModifier);
            Spacers.spacerWithPadding(6.0f, composerImpl, 6);
            Modifier2 rightModifier = AlphaModifiers.withAlpha(cell, ((Number) state.getValue()).floatValue());

            float rightValue = item.rightBarValue;

            // The right bar uses the same scaling with a different fixed color, and it passes 384
            // where the left bar passes 0.
            ChartComponents.DrawRoundedBackground(((Number) state.getValue()).floatValue() * rightValue, 384, ColorUtils.toColor(4289574595L), composerImpl, rightModifier);
            // Closes the bar row, then the box, before the name text.
            composerImpl.endNode(true);
            composerImpl.endNode(true);

            Spacers.spacerWithMargin(8.0f, composerImpl, 6);
            Modifier2 modified3 = androidx.compose.foundation.layout.d.c(cell, 1.0f);

            // The item name is drawn in the theme's secondary text color at 14sp, under the bar
            // area.
            Text.drawText(item.name, modified3, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.annotate(TextStyle.merge(TextStyle.DEFAULT, ThemeHolder.current(composerImpl).textSecondary, DimensionUtils.toSp(14.0f, composerImpl), null, null, 0L, 3, 0L, null, null, 16744444), true), composerImpl, 48, 0, 65532);
            // Closes the column opened at the top of this method.
            composerImpl.endNode(true);
        }
        IntrinsicEndRestart intrinsicEndRestart = composerImpl.endRestartGroup();
        if (intrinsicEndRestart != null) {
            intrinsicEndRestart.block = new LambdaDispatcher(item, state, modifier, changed, 7);
        }
    }

    /**
     * Runs composableLambda with the value from LocalContentHolder.INSTANCE.get(null) provided to
     * it. Mask 3 against 2 skips only when the lambda's slot reads unchanged and the force bit is
     * clear.
     */
    public static final void ShowContentBox(final ComposableBlock composableLambda, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(336063542);
        if (!composerImpl.shouldUpdate(changed & 1, (changed & 3) != 2)) {
            composerImpl.skipToGroupEnd();
        } else {
            CompositionProvider.provide(LocalContentHolder.INSTANCE.get(null), composableLambda, composerImpl, 56);
        }
        IntrinsicEndRestart intrinsicEndRestart = composerImpl.endRestartGroup();
        if (intrinsicEndRestart != null) {
            intrinsicEndRestart.block = new ComposeLambda2(composableLambda, changed, 6);
        }
    }

    /**
     * Draws one of three badge kinds, chosen by badgeKey's runtime type. Slots are badgeKey 4/2,
     * isActive 32/16 and modifier 256/128, and each is compared only when the caller left its slot
     * empty.
     */
    public static final void ShowBadge(ContentKey badgeKey, boolean isActive, Modifier2 modifier, Composer composer, int changed) {
        badgeKey.getClass();
        int updateState;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(597292077);
        if ((changed & 6) == 0) {
            updateState = (composerImpl.changed(badgeKey) ? 4 : 2) | changed;
        } else {
            updateState = changed;
        }
        if ((changed & 48) == 0) {
            updateState |= composerImpl.changed(isActive) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            updateState |= composerImpl.changed(modifier) ? 256 : 128;
        }

        // 147 is 128+16+2+1, so the body is skipped only when all three parameters read unchanged
        // and the force bit is clear.
        if (!composerImpl.shouldUpdate(updateState & 1, (updateState & 147) != 146)) {
            composerImpl.skipToGroupEnd();
        } else if (badgeKey instanceof ConvertedPayloadRange) {
            // Each branch opens its own replace-group key, so switching badge type replaces the
            // emitted content instead of reusing the previous kind's slots.
            composerImpl.startReplaceGroup(-121053497);
            // isActive picks the SELECTED or NORMAL corner shape for the label background.
            CornerShapeHolder shape = isActive ? CornerShapeHolder.SELECTED : CornerShapeHolder.NORMAL;

            ConvertedPayloadRange range = (ConvertedPayloadRange) badgeKey;
            String label = range.label;
            Modifier2 padding = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.a.b(modifier, range.backgroundColor, shape),
                    10.0f, 6.0f, 10.0f, 12.0f);
            TextStyle defaultStyle = TextStyle.DEFAULT;
            long fontSize = DimensionUtils.toSp(12.0f, composerImpl);
            TextOverflowHolder overflowHandler = TextOverflowHolder.ELLIPSIS;
            // The label uses the range's text color at 12sp, with ELLIPSIS as the overflow
            // handler.
            Text.drawText(label, padding, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, TextStyles.annotate(TextStyle.merge(defaultStyle, range.textColor, fontSize, overflowHandler, null, 0L, 0, 0L, null, null, 16777208), false), composerImpl, 0, 3072, 57340);
            composerImpl.endNode(false);
        } else if (badgeKey instanceof ConvertedPayloadId) {
            composerImpl.startReplaceGroup(-120379092);
            // Shows the drawable ic_main_tab_badge_new; (updateState & 896) | 48 forwards
            // modifier's slot unchanged and adds 48.
            ComposeComponentsKt.ImageFromPainter(PainterResources.loadVectorResource(R.drawable.ic_main_tab_badge_new, 0, composerImpl), null, modifier, null, null, 0.0f, null, composerImpl, (updateState & 896) | 48, 120);
            composerImpl.endNode(false);
        } else if (badgeKey instanceof ConvertedPayloadText) {
            composerImpl.startReplaceGroup(-120135990);
            // The 6.0f modifier is clipped with 50% rounded corners and filled with the theme's
            // border color using BadgeShapes.DEFAULT.
            BoxLayout.ProvideLocalContent(androidx.compose.foundation.a.b(ShapeHelper.clip(androidx.compose.foundation.layout.d.k(modifier, 6.0f),
                    RoundedShapes.percent(50)), ThemeHolder.current(composerImpl).border, BadgeShapes.DEFAULT), composerImpl, 0);
            composerImpl.endNode(false);
        } else {
            // Any badgeKey type other than the three handled above ends here with the exception
            // built by createIllegalState.
            throw ComposerHelpers.createIllegalState(composerImpl, -1527926723, false);
        }
        IntrinsicEndRestart intrinsicEndRestart = composerImpl.endRestartGroup();
        if (intrinsicEndRestart != null) {
            intrinsicEndRestart.block = new RestartInvoker(changed, 2, badgeKey, modifier, isActive);
        }
    }

    /**
     * Keeps the current FocusDef in remembered state and passes it, with a setter callback, to
     * ShowFocusedFieldValueHolder. When bit 0 of defaults is set, the modifier was omitted and
     * ModifierCompanion.INSTANCE is used instead.
     */
    public static final void ShowInputField(int default1, int defaults, ComposableBlock composableLambda, Composer composer, Modifier2 modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1075498320);
        int useDefaultModifier = defaults & 1;
        int flags;
        if (useDefaultModifier != 0) {
            // An omitted modifier gets both bits (6), so the mask reads its slot as unchanged and
            // it cannot force recomposition.
            flags = default1 | 6;
        } else if ((default1 & 6) == 0) {
            // Otherwise modifier is compared only when the caller gave no status: 4 changed, 2
            // same.
            flags = (composerImpl.changed(modifier) ? 4 : 2) | default1;
        } else {
            flags = default1;
        }
        // 19 is 16+2+1 with pattern 18. composableLambda's slot (16) is never computed here and
        // must come from the caller.
        if (!composerImpl.shouldUpdate(flags & 1, (flags & 19) != 18)) {
            composerImpl.skipToGroupEnd();
        } else {
            if (useDefaultModifier != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (rememberedValue == empty) {
                // Starts as null: there is no FocusDef until the callback stores one.
                rememberedValue = androidx.compose.runtime.d.i(null);
                composerImpl.updateRememberedValue(rememberedValue);
            }

            MutableState mutableState = (MutableState) rememberedValue;

            FocusDef focusDef = (FocusDef) mutableState.getValue();
            Object rememberedValue2 = composerImpl.rememberedValue();

            if (rememberedValue2 == empty) {
                // Built once around mutableState and reused as the onFocusChange callback on every
                // pass.
                rememberedValue2 = new ValueHolder(mutableState, 5);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // 3456 is 2048+1024+256+128, which fills the callee's onFocusChange and
            // composableLambda slots so it skips their instance checks. Only modifier's slot
            // (flags & 14) is forwarded as computed, and focusDef is left to be compared.
            ShowFocusedFieldValueHolder(modifier, focusDef, (Function1) rememberedValue2, composableLambda, composerImpl, (flags & 14) | 3456);
        }
        IntrinsicEndRestart endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps default1 and defaults, so a rerun applies the same
            // default-modifier rule.
            endRestartGroup.block = new FocusedFieldHolder(modifier, composableLambda, default1, defaults, 0);
        }
    }

    /**
     * Wraps composableLambda in a Surface whose modifier chain routes pointer and key input to one
     * FieldHolder. The holder is created once per call site. Its consumed locals, copy and change
     * handlers and FocusDef are refreshed on every composition. A disposable effect keyed on the
     * holder then runs ListenerHelper(fieldHolder, 0).
     */
    public static final void ShowFocusedFieldValueHolder(Modifier2 modifier, FocusDef focusDef, Function1 onFocusChange, ComposableBlock composableLambda, Composer composer, int changed) {
        int flags;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2078139907);
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            // focusDef is compared by equality (32/16); onFocusChange and composableLambda are
            // compared by instance (256/128 and 2048/1024).
            flags |= composerImpl.changed(focusDef) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composerImpl.changedInstance(onFocusChange) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composerImpl.changedInstance(composableLambda) ? 2048 : 1024;
        }

        // Always true, so when getFocusDef() returns null the check below yields !fallback, which
        // is false.
        boolean fallback = true;
        // 1171 covers all four parameter slots plus the force bit; the body is skipped only when
        // every slot reads unchanged.
        if (!composerImpl.shouldUpdate(flags & 1, (flags & 1171) != 1170)) {
            composerImpl.skipToGroupEnd();
        } else {
            // Saved through FieldState.SAVER with no input keys, so it is restored rather than
            // recreated after saved-state restoration.
            FieldState fieldState = (FieldState) RememberSaveable.rememberSaveable(new Object[0], FieldState.SAVER, SaverDefaults.INSTANCE, composerImpl, 3072, 4);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (rememberedValue == empty) {
                // The holder wraps the first FieldState and is never rebuilt at this call site.
                rememberedValue = new FieldHolder(fieldState);
                composerImpl.updateRememberedValue(rememberedValue);
            }

            FieldHolder fieldHolder = (FieldHolder) rememberedValue;
            // This local and the two read below are consumed on every pass and stored on the
            // holder, so it always sees the current values.
            ClipboardReader clipboard = (ClipboardReader) composerImpl.consume(CompositionLocals.LocalContext);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                // The coroutine scope is obtained once from EffectHelper.rememberScope and then
                // reused.
                rememberedValue2 = EffectHelper.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            EffectScope coroutineScope = (EffectScope) rememberedValue2;
            fieldHolder.gestureState = (GestureState) composerImpl.consume(CompositionLocals.LocalLifecycle);

            // | keeps both changed() reads on every pass; a new scope or clipboard rebuilds
            // copyHandler.
            boolean scopeChanged = composerImpl.changed(coroutineScope) | composerImpl.changed(clipboard);
            Object rememberedValue3 = composerImpl.rememberedValue();

            if (scopeChanged || rememberedValue3 == empty) {
                rememberedValue3 = new DispatchLambda4(27, coroutineScope, clipboard);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            fieldHolder.copyHandler = (Function1) rememberedValue3;
            fieldHolder.stateHolder = (StateHolder) composerImpl.consume(CompositionLocals.LocalFocusManager);
            // changeHandler is rebuilt each composition rather than remembered, so it always
            // forwards to the current onFocusChange.
            fieldHolder.changeHandler = new DispatchLambda4(28, fieldHolder, onFocusChange);

            // Pushes the latest focusDef into the holder before the modifiers that read it are
            // built.
            fieldHolder.applyFocusDef(focusDef);
            ListState listState = new ListState(fieldHolder, 3);
            ListenerAdapter listenerAdapter = new ListenerAdapter(4, fieldHolder, listState);
            Modifier2 cell = ModifierCompanion.INSTANCE;
            // Pointer input keyed on the constant UnitHolder.INSTANCE, followed by the focus
            // wrappers that attach fieldHolder.focusRequester and two ListenerHelper callbacks.
            Modifier2 focusModifier = androidx.compose.foundation.a.i(androidx.compose.ui.focus.a.b(androidx.compose.ui.focus.a.a(androidx.compose.ui.layout.a.d(PointerInputs.pointerInput(cell,
                    UnitHolder.INSTANCE, listenerAdapter), new ListenerHelper(fieldHolder, 4)), fieldHolder.focusRequester), new ListenerHelper(fieldHolder, 5)), 3);
            ListenerHelper listenerHelper = new ListenerHelper(fieldHolder, 6);
            // A second pointer input with its own constant key wraps listenerHelper around
            // focusModifier, and ListenerHelper(fieldHolder, 7) is layered on the outside.
            Modifier2 keyEventModifier = androidx.compose.ui.input.key.a.a(PointerInputs.pointerInput(focusModifier, 8675309, new PointerInputHandler(1, listenerHelper)), new ListenerHelper(fieldHolder, 7));
            // The onGlobal layer is added only when the holder has an anchor, is active and its
            // FocusDef has start different from end. A null FocusDef fails the check because
            // fallback is true.
            if (fieldHolder.getAnchor() != null && fieldHolder.isActive()) {
                FocusDef current = fieldHolder.getFocusDef();
                if (current != null ? !UiComposablesKt.areEqual(current.start, current.end) : !fallback) {
                    SelectionConfig selectionConfig = SelectionConfigHolder.INSTANCE;
                    cell = ModifierHelper.onGlobal(cell, new DrawLambda(fieldHolder, 4));
                }
            }
            // The caller's modifier comes first, then the input and focus chain, then cell, which
            // is either bare or carries the onGlobal layer.
            Modifier2 then = modifier.then(keyEventModifier.then(cell));
            // The content lambda receives the holder, the saved fieldState and the caller's
            // composableLambda.
            ComposableBlock lambdaWith = ComposableLambdas.lambdaWith(-1869667463, new FieldContentLambda(fieldHolder, fieldState, composableLambda), composerImpl);

            ComposeLambdaScreen.Surface(then, lambdaWith, composerImpl, 48);
            boolean holderChanged = composerImpl.changedInstance(fieldHolder);
            Object rememberedValue4 = composerImpl.rememberedValue();

            // Rebuilt only when fieldHolder's instance changes, matching the key handed to
            // disposableEffect.
            if (holderChanged || rememberedValue4 == empty) {
                rememberedValue4 = new ListenerHelper(fieldHolder, 0);
                composerImpl.updateRememberedValue(rememberedValue4);
            }

            EffectHelper.disposableEffect(fieldHolder, (Function1) rememberedValue4, composerImpl);
        }
        IntrinsicEndRestart endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeLambda(modifier, focusDef, onFocusChange, composableLambda, changed);
        }
    }

    /**
     * True only when the manufacturer, or failing that the brand, equals a fixed name ignoring
     * case and the uppercased model is contained in ExtraSupportedSurfaceCombinationsQuirk.c.
     */
    public static boolean isGoogleDevice() {
        String MANUFACTURER = Build.MANUFACTURER;
        // getClass() throws NullPointerException if this build field is null.
        MANUFACTURER.getClass();
        if (!MANUFACTURER.equalsIgnoreCase("Google")) {
            String brand = Build.BRAND;
            brand.getClass();
            if (!brand.equalsIgnoreCase("Google")) {
                return false;
            }
        }

        String MODEL = Build.MODEL;
        MODEL.getClass();
        // Locale.ROOT keeps the uppercasing independent of the device's default locale.
        String uppercase = MODEL.toUpperCase(Locale.ROOT);
        uppercase.getClass();

        return ExtraSupportedSurfaceCombinationsQuirk.c.contains(uppercase);
    }

    /**
     * Uses the same manufacturer-or-brand gate with a different fixed name. The model is then
     * tested against each entry of ExtraSupportedSurfaceCombinationsQuirk.d through
     * StringMatching.containsString rather than by exact membership.
     */
    public static boolean isSamsungDevice() {
        String MANUFACTURER = Build.MANUFACTURER;
        MANUFACTURER.getClass();

        if (!MANUFACTURER.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            brand.getClass();
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }

        String MODEL = Build.MODEL;
        MODEL.getClass();
        String uppercase = MODEL.toUpperCase(Locale.ROOT);
        uppercase.getClass();

        Iterable<String> iterator = ExtraSupportedSurfaceCombinationsQuirk.d;

        // Returns on the first entry that containsString reports for the uppercased model; with no
        // entries the result is false.
        for (String toUpperCase : iterator) {
            if (StringMatching.containsString(uppercase, toUpperCase, false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies ZzimModel fields into a ZzimUiModel and derives a display service name; a null model
     * throws at getClass().
     */
    public static final ZzimUiModel toZzimUiModel(ZzimModel m) {
        m.getClass();

        String id = m.id;
        String url = m.url;
        String title = m.title;
        long timestamp = m.timestamp;
        String image  = m.image;
        String serviceName = m.serviceName;

        // Fall back to the URL's host when no service name is set.
        if(serviceName.length() == 0){
            // The URL is normalized by UrlUtils before parsing, and only its host is kept.
            String url2 = m.url;
            String f2 = UrlUtils.normalizeUrl(url2);
            Uri uri2 = Uri.parse(f2);
            String host = uri2.getHost();

            // A URL without a host leaves serviceName as an empty string.
            if(host == null){host = "";}
            serviceName = host;
        }

        List<String> tags = m.tags;
        long modifiedTimestamp = m.modifiedTimestamp;

        // m.serviceName goes in unchanged, with the derived serviceName beside it. When the stored
        // name is empty, the first is empty and the second holds the URL's host.
        return new ZzimUiModel(id, url, title, timestamp, image, m.serviceName, serviceName, tags, modifiedTimestamp);
    }
}
