/*
 * Wraps one content lambda and, chosen by caseIndex, either forwards it to a host composable
 * (cases 0, 4 and the default), emits a layout node and calls the content inside it (cases 1, 2
 * and 5), or calls the content directly with a content scope (case 3). The node-emitting cases
 * share one sequence: build a measure policy, read the composition key, the locals and a
 * materialized modifier, then start a node. They create the node when inserting and reuse it
 * otherwise, then set the policy, locals, key hash and modifier, run the content and end the node.
 * The second invoke argument is the changed-flags integer.
 */
package unnamed;

public final class ComposeContentLambda extends Lambda implements BinaryInvoker {
    public final int caseIndex;
    public final ComposableLambda2 content;

    public ComposeContentLambda(ComposableLambda2 composableLambda2, int i2) {
        super(2);
        this.caseIndex = i2;
        this.content = composableLambda2;
    }

    // i2 is not used; i3 selects the case
    public ComposeContentLambda(ComposableLambda2 composableLambda2, int i2, int i3) {
        super(2);
        this.caseIndex = i3;
        this.content = composableLambda2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.caseIndex;
        ColorValue colorValue = ColorValue.DEFAULT;
        UnitValue unitValue = UnitValue.INSTANCE;
        ComposableLambda2 composableLambda2 = this.content;
        switch (i2) {
            // The forwarding cases pass content on with fixed flags: 439 for ContentHost.render,
            // and 7 for RequestBase.render and ZzimComposables.ShowContentBox.
            case 0:
                Composer composer = (Composer) obj;
                ((Number)(Object)obj2).intValue();
                ContentHost.render(composableLambda2, composer, ChangedFlagsUtil.updateFlags(439));
                return unitValue;
            case 1:
                Composer composer2 = (Composer) obj;
                // The body is skipped only when the low two bits equal 2 and the composer reports
                // skipping; for example 6 & 3 = 2 can skip, while 7 & 3 = 3 always runs.
                if ((((Number)(Object)obj2).intValue() & 3) != 2 || !((ComposerImpl)composer2).isSkipping()) {
                    Bias1D bias1D = WebViewHelper.CENTER_BIAS;
                    // This node uses spaceAroundArranger with the center bias and passes
                    // RowScopeImpl to the content.
                    TextStyleHolder textStyleHolder = LayoutPolicies.rememberPolicy(ArrangementUtils.spaceAroundArranger, bias1D, composer2, 54);
                    int iCurrentCompositionKey = SearchBoxComposables.currentCompositionKey(composer2);
                    ComposerImpl composer3 = (ComposerImpl) composer2;
                    ScopeHolder3 scopeHolder = composer3.getCurrentLocals();
                    Modifier2 modifier2 = ModifierHelper.materialize(composer2, colorValue);
                    SharedConfigHolder.SHARED_INSTANCE.getClass();
                    ProviderFactory2 providerFactory2 = Keys.NODE_FACTORY;
                    // Each startNode is paired with end(true) after the content runs; removing
                    // either one unbalances the composer's node tree.
                    composer3.startNode();
                    // A new node comes from NODE_FACTORY only while inserting; on recomposition
                    // the existing node is reused.
                    if (composer3.inserting) {
                        composer3.createNode(providerFactory2);
                    } else {
                        composer3.useNode();
                    }
                    JsonErrorsKt.updateState(composer2, Keys.SET_MEASURE_POLICY, textStyleHolder);
                    JsonErrorsKt.updateState(composer2, Keys.SET_LOCALS, scopeHolder);
                    Alignment alignment = Keys.SET_KEY_HASH;
                    // The key hash is written on first insertion, or when the remembered value
                    // differs from the current key, so an unchanged key is not rewritten.
                    if (composer3.inserting || !UiComposablesKt.areEqual(composer3.rememberedValue(), iCurrentCompositionKey)) {
                        Hashing.setCompositeKeyHash(iCurrentCompositionKey, composer3, iCurrentCompositionKey, alignment);
                    }
                    JsonErrorsKt.updateState(composer2, Keys.SET_MODIFIER, modifier2);
                    // The content receives the scope, the composer and a fixed changed value of 6.
                    composableLambda2.invoke(RowScopeImpl.INSTANCE, composer2, 6);
                    composer3.end(true);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return unitValue;
            case 2:
                Composer composer4 = (Composer) obj;
                if ((((Number)(Object)obj2).intValue() & 3) != 2 || !((ComposerImpl)composer4).isSkipping()) {
                    // Follows the same sequence as case 1, but uses spaceBetweenArranger with
                    // START_HALF_BIAS through RememberCache and passes ColumnScopeImpl to the
                    // content.
                    LayoutPolicyHolder layoutPolicyHolder = RememberCache.rememberArgs(ArrangementUtils.spaceBetweenArranger, WebViewHelper.START_HALF_BIAS, composer4, 0);
                    int iCurrentCompositionKey3 = SearchBoxComposables.currentCompositionKey(composer4);
                    ComposerImpl composer5 = (ComposerImpl) composer4;
                    ScopeHolder3 scopeHolder3 = composer5.getCurrentLocals();
                    Modifier2 modifier23 = ModifierHelper.materialize(composer4, colorValue);
                    SharedConfigHolder.SHARED_INSTANCE.getClass();
                    ProviderFactory2 providerFactory23 = Keys.NODE_FACTORY;
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(providerFactory23);
                    } else {
                        composer5.useNode();
                    }
                    JsonErrorsKt.updateState(composer4, Keys.SET_MEASURE_POLICY, layoutPolicyHolder);
                    JsonErrorsKt.updateState(composer4, Keys.SET_LOCALS, scopeHolder3);
                    Alignment alignment3 = Keys.SET_KEY_HASH;
                    if (composer5.inserting || !UiComposablesKt.areEqual(composer5.rememberedValue(), iCurrentCompositionKey3)) {
                        Hashing.setCompositeKeyHash(iCurrentCompositionKey3, composer5, iCurrentCompositionKey3, alignment3);
                    }
                    JsonErrorsKt.updateState(composer4, Keys.SET_MODIFIER, modifier23);
                    composableLambda2.invoke(ColumnScopeImpl.INSTANCE, composer4, 6);
                    composer5.end(true);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return unitValue;
            case 3:
                Composer composer6 = (Composer) obj;
                int iIntValue = ((Number)(Object)obj2).intValue();
                // Here shouldExecute decides, using bit 0 and whether the low two bits differ from
                // 2.
                boolean execute = (iIntValue & 3) != 2;
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (composerImpl6.shouldExecute(iIntValue & 1, execute)) {
                    composableLambda2.invoke(ContentScopeImpl.INSTANCE, composerImpl6, 6);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unitValue;
            case 4:
                Composer composer7 = (Composer) obj;
                ((Number)(Object)obj2).intValue();
                RequestBase.render(composableLambda2, composer7, ChangedFlagsUtil.updateFlags(7));
                return unitValue;
            case 5:
                Composer composer8 = (Composer) obj;
                if ((((Number)(Object)obj2).intValue() & 3) != 2 || !((ComposerImpl)composer8).isSkipping()) {
                    // The modifier starts from ColumnScope.withFraction at fraction 1.0 and goes
                    // through q with four zero values and 10.
                    Modifier2 modifier24 = androidx.compose.foundation.layout.a.q(ColumnScope.withFraction(colorValue, 1.0f), 0.0f, 0.0f, 0.0f, 0.0f, 10);
                    // The measure policy is looked up by TOP_START with false, and the content
                    // later gets only the composer and 0, with no scope.
                    IntrinsicMeasurePolicy measurePolicyLookupToken = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START, false);
                    int iCurrentCompositionKey4 = SearchBoxComposables.currentCompositionKey(composer8);
                    ComposerImpl composer9 = (ComposerImpl) composer8;
                    ScopeHolder3 scopeHolder4 = composer9.getCurrentLocals();
                    Modifier2 modifier25 = ModifierHelper.materialize(composer8, modifier24);
                    SharedConfigHolder.SHARED_INSTANCE.getClass();
                    ProviderFactory2 providerFactory24 = Keys.NODE_FACTORY;
                    composer9.startNode();
                    if (composer9.inserting) {
                        composer9.createNode(providerFactory24);
                    } else {
                        composer9.useNode();
                    }
                    JsonErrorsKt.updateState(composer8, Keys.SET_MEASURE_POLICY, measurePolicyLookupToken);
                    JsonErrorsKt.updateState(composer8, Keys.SET_LOCALS, scopeHolder4);
                    Alignment alignment4 = Keys.SET_KEY_HASH;
                    if (composer9.inserting || !UiComposablesKt.areEqual(composer9.rememberedValue(), iCurrentCompositionKey4)) {
                        Hashing.setCompositeKeyHash(iCurrentCompositionKey4, composer9, iCurrentCompositionKey4, alignment4);
                    }
                    JsonErrorsKt.updateState(composer8, Keys.SET_MODIFIER, modifier25);
                    composableLambda2.invoke(composer8, 0);
                    composer9.end(true);
                } else {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                }
                return unitValue;
            default:
                Composer composer11 = (Composer) obj;
                ((Number)(Object)obj2).intValue();
                ZzimComposables.ShowContentBox(composableLambda2, composer11, ChangedFlagsUtil.updateFlags(7));
                return unitValue;
        }
    }
}
