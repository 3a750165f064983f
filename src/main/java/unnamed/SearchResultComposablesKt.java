/*
 * Builds Jetpack Compose UI for a usage-analysis panel and a search-history row, and parses an ad
 * configuration from JSON. TwoPanelLayout lays out InfoCard and UsageCard side by side. Each card
 * reports a measured size back into TwoPanelLayout's remembered state, and the sum of those sizes
 * is fed back into both cards as a dimension. Every composable follows the same compiled shape:
 * open a restart group, use the changed bits to decide whether to skip, emit layout nodes with
 * remembered values read in a fixed order, and register a restart block that re-invokes the
 * function. fromJson is independent of the UI and turns any parse failure into a null result.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.naver.gfpsdk.internal.b3;
import com.naver.gfpsdk.internal.t;
import com.naver.gfpsdk.internal.x;

import net.daum.android.daum.R;

import org.json.JSONObject;

/**
 * Stateless holder of static composables, prebuilt composable lambdas and a JSON parser; nothing
 * here needs an instance.
 */
public abstract class SearchResultComposablesKt implements JsonArrayUtils {
    public static Boolean cachedFlag;

    /**
     * These three lambda wrappers are created once at class initialisation and shared by every
     * composition that uses them; the first int is the group key that identifies each lambda in
     * the slot table.
     */
    public static final ComposableLambda2 cardComposable = new ComposableLambda2(
            799806077, new ComposeContentLambda(11), false);

    public static final ComposableLambda2 searchItemComposable = new ComposableLambda2(
            -1877473401, new ComposeContentLambda(12), false);

    public static final ComposableLambda2 usageComposable = new ComposableLambda2(
            249652987, new ComposeContentLambda2(11), false);

