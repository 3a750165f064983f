/*
 * Composable body that lays out a clickable surface enforcing a minimum interactive size, then
 * emits the caller's content inside it. The caller's modifier is extended with the
 * minimum-interactive modifier, surface styling (shape, elevation-adjusted color, converted
 * minimum size) and click handling. The result is written into a layout node along with a measure
 * policy and the composition locals. A skip check on the changed flags comes first.
 */
package unnamed;

import androidx.compose.material3.MinimumInteractiveModifier;

public final class MinimumInteractiveSurface extends FunctionImpl implements BinaryInvoker {
    public final long $color;
    public final ComposableLambda2 $content;
    public final boolean $enabled;
    public final float $minSize;
    public final p97 $onClick;
    public final float $shadowElevation;
    public final Modifier2 $modifier;
    public final nqf $shape;
    public final PendingChannel $interactionSource;

    public MinimumInteractiveSurface(Modifier2 modifier2, nqf shape, long j, float f, PendingChannel pendingChannel, boolean z, p97 onClick, float f2, ComposableLambda2 composableLambda2) {
        super(2);
        this.$modifier = modifier2;
        this.$shape = shape;
        this.$color = j;
        this.$shadowElevation = f;
        this.$interactionSource = pendingChannel;
        this.$enabled = z;
        this.$onClick = onClick;
        this.$minSize = f2;
        this.$content = composableLambda2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j84 composer = (j84) obj;
        q84 skippingComposer;
        // Example: flags 6 give 6 & 3 = 2; if B() then returns true, only S() is called and
        // nothing is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (q84) composer).B()) {
            skippingComposer.S();
        } else {
            CompositionKey interactiveLocal = InteractiveLocals.LOCAL;
            MinimumInteractiveModifier minimumInteractiveModifier = MinimumInteractiveModifier.INSTANCE;
            // The minimum-interactive modifier is placed after the caller's modifier in the chain.
            Modifier2 modifier = this.$modifier.then(minimumInteractiveModifier);
            // The color passed in is adjusted using the shadow elevation before it is drawn.
            long color = InteractiveSizes.surfaceColor(this.$color, this.$shadowElevation, composer);
            CompositionKey densityLocal = CompositionLocals.LocalDensity;
            q84 composerImpl = (q84) composer;
            Object density = composerImpl.j(densityLocal);
            // $minSize is passed through s0 on the density read from LocalDensity, and the result
            // is the last argument to applySurface.
            float minSizePx = ((ej5) density).s0(this.$minSize);
            Modifier2 surfaceModifier = InteractiveSizes.applySurface(modifier, this.$shape, color, null, minSizePx);
            ComponentStyle rememberStyle = ComponentDefaults.rememberStyle(false, 0L, composerImpl, 0, 7);
            // Click handling wraps the styled surface modifier, using $interactionSource, the
            // remembered style, $enabled and $onClick.
            Modifier2 clickableModifier = androidx.compose.foundation.a.d(surfaceModifier, this.$interactionSource, rememberStyle, this.$enabled, null, this.$onClick, 24);
            eqb measurePolicy = ComposeHelpers6.lookupToken(iz5.Z, true);
            int currentCompositionKey = SharedConfigHolder.currentCompositionKey(composerImpl);
            ScopeHolder3 localMap = composerImpl.l();
            Modifier2 materialized = ComposedModifier2.materialize(composerImpl, clickableModifier);
            UiNodeOwner.Companion.getClass();
            ProviderFactory2 factory = Keys.applier;
            // When S is set, k(factory) is called; otherwise l0() is called. The node state
            // updates below rely on this step having run first.
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.l0();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SET_MEASURE_POLICY, measurePolicy);
            JsonErrorsKt.updateState(composerImpl, Keys.SET_LOCAL_MAP, localMap);
            kw compositeKeySetter = Keys.COMPOSITE_KEY;
            // The composite key is rewritten only when S is set or M() differs from the current
            // key.
            if (composerImpl.S || !UiComposablesKt.areEqual(composerImpl.M(), currentCompositionKey)) {
                Hashing.updateCompositeKeyHash(currentCompositionKey, composerImpl, currentCompositionKey, compositeKeySetter);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SET_MODIFIER, materialized);
            // Content is invoked last, after the measure policy, locals and modifier have been
            // applied.
            MiscUtils.invokeAndSetFlag(0, this.$content, composerImpl, true);
        }
        return KotlinUnit.INSTANCE;
    }
}
