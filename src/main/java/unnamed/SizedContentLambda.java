/*
 * Composable body with two modes fixed by the chosen constructor. Mode 0 shows a spinner, wrapped
 * in a sized box when packedSize is specified. Mode 1 draws a spacer from packedSize and the
 * modifier.
 */
package unnamed;

public final class SizedContentLambda extends Lambda implements BinaryInvoker {
    public final int mode;
    public final long packedSize;
    public final Modifier2 content;

    /**
     * Selects mode 0.
     */
    public SizedContentLambda(long packedSize, Modifier2 content) {
        this.mode = 0;
        this.packedSize = packedSize;
        this.content = content;
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        KotlinUnit kotlinUnitInstance = KotlinUnit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The body may be skipped when the low two bits of changed equal 2. shouldExecute
                // decides, and a skip jumps to the group end.
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    long size = this.packedSize;
                    // the sentinel value marks an unspecified size
                    if (size != 9205357640488583168L) {
                        // The two branches use distinct group keys, so the composer keeps the
                        // sized and unsized slot layouts apart.
                        composerImpl.startReplaceableGroup(1828931592);
                        // Width and height are unpacked from packedSize and applied to the content
                        // modifier.
                        float width = SizeUtils.unpackWidth(size);
                        float height = SizeUtils.unpackHeight(size);
                        Modifier2 sizedModifier = androidx.compose.foundation.layout.d.i(this.content, width, height, 0.0f, 0.0f, 12);
                        IntrinsicMeasurePolicy intrinsicMeasurePolicyLookupToken = BoxLayout.lookupToken(WebViewHelper.TOP_CENTER, false);
                        int compoundKeyHash = SearchBoxComposables.currentCompositionKey(composerImpl);
                        ScopeHolder3 localMap = composerImpl.currentLocalMap();
                        Modifier2 Modifier = ModifierHelper.materialize(composerImpl, sizedModifier);
                        ComposeUiNode.Companion.getClass();
                        ProviderFactory2 constructor = Keys.CONSTRUCTOR;
                        // Emits a layout node, creating it while inserting and reusing it
                        // otherwise, then updates its measure policy, locals, key hash and
                        // modifier.
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        JsonErrorsKt.updateIsomorphic(composerImpl, Keys.SET_MEASURE_POLICY, intrinsicMeasurePolicyLookupToken);
                        JsonErrorsKt.updateIsomorphic(composerImpl, Keys.SET_LOCAL_MAP, localMap);
                        Alignment setCompositeKeyHash = Keys.SET_COMPOSITE_KEY_HASH;
                        // The composite key hash is written only when inserting or when it differs
                        // from the remembered value.
                        if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                            Hashing.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
                        }
                        JsonErrorsKt.updateIsomorphic(composerImpl, Keys.SET_MODIFIER, Modifier);
                        SpinnerRenderer.drawSpinner(0, 1, composerImpl, null);
                        // endGroup(true) closes the node, and endGroup(false) then closes the
                        // replaceable group.
                        composerImpl.endGroup(true);
                        composerImpl.endGroup(false);
                    } else {
                        // With no size, the spinner receives content directly as its modifier.
                        composerImpl.startReplaceableGroup(1829298756);
                        SpinnerRenderer.drawSpinner(0, 0, composerImpl, this.content);
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlinUnitInstance;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Mode 1 forwards packedSize and the modifier to drawSpacer with fixed changed
                // flags.
                Spacer.drawSpacer(ChangedFlagsUtil.updateChangedFlags(49), this.packedSize, composer2, this.content);
                return kotlinUnitInstance;
        }
    }

    /**
     * Selects mode 1.
     */
    public SizedContentLambda(Modifier2 modifier2, long j, int i) {
        this.mode = 1;
        this.content = modifier2;
        this.packedSize = j;
        super(2);
    }
}
