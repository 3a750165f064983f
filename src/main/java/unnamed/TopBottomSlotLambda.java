/*
 * Composable body that lays out an optional top slot and an optional bottom slot in a padded
 * column with space-between arrangement, followed by a content box aligned by the end-half bias.
 * Each slot is wrapped in a remembered lambda and drawn through renderThemedSurface with its own
 * height value and text style, while the content uses the spacing value. Both nodes follow the
 * composer's insert-or-reuse steps, and each startGroup and startNode is closed in reverse order.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;

public final class TopBottomSlotLambda extends LambdaBase implements TwoArgFunction {
    public final TwoArgFunction topSlot;
    public final TwoArgFunction bottomSlot;
    public final long topSlotHeight;
    public final long bottomSlotHeight;
    public final long spacing;
    public final ComposableLambda2 content;

    public TopBottomSlotLambda(TwoArgFunction topSlot, TwoArgFunction bottomSlot, long j, long j2, long j3, long j4, ComposableLambda2 composableLambda2) {
        super(2);
        this.topSlot = topSlot;
        this.bottomSlot = bottomSlot;
        this.topSlotHeight = j2;
        this.bottomSlotHeight = j3;
        this.spacing = j4;
        this.content = composableLambda2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        UiComposerImpl skippingComposer;
        // Skips the group when nothing changed and the composer allows it.
        if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (UiComposerImpl) composer).canSkip()) {
            // For example, flags 6 (binary 110) have low bits 2 and may skip, while flags 7 have
            // low bits 3 and always recompose.
            skippingComposer.skipGroup();
        } else {
            // Outer column: a padding modifier and a measure policy built from space-between
            // arrangement and the start-half bias.
            Modifier2 modifierL = androidx.compose.foundation.layout.a.l(ColorValue.EMPTY, SlotLayoutDefaults.PADDING);
            ColumnPolicy columnPolicy = RememberCache.rememberArgs(ArrangementUtils.spaceBetweenArranger, WebViewHelper.START_HALF_BIAS, composer, 0);
            // Read before startNode, so that the key and locals describe the position where the
            // node is emitted.
            int iCurrentCompositionKey = SearchBoxComposables.currentCompositionKey(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            ScopeHolder3 scopeHolder3L = composerImpl.currentLocals();
            Modifier2 modifierG = ModifierHelper.resolve(composer, modifierL);
            SharedConfigHolder.INSTANCE.getClass();
            ProviderFactory2 providerFactory2 = Keys.NODE_FACTORY;
            // While inserting, a new node is created from the factory; otherwise the node already
            // at this position is reused, and only the setters below update it.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(providerFactory2);
            } else {
                composerImpl.reuseNode();
            }
            NodeSetter alignment = Keys.SET_MEASURE_POLICY;
            // The setters run in this order: measure policy, locals, composite key, modifier.
            JsonErrorsKt.updateState(composer, alignment, columnPolicy);
            NodeSetter alignment2 = Keys.SET_LOCALS;
            JsonErrorsKt.updateState(composer, alignment2, scopeHolder3L);
            NodeSetter alignment3 = Keys.SET_KEY;
            // The key is written only when inserting or when the remembered value differs from the
            // current key, so an unchanged node skips this update.
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), Integer.valueOf(iCurrentCompositionKey))) {
                KeyHashing.applyCompositeKey(iCurrentCompositionKey, composerImpl, iCurrentCompositionKey, alignment3);
            }
            NodeSetter alignment4 = Keys.SET_MODIFIER;
            JsonErrorsKt.updateState(composer, alignment4, modifierG);
            composerImpl.startGroup(-1924971291);
            composerImpl.endGroup(false);
            // Each slot gets its own group, opened even when the slot is null, so the group
            // structure is the same whether or not a slot is present.
            composerImpl.startGroup(-1924961479);
            TwoArgFunction topSlot = this.topSlot;
            if (topSlot != null) {
                SlotTextStyle topStyle = SlotTextStyles.resolve(9, composer);
                // The slot is wrapped under a fixed key, with wrapper selector 0 here and 1 for
                // the bottom slot.
                ComposableLambda2 topContent = ComposableLambdas.remember(434448772, new ComposeLambdaWrapper3(0, topSlot), composer);
                HomeFeedComponents2.renderThemedSurface(this.topSlotHeight, topStyle, topContent, composer, 384);
            }
            composerImpl.endGroup(false);
            composerImpl.startGroup(-1924936431);
            TwoArgFunction bottomSlot = this.bottomSlot;
            if (bottomSlot != null) {
                SlotTextStyle bottomStyle = SlotTextStyles.resolve(2, composer);
                ComposableLambda2 bottomContent = ComposableLambdas.remember(-796843771, new ComposeLambdaWrapper3(1, bottomSlot), composer);
                HomeFeedComponents2.renderThemedSurface(this.bottomSlotHeight, bottomStyle, bottomContent, composer, 384);
            }
            composerImpl.endGroup(false);
            // Inner box: aligned horizontally by the end-half bias, measured with a top-start
            // policy, and emitted through the same insert-or-reuse steps as the column.
            Bias1DHalf bias1DHalf = WebViewHelper.END_HALF_BIAS;
            HorizontalAlignElement horizontalAlignElement = new HorizontalAlignElement(bias1DHalf);
            IntrinsicMeasurePolicy intrinsicMeasurePolicyLookupToken = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START, false);
            int iCurrentCompositionKey2 = SearchBoxComposables.currentCompositionKey(composer);
            ScopeHolder3 scopeHolder3L2 = composerImpl.currentLocals();
            Modifier2 modifierG2 = ModifierHelper.resolve(composer, horizontalAlignElement);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(providerFactory2);
            } else {
                composerImpl.reuseNode();
            }
            // Reuses the setter keys fetched for the column, so both nodes are updated the same
            // way.
            JsonErrorsKt.updateState(composer, alignment, intrinsicMeasurePolicyLookupToken);
            JsonErrorsKt.updateState(composer, alignment2, scopeHolder3L2);
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), Integer.valueOf(iCurrentCompositionKey2))) {
                KeyHashing.applyCompositeKey(iCurrentCompositionKey2, composerImpl, iCurrentCompositionKey2, alignment3);
            }
            JsonErrorsKt.updateState(composer, alignment4, modifierG2);
            SlotTextStyle contentStyle = SlotTextStyles.resolve(10, composer);
            HomeFeedComponents2.renderThemedSurface(this.spacing, contentStyle, this.content, composer, 0);
            // The first endGroup(true) closes the box node and the second closes the column node.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        }
        return KotlinUnit.INSTANCE;
    }
}
