/*
 * Renders a surface as a composable body. It computes the surface color from the base color and
 * tonal elevation, converts the shadow elevation to pixels with the current density, and builds
 * the modifier chain. It then emits one reusable layout node with a top-start policy, writes the
 * node's policy, locals, key hash and modifier, composes content inside it and closes the node.
 */
package unnamed;

public final class SurfaceContentLambda extends uta implements BinaryInvoker {
    public final g2c modifier;
    public final nqf shape;
    public final long color;
    public final float tonalElevation;
    public final xg1 border;
    public final float shadowElevation;
    public final BinaryInvoker content;

    public SurfaceContentLambda(g2c modifier, nqf shape, long color, float tonalElevation, xg1 border, float shadowElevation, BinaryInvoker content) {
        super(2);
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.tonalElevation = tonalElevation;
        this.border = border;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j84 composer = (j84) obj;
        int changed = ((Number) obj2).intValue() & 3;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        // The low two bits of the changed mask equal 2 when no input changed. If the composer is
        // also skipping, the whole group is skipped and nothing is emitted.
        if (changed == 2) {
            q84 skippable = (q84) composer;
            if (skippable.getSkipping()) {
                skippable.skipToGroupEnd();
                return unit;
            }
        }
        long contentColor = SurfaceStyles.elevatedColor(this.color, this.tonalElevation, composer);
        LocalKey densityKey = CompositionLocals.localDensity;
        q84 impl = (q84) composer;
        Object density = impl.consume(densityKey);
        float shadowPx = ((ej5) density).toPx(this.shadowElevation);
        // Order matters here: surface styling with the computed color, border and shadow comes
        // first, then semantics, then pointer input keyed on Unit.
        g2c surfaceModifier = PointerInputModifiers.pointerInput(SemanticsModifiers.withSemantics(SurfaceStyles.applySurface(this.modifier, this.shape, contentColor, this.border, shadowPx), false, FixedPlacement.DEFAULT), unit, new PointerBlock(2, 7, null));
        eqb measurePolicy = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START, true);
        int keyHash = SearchBoxComposables.currentCompositionKey(impl);
        m9d localMap = impl.getCurrentLocalMap();
        g2c resolved = ModifierHelper.resolveModifier(impl, surfaceModifier);
        ProviderFactory2 factory = Keys.factory;
        // Emit the layout node and apply its setters.
        impl.startReusableNode();
        // A new node is created through the factory only while inserting; otherwise the existing
        // node is reused.
        if (impl.inserting) {
            impl.createNode(factory);
        } else {
            impl.useNode();
        }
        JsonErrorsKt.updateState(impl, Keys.measurePolicySetter, measurePolicy);
        JsonErrorsKt.updateState(impl, Keys.localMapSetter, localMap);
        NodeSetter keySetter = Keys.keyHashSetter;
        // The key hash is written only when inserting or when the remembered value differs, so
        // recomposing with an unchanged key skips the update.
        if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), keyHash)) {
            Hashing.applyKeyHash(keyHash, impl, keyHash, keySetter);
        }
        JsonErrorsKt.updateState(impl, Keys.modifierSetter, resolved);
        Integer zero = 0;
        // Content composes as children of the node begun above, with a changed mask of 0, before
        // endNode closes it.
        this.content.invoke(impl, zero);
        impl.endNode(true);
        return unit;
    }
}