    /**
     * Composes a row sized to its children's minimum intrinsic height with two equally weighted
     * cards and a 10 dp spacer between them. Two remembered ints collect the cards' measured
     * sizes, and their derived sum is passed back to both cards so they share one dimension.
     */
    public static final void TwoPanelLayout(Modifier2 modifier, BotUsageAnalysisUiModel model, final Lambda1 onClick, ComposeContext composer, final int flags) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(175930346);
        // The modifier's three-bit slot (bits 1 to 3) is forced to 6, so its own argument never
        // triggers recomposition. The model uses bits 4 to 6, and onClick uses bits 7 to 9.
        int i2 = flags | 6;
        if ((flags & 0x30) == 0) {
            // Bit 0x40 is the high bit of the model's slot; when the caller sets it, the model is
            // compared by reference with changedInstance instead of by equality with changed.
            i2 |= ((flags & 0x40) == 0 ? impl.changed(model) : impl.changedInstance(model)) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            i2 |= impl.changedInstance(onClick) ? 256 : 128;
        }
        Modifier2 nextModifier;
        // Skips when nothing changed and no recomposition is forced. Example: modifier slot 6
        // masked to 2, model unchanged 16, onClick unchanged 128, force bit 0 gives 146, which
        // equals the test value and skips.
        if (impl.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            IntrinsicSizeMode intrinsicSize = IntrinsicSizeMode.Min;
            ColorValue base = ColorValue.INSTANCE;
            // Modifier chains in this function start from the shared empty base modifier, not from
            // the modifier argument; the restart block below is handed that same base.
            Modifier2 sizedModifier = androidx.compose.foundation.layout.a.g(base, intrinsicSize);
            TextStyleHolder holder = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, impl, 0);
            int key = CompositeKeys.currentHash(impl);
            ScopeHolder3 localMap = impl.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(impl, sizedModifier);
            ProviderFactory2 factory = Keys.constructor;
            // Standard layout node emission: a new node is created on first insertion and the
            // existing one reused afterwards, before its measure policy, locals and modifier are
            // set.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            JsonErrorsKt.set(impl, Keys.measurePolicy, holder);
            JsonErrorsKt.set(impl, Keys.localMap, localMap);
            NodeSetter compositeKey = Keys.compositeKey;
            // The composite key hash is written only when the node is new or the stored key
            // differs, so unchanged recompositions do not touch it.
            if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), key)) {
                KeyHashing.apply(key, impl, key, compositeKey);
            }
            JsonErrorsKt.set(impl, Keys.modifier, materialized);
            // Remembered values are positional slots read in call order; each read that finds the
            // empty marker creates and stores the value once. Reordering or adding reads here
            // would hand later casts the wrong slot type.
            Object firstRaw = impl.rememberedValue();
            EmptyMarker3 emptyMarker = SharedHolder.shared;
            if (firstRaw == emptyMarker) {
                firstRaw = androidx.compose.runtime.d.f(0);
                impl.updateRememberedValue(firstRaw);
            }
            ListStateHolder firstState = (ListStateHolder) firstRaw;
            Object secondRaw = impl.rememberedValue();
            if (secondRaw == emptyMarker) {
                secondRaw = androidx.compose.runtime.d.f(0);
                impl.updateRememberedValue(secondRaw);
            }
            ListStateHolder secondState = (ListStateHolder) secondRaw;
            Object sumRaw = impl.rememberedValue();
            if (sumRaw == emptyMarker) {
                // A derived value summing the two remembered ints; it recomputes only when either
                // state changes, and both cards read it.
                sumRaw = androidx.compose.runtime.d.c(new SumOfStates(firstState, secondState, 0));
                impl.updateRememberedValue(sumRaw);
            }
            ValueHolder sum = (ValueHolder) sumRaw;
            Modifier2 weighted = WeightModifiers.weight(base, 1.0F);
            FillElement fillElement = androidx.compose.foundation.layout.d.b;
            Modifier2 weightedFill = weighted.then(fillElement);
            SummaryInfo date = model.summaryInfo;
            // The pixel sum is converted to dp with the composer's density before it reaches
            // InfoCard as f.
            int intValue = ((Number) sum.getValue()).intValue();
            float dp = DimensionUtils.toDp(intValue, impl);
            Object lambdaFirstRaw = impl.rememberedValue();
            if (lambdaFirstRaw == emptyMarker) {
                // Remembered once, this callback writes into firstState. It is handed to InfoCard
                // as onMeasured, which closes the loop from the card's measurement back to the
                // shared sum.
                lambdaFirstRaw = new IntWriterFunction(firstState, 4);
                impl.updateRememberedValue(lambdaFirstRaw);
            }
            Lambda1 onMeasured = (Lambda1) lambdaFirstRaw;
            // 384 is 0x180, marking InfoCard's third slot (onMeasured) as static, because InfoCard
            // never compares that argument itself.
            InfoCard(date, dp, onMeasured, weightedFill, impl, 384);
            Spacers.spacerWithPadding(10.0F, impl, 6);
            Modifier2 weightedFill2 = WeightModifiers.weight(base, 1.0F).then(fillElement);
            ClockTime time = model.clockTime;
            int intValue2 = ((Number) sum.getValue()).intValue();
            float dp2 = DimensionUtils.toDp(intValue2, impl);
            boolean changedClick = (i2 & 0x380) == 256;
            // The model counts as changed if the caller flagged it changed (32 in bits 4 to 6), or
            // if it is marked by-reference and its instance differs.
            boolean changedModel = (i2 & 0x70) == 32 || ((i2 & 0x40) != 0 && impl.changedInstance(model));
            Object lambdaSecondRaw = impl.rememberedValue();
            // The non-short-circuit | keeps both change results evaluated. The click lambda is
            // rebuilt whenever onClick or the model changes, so it never captures a stale pair.
            if (changedClick | changedModel || lambdaSecondRaw == emptyMarker) {
                lambdaSecondRaw = new DispatchLambda5(13, onClick, model);
                impl.updateRememberedValue(lambdaSecondRaw);
            }
            Lambda0 onTimeClick = (Lambda0) lambdaSecondRaw;
            Object lambdaSecondRaw2 = impl.rememberedValue();
            if (lambdaSecondRaw2 == emptyMarker) {
                // Mirrors the first writer, but targets secondState, and is passed to UsageCard as
                // its onMeasured.
                lambdaSecondRaw2 = new IntWriterFunction(secondState, 5);
                impl.updateRememberedValue(lambdaSecondRaw2);
            }
            Lambda1 onMeasured2 = (Lambda1) lambdaSecondRaw2;
            // 3072 is 0xC00, marking UsageCard's fourth slot (onMeasured) as static, for the same
            // reason as InfoCard's 384.
            UsageCard(time, dp2, onTimeClick, onMeasured2, weightedFill2, impl, 3072);

            // Closes the row node opened above; every startReusableNode needs a matching
            // endGroup(true).
            impl.endGroup(true);
            nextModifier = base;
        } else {
            impl.skipToGroupEnd();
            nextModifier = modifier;
        }
        // The restart scope is null when nothing read state inside this group. Otherwise the block
        // re-invokes the function with the same arguments and original flags when the scope is
        // invalidated.
        GroupedListener scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambda(nextModifier, model, onClick, flags, 14);
        }
    }

    /**
     * Draws a single caption text inside a box aligned to bottom-start that fills the given
     * modifier, using the theme text colour at 16 sp.
     */
    public static final void SmallLabel(final int flags, ComposeContext composer, final Modifier2 modifier, final String text) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(518855075);
        // text takes bits 1 to 3 (4 changed, 2 same) and modifier takes bits 4 to 6 (32 changed,
        // 16 same), combined with the caller's flags.
        int i2 = flags | (impl.changed(text) ? 4 : 2) | (impl.changed(modifier) ? 32 : 16);
        // 0x13 keeps the force bit and the "same" bits of both arguments, so 2 + 16 = 18 means
        // neither changed and the body is skipped.
        if (impl.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            BoxBias bottomStart = Alignments.bottomStart;
            Modifier2 paddedModifier = modifier.then(androidx.compose.foundation.layout.d.c);
            IntrinsicMeasurePolicy invoke = ComposeHelpers6.lookupToken(bottomStart, false);
            int key = CompositeKeys.currentHash(impl);
            ScopeHolder3 localMap = impl.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(impl, paddedModifier);
            ProviderFactory2 factory = Keys.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            JsonErrorsKt.set(impl, Keys.measurePolicy, invoke);
            JsonErrorsKt.set(impl, Keys.localMap, localMap);
            NodeSetter compositeKey = Keys.compositeKey;
            if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), key)) {
                KeyHashing.apply(key, impl, key, compositeKey);
            }
            JsonErrorsKt.set(impl, Keys.modifier, materialized);
            Modifier2 filledModifier = androidx.compose.foundation.layout.d.c(ColorValue.INSTANCE, 1.0F);
            TextStyleSpec defaultStyle = TextStyleSpec.Default;
            ThemeHolder theme = ThemeHolder.current(impl);
            long sp = DimensionUtils.toSp(16.0F, impl);
            // The final argument is a Kotlin default-argument mask. 16777212 is 0xFFFFFC, whose
            // two low bits are clear, so only colour and font size are supplied and everything
            // else stays default.
            TextStyleSpec textStyle = TextStyleSpec.copy(defaultStyle, theme.textColor, sp, null, null, 0L, 0, 0L, null, null, 16777212);
            ConstantLambda constantLambda = new ConstantLambda(3);
            // (i2 & 14) forwards this call's bits for text to Text, and 48 gives the modifier slot
            // a fixed value. The last int is Text's own default-argument mask.
            Text.text(text, filledModifier, 0L, 0L, null, 0L, null, constantLambda, 0L, 2, false, 1, 0, null, textStyle, impl, (i2 & 14) | 48, 3120, 54780);

            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        GroupedListener scope = impl.endRestartGroup();
        if (scope != null) {
            // Restarting reuses the same text, modifier and flags, so a recomposition of this
            // scope redraws the identical label.
            scope.block = new ScopedCommandTask(text, modifier, flags, 2);
        }
    }

    /**
     * Renders a surface-coloured rounded card with 20 dp padding. A column holds a measured title,
     * a 60 dp end-aligned badge with label and bold value, and a weighted caption below.
     */
    public static final void InfoCard(SummaryInfo summary, float f, Lambda1 onMeasured, Modifier2 modifier, ComposeContext composer, final int flags) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(1636919587);
        // onMeasured's slot (bits 7 to 9) is never probed here, so the skip test depends on the
        // caller's bits for it. Modifier uses bits 10 to 12 (2048 changed, 1024 same).
        int i2 = flags | (impl.changed(summary) ? 4 : 2) | (impl.changedFloat(f) ? 32 : 16) | (impl.changed(modifier) ? 2048 : 1024);
        // 0x493 keeps force plus the "same" bit of each of the four slots; 2 + 16 + 128 + 1024 =
        // 1170 means nothing changed.
        if (impl.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            ThemeHolder theme = ThemeHolder.current(impl);
            long color = theme.surfaceColor;
            RoundedCornerOutline cardShape = CardShapes.cardShape;
            Modifier2 backgroundModifier = androidx.compose.foundation.a.b(modifier, color, cardShape);
            // (i2 & 0xe) == 4 means the summary argument changed, which forces the semantics
            // lambda to be rebuilt around the new summary.
            int summaryChanged = (i2 & 0xe) != 4 ? 0 : 1;
            Object semanticsRaw = impl.rememberedValue();
            if (summaryChanged != 0 || semanticsRaw == SharedHolder.shared) {
                semanticsRaw = new MultiActionLambda(summary, 20);
                impl.updateRememberedValue(semanticsRaw);
            }
            Modifier2 layeredModifier = SemanticsModifiers.withSemantics(backgroundModifier, (Lambda1) semanticsRaw);
            Modifier2 paddedModifier = androidx.compose.foundation.layout.a.m(layeredModifier, 20.0F);
            HorizontalBias start = Alignments.start;
            RowColumnPolicy rowPolicy = RememberCache.rememberArgs(Arrangements.top, start, impl, 0);
            int key = CompositeKeys.currentHash(impl);
            ScopeHolder3 localMap = impl.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(impl, paddedModifier);
            ProviderFactory2 factory = Keys.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeSetter measurePolicy = Keys.measurePolicy;
            JsonErrorsKt.set(impl, measurePolicy, rowPolicy);
            NodeSetter localMapSetter = Keys.localMap;
            JsonErrorsKt.set(impl, localMapSetter, localMap);
            NodeSetter compositeKey = Keys.compositeKey;
            if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), key)) {
                KeyHashing.apply(key, impl, key, compositeKey);
            }
            NodeSetter modifierSetter = Keys.modifier;
            JsonErrorsKt.set(impl, modifierSetter, materialized);
            String title = summary.title;
            ColorValue colorValue = ColorValue.INSTANCE;
            // f, the summed size from TwoPanelLayout, is applied to the title through a sizing
            // modifier. The title then reports its measured size through onMeasured, feeding the
            // sum again.
            Modifier2 colWidthModifier = androidx.compose.foundation.layout.d.f(colorValue, f, 0.0F, 2);
            Modifier2 measuredModifier = androidx.compose.ui.layout.a.f(colWidthModifier, onMeasured);
            SuggestionTexts.suggestionText(title, measuredModifier, null, impl, 0, 4);

            Spacers.spacerWithMargin(16.0F, impl, 6);

            // The badge is 60 dp with the theme's icon background and the same card shape, then
            // pushed to the end of the column by the horizontal alignment element.
            Modifier2 headerModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.k(colorValue, 60.0F),
                    ThemeHolder.current(impl).iconBackground, cardShape);

            HorizontalBias endAlign = Alignments.end;
            Modifier2 alignedModifier = headerModifier.then(new HorizontalAlignElement(endAlign));

            // The inner column centres its children vertically and starts them horizontally, and
            // it reuses the outer factory and setters for its own node.
            RowColumnPolicy centerRowPolicy = RememberCache.rememberArgs(Arrangements.center, start, impl, 6);
            int key2 = CompositeKeys.currentHash(impl);
            ScopeHolder3 localMap2 = impl.currentLocalMap();
            Modifier2 materialized2 = ModifierMaterializer.materialize(impl, alignedModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            JsonErrorsKt.set(impl, measurePolicy, centerRowPolicy);
            JsonErrorsKt.set(impl, localMapSetter, localMap2);
            if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), key2)) {
                KeyHashing.apply(key2, impl, key2, compositeKey);
            }
            JsonErrorsKt.set(impl, modifierSetter, materialized2);

            Modifier2 innerFilled = androidx.compose.foundation.layout.d.c(colorValue, 1.0F);
            String subtitle = summary.label;
            TextStyleSpec defaultStyle = TextStyleSpec.Default;
            ThemeHolder theme2 = ThemeHolder.current(impl);
            long sp = DimensionUtils.toSp(12.0F, impl);
            // The label uses 12 sp with the same 0xFFFFFC mask, supplying only colour and size.
            TextStyleSpec labelStyle = TextStyleSpec.copy(defaultStyle, theme2.textColor, sp, null, null, 0L, 0, 0L, null, null, 16777212);
            ConstantLambda constantLambda = new ConstantLambda(3);
            Text.text(subtitle, innerFilled, 0L, 0L, null, 0L, null, constantLambda, 0L, 2, false, 1, 0, null, labelStyle, impl, 48, 3120, 54780);

            Spacers.spacerWithMargin(2.0F, impl, 6);

            Modifier2 filledValue = androidx.compose.foundation.layout.d.c(colorValue, 1.0F);
            String value = summary.value;
            ThemeHolder themeValue = ThemeHolder.current(impl);
            long spValue = DimensionUtils.toSp(24.0F, impl);
            // 16777208 is 0xFFFFF8, whose three low bits are clear, so colour, 24 sp and bold
            // weight are supplied.
            TextStyleSpec valueStyle = TextStyleSpec.copy(defaultStyle, themeValue.textColor, spValue, FontWeights.Bold, null, 0L, 0, 0L, null, null, 16777208);
            ConstantLambda constantLambdaValue = new ConstantLambda(3);
            Text.text(value, filledValue, 0L, 0L, null, 0L, null, constantLambdaValue, 0L, 2, false, 1, 0, null, valueStyle, impl, 48, 3120, 54780);

            // Closes the badge column; the outer column is closed after the caption.
            impl.endGroup(true);

            Spacers.spacerWithMargin(12.0F, impl, 6);

            String subtitleValue = summary.caption;
            // Weight 1 with fill true lets the caption take the remaining height of the column,
            // pushing it toward the bottom.
            SmallLabel(0, impl, new LayoutWeightElement(1.0F, true), subtitleValue);

            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }

        GroupedListener scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart block carries all five arguments and the original flags, so a restart
            // rebuilds the card exactly as called.
            scope.block = new InfoCardLambda(summary, f, onMeasured, modifier, flags);
        }
    }

    /**
     * Renders the time-usage card: a measured title, a 60 dp badge with an animated overlay and
     * icon, and a caption. It also runs a launched effect that can invoke onTimeClick.
     */
    public static final void UsageCard(ClockTime time, float f, Lambda0 onTimeClick, Lambda1 onMeasured, Modifier2 modifier, ComposeContext composer, final int flags) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(608065359);
        // Slots are time (4/2), f (32/16), onTimeClick (256/128), onMeasured (caller bits only)
        // and modifier (16384/8192).
        int i2 = flags | (impl.changed(time) ? 4 : 2) | (impl.changedFloat(f) ? 32 : 16) | (impl.changedInstance(onTimeClick) ? 256 : 128)
                | (impl.changed(modifier) ? 16384 : 8192);
        // 0x2493 keeps force plus each slot's "same" bit, and 9362 = 2 + 16 + 128 + 1024 + 8192
        // means nothing changed.
        if (impl.shouldExecute(i2 & 1, (i2 & 0x2493) != 9362)) {
            Object enabledStateRaw = impl.rememberedValue();
            EmptyMarker3 emptyMarker = SharedHolder.shared;
            if (enabledStateRaw == emptyMarker) {
                // A remembered boolean state starting false; the effect only runs its active path
                // once this and the time's own active flag are both true.
                enabledStateRaw = androidx.compose.runtime.d.i(Boolean.FALSE);
                impl.updateRememberedValue(enabledStateRaw);
            }
            MutableValueHolder enabledState = (MutableValueHolder) enabledStateRaw;

            Modifier2 backgroundModifier = androidx.compose.foundation.a.b(modifier, ThemeHolder.current(impl).surfaceColor, CardShapes.cardShape);
            int timeBits = i2 & 0xe;
            // timeBits is the time argument's slot; 4 means the caller reported a new time, which
            // rebuilds the semantics and overlay lambdas.
            int timeChanged = timeBits != 4 ? 0 : 1;
            Object semanticsRaw = impl.rememberedValue();
            if (timeChanged != 0 || semanticsRaw == emptyMarker) {
                semanticsRaw = new MultiActionLambda(time, 21);
                impl.updateRememberedValue(semanticsRaw);
            }
            Modifier2 clickableModifier = SemanticsModifiers.withSemantics(backgroundModifier, (Lambda1) semanticsRaw);
            Modifier2 paddedModifier = androidx.compose.foundation.layout.a.m(clickableModifier, 20.0F);

            Object enabledValueRaw = impl.rememberedValue();
            if (enabledValueRaw == emptyMarker) {
                // This remembered callback is built around enabledState and passed to the
                // animation modifier, linking that modifier to the state the effect reads.
                enabledValueRaw = new StateSetterLambda(enabledState, 6);
                impl.updateRememberedValue(enabledValueRaw);
            }
            Lambda1 clickThrottling = (Lambda1) enabledValueRaw;

            Modifier2 animatedModifier = ViewUtils3.applyDefaultSlideAnimation(paddedModifier, null, clickThrottling, 7);

            RowColumnPolicy rowPolicy = RememberCache.rememberArgs(Arrangements.top, Alignments.start, impl, 0);
            int key = CompositeKeys.currentHash(impl);
            ScopeHolder3 localMap = impl.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(impl, animatedModifier);
            ProviderFactory2 factory = Keys.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeSetter measurePolicy = Keys.measurePolicy;
            JsonErrorsKt.set(impl, measurePolicy, rowPolicy);
            NodeSetter localMapSetter = Keys.localMap;
            JsonErrorsKt.set(impl, localMapSetter, localMap);
            NodeSetter compositeKey = Keys.compositeKey;
            if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), key)) {
                KeyHashing.apply(key, impl, key, compositeKey);
            }
            NodeSetter modifierSetter = Keys.modifier;
            JsonErrorsKt.set(impl, modifierSetter, materialized);

            String name = time.title;
            ValueHolder enabledComposeState = time.active;

            ColorValue colorValue = ColorValue.INSTANCE;
            Modifier2 colWidthModifier = androidx.compose.foundation.layout.d.f(colorValue, f, 0.0F, 2);
            Modifier2 measuredModifier = androidx.compose.ui.layout.a.f(colWidthModifier, onMeasured);
            SuggestionTexts.suggestionText(name, measuredModifier, null, impl, 0, 4);

            Spacers.spacerWithMargin(16.0F, impl, 6);

            Modifier2 headerModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.k(colorValue, 60.0F),
                    ThemeHolder.current(impl).iconBackground, CornerSpecs.DEFAULT_SHAPE);
            HorizontalBias endAlign = Alignments.end;
            Modifier2 alignedModifier = headerModifier.then(new HorizontalAlignElement(endAlign));

            // The badge is a box aligned top-start, so the overlay and the icon stack in the same
            // corner.
            IntrinsicMeasurePolicy boxPolicy = ComposeHelpers6.lookupToken(Alignments.topStart, false);
            int key2 = CompositeKeys.currentHash(impl);
            ScopeHolder3 localMap2 = impl.currentLocalMap();
            Modifier2 materialized2 = ModifierMaterializer.materialize(impl, alignedModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            JsonErrorsKt.set(impl, measurePolicy, boxPolicy);
            JsonErrorsKt.set(impl, localMapSetter, localMap2);
            if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), key2)) {
                KeyHashing.apply(key2, impl, key2, compositeKey);
            }
            JsonErrorsKt.set(impl, modifierSetter, materialized2);

            // Overlay alpha state
            Object alphaRaw = impl.rememberedValue();
            if (alphaRaw == emptyMarker) {
                // The alpha starts at 1 when the time is inactive and at 0 when it is active.
                // Being remembered, it takes this value only on first composition; later changes
                // come through the effect.
                alphaRaw = androidx.compose.runtime.d.e(!((Boolean) enabledComposeState.getValue()).booleanValue() ? 1.0F : 0.0F);
                impl.updateRememberedValue(alphaRaw);
            }
            FloatStateHolder alphaState = (FloatStateHolder) alphaRaw;

            // Both flags must be true; either being false turns the effect's key to false.
            boolean enabled = ((Boolean) enabledComposeState.getValue()).booleanValue() && ((Boolean) enabledState.getValue()).booleanValue();

            long transparent = ColorDefaults.Transparent;
            FillElement overlayModifier = androidx.compose.foundation.layout.d.c;
            // | is used so changedLong always runs and keeps its slot read in step across
            // compositions. A short-circuit could skip it and misalign later reads.
            boolean changedColor = timeBits == 4 | impl.changedLong(transparent);
            Object colorFilterRaw = impl.rememberedValue();
            if (changedColor || colorFilterRaw == emptyMarker) {
                ChannelProcessor colorFilter = new ChannelProcessor(transparent, time, alphaState, 1);
                impl.updateRememberedValue(colorFilter);
                colorFilterRaw = colorFilter;
            }
            Lambda1 colorFilter = (Lambda1) colorFilterRaw;

            // The overlay fills the badge and draws with the remembered lambda, which closes over
            // the time and the alpha state.
            SectionOverlay.draw(overlayModifier, colorFilter, impl, 6);

            PainterResource painter = PainterResources.loadVectorResource(R.drawable.ic_bot_usage_time_analysis, 0, impl);
            // 432 marks the content description, modifier and a third slot as static for the image
            // call, and 120 is its default-argument mask.
            ComposeComponentsKt.ImageFromPainter(painter, null, overlayModifier,
                    null, null, 0.0F, null, impl, 432, 120);

            // Effect
            Boolean enabledKey = enabled;
            // The effect lambda is rebuilt when onTimeClick changes ((i2 & 0x380) == 256) or when
            // enabled flips; changedBoolean is always evaluated because | does not short-circuit.
            boolean changedEffect = (i2 & 0x380) == 256 | impl.changedBoolean(enabled);
            Object effectRaw = impl.rememberedValue();
            if (changedEffect || effectRaw == emptyMarker) {
                EffectLambda effect = new EffectLambda(enabled, onTimeClick, alphaState, null, 2);
                impl.updateRememberedValue(effect);
                effectRaw = effect;
            }
            Lambda2 effect = (Lambda2) effectRaw;

            // Keyed on enabled, so the effect coroutine is cancelled and relaunched each time the
            // combined flag changes value.
            EffectHelper.LaunchedEffect(impl, effect, enabledKey);

            // Closes the badge box; the 12 dp spacer and the caption follow in the outer column.
            impl.endGroup(true);

            Spacers.spacerWithMargin(12.0F, impl, 6);

            String subtitle = time.caption;
            SmallLabel(0, impl, new LayoutWeightElement(1.0F, true), subtitle);

            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }

        GroupedListener scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new UsageCardLambda(time, f, onTimeClick, onMeasured, modifier, flags);
        }
    }

    /**
     * Composes a row item inside a row scope. It shows a bordered, clipped thumbnail card, a 16 dp
     * gap, then a column with the item's icon text and its optional title and path lines.
     */
    public static final void SearchHistoryItem(RemoveItemInput item, Modifier2 modifier, ComposeContext composer, final int flags) {
        // path and title are read before the restart group opens and are tested below for null or
        // empty.
        String path = item.path;
        String title = item.title;
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(-336762890);
        RowScopeWeights weightScope = RowScopeWeights.INSTANCE;
        int i1;
        // Slot 0 is the row-scope receiver. Its bits are only computed when the caller left them
        // unset (flags & 6 == 0).
        if ((flags & 6) == 0) {
            i1 = flags | (impl.changed(weightScope) ? 4 : 2);
        } else {
            i1 = flags;
        }
        // Slot 1 is the item (32 changed, 16 same). 0x180 forces slot 2, the modifier, to static,
        // so it never triggers recomposition.
        int i2 = ((flags & 0x30) == 0 ? i1 | (impl.changed(item) ? 32 : 16) : i1) | 0x180;
        Modifier2 nextModifier;
        if (impl.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            nextModifier = ColorValue.INSTANCE;
            // The row takes weight 1 with fill true in the surrounding row, and it is built on the
            // empty base modifier rather than the argument.
            Modifier2 weighted = weightScope.weight(1.0F, nextModifier, true);
            VerticalBias verticalAlign = Alignments.centerVertically;
            TextStyleHolder holder = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlign, impl, 48);
            int key = CompositeKeys.currentHash(impl);
            ScopeHolder3 localMap = impl.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(impl, weighted);
            ProviderFactory2 factory = Keys.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeSetter measurePolicy = Keys.measurePolicy;
            JsonErrorsKt.set(impl, measurePolicy, holder);
            NodeSetter localMapSetter = Keys.localMap;
            JsonErrorsKt.set(impl, localMapSetter, localMap);
            NodeSetter compositeKey = Keys.compositeKey;
            if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), key)) {
                KeyHashing.apply(key, impl, key, compositeKey);
            }
            NodeSetter modifierSetter = Keys.modifier;
            JsonErrorsKt.set(impl, modifierSetter, materialized);

            // Thumbnail
            Modifier2 cardSize = androidx.compose.foundation.layout.d.k(nextModifier,
                    ResourceDimens.dimensionResource(R.dimen.special_search_history_list_thumbnail_size, impl));
            RoundedCornerOutline thumbnailShape = CornerSpecs.absoluteCorner(8.0F);
            Modifier2 clipped = ClipHelper.clip(cardSize, thumbnailShape);
            Modifier2 bordered = BorderHelper.border(clipped, 1.0F, ThemeHolder.current(impl).outline, CornerSpecs.absoluteCorner(8.0F));

            // (i2 >> 3 & 0xe) moves the item's slot bits into Card's first slot. For example, a
            // changed item (32) becomes 4, and the rest is a fixed static pattern for the other
            // arguments.
            EffectHelper.Card(item, null, bordered, SurfaceDefaults.defaultElevation,
                    impl, (i2 >> 3 & 0xe) | 0x180030, 1976);

            Spacers.spacerWithPadding(16.0F, impl, 6);

            RowColumnPolicy rowPolicy = RememberCache.rememberArgs(Arrangements.top, Alignments.start, impl, 0);
            int key2 = CompositeKeys.currentHash(impl);
            ScopeHolder3 localMap2 = impl.currentLocalMap();
            Modifier2 materialized2 = ModifierMaterializer.materialize(impl, nextModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            JsonErrorsKt.set(impl, measurePolicy, rowPolicy);
            JsonErrorsKt.set(impl, localMapSetter, localMap2);
            if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), key2)) {
                KeyHashing.apply(key2, impl, key2, compositeKey);
            }
            JsonErrorsKt.set(impl, modifierSetter, materialized2);

            ItemIcons.icon(item.name, null, 0, impl, 0, 6);

            // Each optional line lives in a replace group with its own key. The empty group in the
            // else branch keeps the group structure present when the text is null or empty, so
            // switching between cases replaces the group cleanly.
            if (!StringUtils2.isNullOrEmpty(title)) {
                impl.startReplaceGroup(1137084668);

                Spacers.spacerWithMargin(4.0F, impl, 6);

                ItemIcons.label(title, null, impl, 0, 2);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(1137217286);
                impl.endGroup(false);
            }

            // Same pattern as the title: a 4 dp spacer and a label only when the path has text,
            // with distinct keys for each branch.
            if (!StringUtils2.isNullOrEmpty(path)) {
                impl.startReplaceGroup(1137262918);

                Spacers.spacerWithMargin(4.0F, impl, 6);

                ItemIcons.label(path, null, impl, 0, 2);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(1137385926);
                impl.endGroup(false);
            }

            // These two calls close the text column and then the outer row, in that order.
            impl.endGroup(true);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
            nextModifier = modifier;
        }

        GroupedListener scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambda(item, nextModifier, flags, 11);
        }
    }

    /**
     * Composes a full-size column with the theme background in a plain rectangle and a single 4 dp
     * spacer.
     */
    public static final void BackgroundBox(Modifier2 modifier, ComposeContext composer, final int flags) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(380563664);
        int i2;
        // Modifier is the only argument; its bits are computed unless the caller already set them.
        if ((flags & 6) == 0) {
            i2 = (impl.changed(modifier) ? 4 : 2) | flags;
        } else {
            i2 = flags;
        }
        // 3 keeps the force bit and the "same" bit, so 2 means the modifier is unchanged and the
        // body is skipped.
        if (impl.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Modifier2 bordered = androidx.compose.foundation.a.b(modifier.then(androidx.compose.foundation.layout.d.c),
                    ThemeHolder.current(impl).background, PlainShapes.RECTANGLE);

            // The background modifier is passed through a helper together with a state remembered
            // in this composition, before the column is materialised.
            Modifier2 filledModifier = HomeFeedHelpers.fillFor(bordered, HomeFeedHelpers.rememberState(impl), true);

            RowColumnPolicy rowPolicy = RememberCache.rememberArgs(Arrangements.top, Alignments.start, impl, 0);
            int key = CompositeKeys.currentHash(impl);
            ScopeHolder3 localMap = impl.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(impl, filledModifier);
            ProviderFactory2 factory = Keys.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            JsonErrorsKt.set(impl, Keys.measurePolicy, rowPolicy);
            JsonErrorsKt.set(impl, Keys.localMap, localMap);
            NodeSetter compositeKey = Keys.compositeKey;
            if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), key)) {
                KeyHashing.apply(key, impl, key, compositeKey);
            }
            JsonErrorsKt.set(impl, Keys.modifier, materialized);

            Modifier2 vertical = androidx.compose.foundation.layout.d.d(ColorValue.INSTANCE, 4.0F);
            SpacerBox.spacer(impl, vertical);

            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }

        GroupedListener scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new BackgroundBoxLambda(modifier, flags, 4, (byte) 0);
        }
    }

    /**
     * Parses a configuration object. It returns null for a null input or when any step throws. A
     * failure while parsing "imp" only drops that part, leaving the rest of the configuration
     * intact.
     */
    public static x fromJson(JSONObject obj) {
        x config = null;
        if (obj != null) {
            Object result;
            try {
                // optLong yields 0 when the key is missing or not numeric, so a missing timestamp
                // parses as 0 rather than failing.
                long ts = obj.optLong("sdkInitLastUpdateMillis");
                JSONObject impObj = obj.optJSONObject("imp");
                b3 imp = null;
                // The nested try catches failures while building the imp value; on any Throwable
                // the Failure wrapper turns the result into null.
                if (impObj != null) {
                    Object viewableResult;
                    try {
                        // A missing ratio defaults to 0.0 and a missing ms to 0.
                        double ratio = impObj.optDouble("ratio", 0.0);
                        long ms = impObj.optLong("ms");
                        viewableResult = new b3(ratio, ms);
                    } catch (Throwable e) {
                        viewableResult = new Failure(e);
                    }
                    imp = (b3) (viewableResult instanceof Failure ? null : viewableResult);
                }
                JSONObject timeControlObj = obj.optJSONObject("autoPlay");
                // optJSONObject returns null for a missing "autoPlay", and that null is passed on
                // to the helper as is.
                t timeControl = ViewHelpers.parseTimeControl(timeControlObj);
                result = new x(ts, imp, timeControl);
            } catch (Throwable e) {
                result = new Failure(e);
            }
            // Any Throwable from the outer block, including one from the helper, becomes a Failure
            // and therefore a null result.
            config = (x) (result instanceof Failure ? null : result);
        }
        return config;
    }
}
