/*
 * Holds composables for the home feed, accessibility semantics helpers and ASCII string helpers.
 * The composables all follow the same pattern: they compute per-parameter change flags, run or
 * skip the body, remember derived objects that are rebuilt only when their inputs change, and
 * register a restart lambda carrying the original arguments. ShowBanner measures a second text
 * once and caches its size. ShowClickableRow pairs a remembered tap handler with a remembered
 * drawer. AnimateNewRecommendButton drives a visibility transition from two launched effects, and
 * NewRecommendSlot lays out a message beside a clickable refresh button.
 * getAllUncoveredSemanticsNodesToIntObjectMap walks the semantics tree front to back through
 * collectUncoveredNodes, clipping each node against a shrinking uncovered Region.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Trace;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import net.daum.android.daum.R;

public abstract class FeedUiUtils {
    /**
     * Fallback 10-by-10 rectangle at the origin, recorded by collectUncoveredNodes as the bounds
     * of a fully covered merging node whose parent is absent or not visible.
     */
    public static final ActionParams DefaultRect = new ActionParams(0.0f, 0.0f, 10.0f, 10.0f);

    /**
     * Lays out a top-start box whose content lambda receives str and str2 with their styles; str2
     * is measured with textStyle2 and the packed size of the result is remembered and handed to
     * the content.
     */
    public static final void ShowBanner(String str, Modifier2 modifier2, TextStyle textStyle, String str2, TextStyle textStyle2, Composer composer2, int i) {
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer2;
        composerImplStartRestartGroup.startRestartGroup(1898820191);
        // Each checked parameter sets one of two bits in its own three-bit slot: str 2 or 4,
        // textStyle 1024 or 2048, str2 8192 or 16384, textStyle2 65536 or 131072, where the larger
        // value means the argument differs from the last composition; modifier2's slot gets no
        // bits here beyond what the caller passed in i.
        int iChanged = i | (composerImplStartRestartGroup.changed(str) ? 4 : 2) | (composerImplStartRestartGroup.changed(textStyle) ? 2048 : 1024) | (composerImplStartRestartGroup.changed(str2) ? 16384 : 8192) | (composerImplStartRestartGroup.changed(textStyle2) ? 131072 : 65536);
        // The mask keeps bit 0 and the slot bits, and 74898 is the pattern in which every checked
        // parameter reads as unchanged; that comparison and bit 0 decide whether the body runs or
        // the group is skipped, and either way the restart scope below is updated.
        if (composerImplStartRestartGroup.shouldExecute(iChanged & 1, (iChanged & 74899) != 74898)) {
            composerImplStartRestartGroup.skipToGroupEnd();
            if ((i & 1) != 0 && !composerImplStartRestartGroup.skipping()) {
                composerImplStartRestartGroup.skipCurrentGroup();
            }
            composerImplStartRestartGroup.endDefaults();
            CachedFeedLoader textMeasurer = ComposeScopes.rememberScope(composerImplStartRestartGroup);
            // Remeasure when textStyle2's slot shows a change (0x70000 masked equal to 131072) or
            // str2 changed, either through its slot bit 16384 or, where the slot bits leave it
            // undecided, by asking the composer again.
            boolean z = (iChanged & 0x70000) == 131072 | ((iChanged & 0xe000 ^ 0x6000) > 16384 && composerImplStartRestartGroup.changed(str2) || (iChanged & 0x6000) == 16384);
            Object obj = composerImplStartRestartGroup.rememberedValue();
            // On the first pass the remembered slot holds EMPTY, so the text is measured; later
            // passes reuse the cached Bounds unless z is set.
            if (z || obj == ComposerCompanion.EMPTY) {
                // Only the packed size of the measurement is kept; the rest of the result is
                // discarded.
                long packedSize = CachedFeedLoader.load$default(textMeasurer, str2, textStyle2, 0, 0L, null, 1020).packedSize;
                obj = new Bounds(packedSize);
                composerImplStartRestartGroup.updateRememberedValue(obj);
            }
            long j = ((Bounds) obj).packedSize;
            IntrinsicMeasurePolicy currentState = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START, false);
            int compositionKey = SearchBoxComposables.currentCompositionKey(composerImplStartRestartGroup);
            ScopeHolder3 scopeHolder3CurrentCompositionLocalMap = composerImplStartRestartGroup.currentCompositionLocalMap();
            Modifier2 modifier23 = ModifierHelper.toComposeModifier(composerImplStartRestartGroup, modifier2);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 constructor = Keys.Constructor;
            // On first composition (inserting) the layout node is created from the constructor; on
            // later passes the existing node is reused and the updateState calls below are applied
            // to it.
            composerImplStartRestartGroup.startNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(constructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            JsonErrorsKt.updateState(composerImplStartRestartGroup, Keys.SetMeasurePolicy, currentState);
            JsonErrorsKt.updateState(composerImplStartRestartGroup, Keys.SetCompositionLocalMap, scopeHolder3CurrentCompositionLocalMap);
            Alignment cls = Keys.SetCompositeKeyHash;
            // The composite key hash is written only when the node is new or the remembered value
            // differs from the current key.
            if (composerImplStartRestartGroup.inserting || !Intrinsics.areEqual(composerImplStartRestartGroup.rememberedValue(), Integer.valueOf(compositionKey))) {
                BooleanStringHelper.updateHash(compositionKey, composerImplStartRestartGroup, compositionKey, cls);
            }
            JsonErrorsKt.updateState(composerImplStartRestartGroup, Keys.SetModifier, modifier23);
            // The content lambda captures both strings, both styles, the measurer and the cached
            // size j.
            ConstrainedContainer.show(null, null, false, ComposableLambdaKt.rememberLambda(-283101125, new BannerContentLambda(str, textMeasurer, textStyle, j, str2, textStyle2), composerImplStartRestartGroup), composerImplStartRestartGroup, 3072, 7);
            composerImplStartRestartGroup.endGroup(true);
        } else {
            composerImplStartRestartGroup.skipCurrentGroup();
        }
        // The registered lambda holds the same arguments and i, so this scope can be run again on
        // its own during recomposition.
        RestartScope restartScope = composerImplStartRestartGroup.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new HistoryDialogLambda(str, modifier2, textStyle, str2, textStyle2, i);
        }
    }

    /**
     * Builds a row sized from fullLayout's packed size that takes taps through a remembered
     * TextTapHandler and paints through a remembered DrawingLambda; each is rebuilt only when the
     * values it captures change.
     */
    public static final void ShowClickableRow(CachedLayout layout, final String text, final TextStyle textStyle, String str, long j, final TextStyle textStyle2, final Function0 function0, CachedFeedLoader cachedFeedLoader, Composer composer2, int i) {
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer2;
        composerImplStartRestartGroup.startRestartGroup(-581328708);
        // Slots: layout 2/4 via changedInstance, text 16/32, textStyle 128/256, str 1024/2048, j
        // 8192/16384, textStyle2 65536/131072, function0 524288/1048576, cachedFeedLoader
        // 4194304/8388608, and a ninth slot at 33554432/67108864.
        int iChanged = i | (composerImplStartRestartGroup.changedInstance(layout) ? 4 : 2) | (composerImplStartRestartGroup.changed(text) ? 32 : 16) | (composerImplStartRestartGroup.changed(textStyle) ? 256 : 128) | (composerImplStartRestartGroup.changed(str) ? 2048 : 1024) | (composerImplStartRestartGroup.changed(j) ? 16384 : 8192) | (composerImplStartRestartGroup.changed(textStyle2) ? 131072 : 65536) | (composerImplStartRestartGroup.changedInstance(function0) ? 1048576 : 524288) | (composerImplStartRestartGroup.changed(cachedFeedLoader) ? 8388608 : 4194304) | (composerImplStartRestartGroup.changed(3) ? 67108864 : 33554432);
        if (composerImplStartRestartGroup.shouldExecute(iChanged & 1, (iChanged & 38347923) != 38347922)) {
            Value2 fullLayout = layout.fullLayout;
            Value2 truncatedLastLine = layout.truncatedLastLine;
            // The low 32 bits of fullLayout's packed size are converted to Dp for the outer size
            // call; for a packed value of (300L << 32) | 120 that is 120.
            Modifier2 modifier2D = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(ColorValue.Companion, 1.0f), DimensionUtils.toDpValue((int) (fullLayout.packedSize & 0xffffffffL), composerImplStartRestartGroup));
            // The tap handler captures truncatedLastLine, fullLayout, j and function0, so a new
            // layout instance, j's slot equal to 16384 or function0's equal to 1048576 replaces
            // it.
            boolean zChanged = composerImplStartRestartGroup.changedInstance(truncatedLastLine) | composerImplStartRestartGroup.changedInstance(fullLayout) | ((iChanged & 57344) == 16384) | ((3670016 & iChanged) == 1048576);
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (zChanged || objRememberedValue == empty) {
                TextTapHandler tapHandler = new TextTapHandler(truncatedLastLine, fullLayout, j, function0);
                composerImplStartRestartGroup.updateRememberedValue(tapHandler);
                objRememberedValue = tapHandler;
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) objRememberedValue;
            // The pointerInput key is the constant Unit, so the key itself never changes; a
            // different handler only comes from the remembered value above.
            Modifier2 modifier2PointerInput = PointerInputModifiers.pointerInput(modifier2D, KotlinUnit.INSTANCE, pointerInputEventHandler);
            // The drawer depends on textStyle2, fullLayout, the ninth slot, truncatedLastLine,
            // cachedFeedLoader, str, text and textStyle; j and function0 are left out because only
            // the tap handler captures them.
            boolean zChanged2 = (0x70000 & iChanged) == 131072 | (composerImplStartRestartGroup.changedInstance(fullLayout) | (0xe000000 & iChanged) == 67108864 | composerImplStartRestartGroup.changedInstance(truncatedLastLine) | (0x1c00000 & iChanged) == 8388608 | (iChanged & 0x1c00) == 2048) | (iChanged & 0x70) == 32 | (iChanged & 0x380) == 256;
            Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
            if (zChanged2 || objRememberedValue2 == empty) {
                DrawingLambda drawingLambda = new DrawingLambda(fullLayout, truncatedLastLine, cachedFeedLoader, str, textStyle2, text, textStyle, 1);
                composerImplStartRestartGroup.updateRememberedValue(drawingLambda);
                objRememberedValue2 = drawingLambda;
            }
            // The remembered drawer becomes the paint callback of PaintedDivider, applied with the
            // sized modifier that carries the tap handler.
            EditorSourceComposablesKt.PaintedDivider(modifier2PointerInput, (Function1) objRememberedValue2, composerImplStartRestartGroup, 0);
        } else {
            composerImplStartRestartGroup.skipCurrentGroup();
        }
        RestartScope restartScope = composerImplStartRestartGroup.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new FeedUiUtils_ShowClickableRowLambda(layout, text, textStyle, str, j, textStyle2, function0, cachedFeedLoader, i);
        }
    }

    /**
     * Shows the button through a transition over a remembered TooltipVisibility; one launched
     * effect runs a ViewModelCoroutine for recommendState, and a second, keyed by z and the
     * transition's current state, runs SwitchableContinuation with z and the remembered boolean
     * state.
     */
    public static final void AnimateNewRecommendButton(boolean z, RecommendState recommendState, BrowserViewListener browserViewListener, Modifier2 modifier2, Composer composer2, int i) {
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer2;
        composerImplStartRestartGroup.startRestartGroup(-1166712294);
        // Slots: z 2/4, recommendState 16/32, browserViewListener 128/256, modifier2 1024/2048;
        // 1170 is the all-unchanged pattern under mask 1171.
        int iChanged = i | (composerImplStartRestartGroup.changed(z) ? 4 : 2) | (composerImplStartRestartGroup.changed(recommendState) ? 32 : 16) | (composerImplStartRestartGroup.changed(browserViewListener) ? 256 : 128) | (composerImplStartRestartGroup.changed(modifier2) ? 2048 : 1024);
        if (composerImplStartRestartGroup.shouldExecute(iChanged & 1, (iChanged & 1171) != 1170)) {
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // Remembered with no key, so it starts from the first z only; later values of z reach
            // the code through the SwitchableContinuation effect, which receives both z and this
            // state.
            if (objRememberedValue == empty) {
                objRememberedValue = androidx.compose.runtime.d.i(z);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
            // Also created once, from recommendState.initialState; a later recommendState with a
            // different initial state does not replace it.
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new TooltipVisibility(recommendState.initialState);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            TooltipVisibility tooltipVisibility = (TooltipVisibility) objRememberedValue2;
            ExpandableState expandableStateUpdateTransition = TransitionHelper.updateTransition(tooltipVisibility, "NewRecommendButtonVisibilityTransition", composerImplStartRestartGroup, 48);
            Context context = (Context) composerImplStartRestartGroup.consumeLocal(AndroidCompositionLocals_androidKt.b);
            // The coroutine is rebuilt when recommendState's slot shows a change (112 masked equal
            // to 32) or when the visibility holder or Context instance changes.
            boolean zChanged = ((iChanged & 112) == 32) | composerImplStartRestartGroup.changedInstance(tooltipVisibility) | composerImplStartRestartGroup.changedInstance(context);
            Object objRememberedValue3 = composerImplStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue3 == empty) {
                ViewModelCoroutine coroutine = new ViewModelCoroutine(recommendState, context, tooltipVisibility, null, 14);
                composerImplStartRestartGroup.updateRememberedValue(coroutine);
                objRememberedValue3 = coroutine;
            }
            BinaryInvoker invoker = (BinaryInvoker) objRememberedValue3;
            int i2 = iChanged >> 3;
            EffectHelper.launchedEffect(composerImplStartRestartGroup, invoker, recommendState);
            Boolean boolValueOf = Boolean.valueOf(z);
            // The second effect is keyed by both z and the transition's current state.
            Object currentState = expandableStateUpdateTransition.transitionState.getCurrentState();
            // The continuation is rebuilt when the transition object changes or z's slot shows a
            // change (14 masked equal to 4).
            boolean zChanged2 = composerImplStartRestartGroup.changed(expandableStateUpdateTransition) | ((iChanged & 14) == 4);
            Object objRememberedValue4 = composerImplStartRestartGroup.rememberedValue();
            if (zChanged2 || objRememberedValue4 == empty) {
                objRememberedValue4 = new SwitchableContinuation(expandableStateUpdateTransition, z, mutableState, null);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue4);
            }
            EffectHelper.launchedEffectWithKeys(boolValueOf, currentState, (BinaryInvoker) objRememberedValue4, composerImplStartRestartGroup);
            Object objRememberedValue5 = composerImplStartRestartGroup.rememberedValue();
            if (objRememberedValue5 == empty) {
                // Remembered without keys, so the same instance is passed on every recomposition.
                objRememberedValue5 = new ColorProvider(5);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue5);
            }
            // Shifting right by 3 moves modifier2's slot (bits 10–12, values 1024/2048/4096) into
            // bits 7–9, which the 0x380 mask keeps as the flags of this call's third argument,
            // modifier2.
            androidx.compose.animation.a.e(expandableStateUpdateTransition, (Function1) objRememberedValue5, modifier2, AnimationSpecs.enterSpec(null, 3), AnimationSpecs.exitSpec(null, 3), ComposableLambdaKt.rememberLambda(-1453597, new ComposableSwitchLambda(expandableStateUpdateTransition, 8, browserViewListener, mutableState), composerImplStartRestartGroup), composerImplStartRestartGroup, 0x36c30 | (i2 & 0x380));
        } else {
            composerImplStartRestartGroup.skipCurrentGroup();
        }
        RestartScope restartScope = composerImplStartRestartGroup.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new AnimateNewRecommendButtonLambda(z, recommendState, browserViewListener, modifier2, i);
        }
    }

    /**
     * Builds an outer row holding a message text with a layout weight of 1, then a clipped,
     * bordered, clickable inner row holding a refresh icon and a label; clicks go to a lambda
     * built on browserViewListener.
     */
    public static final void NewRecommendSlot(BrowserViewListener browserViewListener, Modifier2 modifier2, Composer composer2, int i) {
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer2;
        composerImplStartRestartGroup.startRestartGroup(-1258097243);
        // Mask 19 keeps bit 0 and each slot's "unchanged" bit (2 and 16); 18 means both parameters
        // are reported unchanged.
        int iChanged = i | (composerImplStartRestartGroup.changed(browserViewListener) ? 4 : 2) | (composerImplStartRestartGroup.changed(modifier2) ? 32 : 16);
        if (composerImplStartRestartGroup.shouldExecute(iChanged & 1, (iChanged & 19) != 18)) {
            Modifier2 modifier2M = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(modifier2, ThemeHolder.current(composerImplStartRestartGroup).backgroundColor, ScopeListener.DefaultShape), 16.0f);
            Bias1D bias1D = WebViewHelper.CENTER_BIAS;
            TextStyleHolder textStyleHolderRememberValue = RememberCache2.rememberValue(ArrangementUtils.startArranger, bias1D, composerImplStartRestartGroup, 54);
            int compositionKey = SearchBoxComposables.currentCompositionKey(composerImplStartRestartGroup);
            ScopeHolder3 scopeHolder3CurrentCompositionLocalMap = composerImplStartRestartGroup.currentCompositionLocalMap();
            Modifier2 composeModifier = ModifierHelper.toComposeModifier(composerImplStartRestartGroup, modifier2M);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 constructor = Keys.Constructor;
            composerImplStartRestartGroup.startNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(constructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            // These keys and the constructor are kept in locals because the inner node opened
            // below reuses them.
            Alignment setMeasurePolicy = Keys.SetMeasurePolicy;
            JsonErrorsKt.updateState(composerImplStartRestartGroup, setMeasurePolicy, textStyleHolderRememberValue);
            Alignment setCompositionLocalMap = Keys.SetCompositionLocalMap;
            JsonErrorsKt.updateState(composerImplStartRestartGroup, setCompositionLocalMap, scopeHolder3CurrentCompositionLocalMap);
            Alignment setCompositeKeyHash = Keys.SetCompositeKeyHash;
            if (composerImplStartRestartGroup.inserting || !Intrinsics.areEqual(composerImplStartRestartGroup.rememberedValue(), Integer.valueOf(compositionKey))) {
                BooleanStringHelper.updateHash(compositionKey, composerImplStartRestartGroup, compositionKey, setCompositeKeyHash);
            }
            Alignment modifier = Keys.SetModifier;
            JsonErrorsKt.updateState(composerImplStartRestartGroup, modifier, composeModifier);
            String stringResource = ComposeHelpers3.getStringResource(R.string.home_feed_new_recommend_slot_message, composerImplStartRestartGroup);
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
            ThemeHolder.INSTANCE.getClass();
            TextStyle labelLarge = AppTypography.labelLarge;
            ThemeColors themeColors = ThemeHolder.current(composerImplStartRestartGroup);
            composerImplStartRestartGroup.startReplaceGroup(750052802);
            long titleColor = themeColors.titleColor;
            composerImplStartRestartGroup.endGroup(false);
            int overflow = TextOverflowModes.ELLIPSIS;
            Text.text(stringResource, layoutWeightElement, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, ModelCopier.rememberStyle(TextStyle.copy(labelLarge, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImplStartRestartGroup), composerImplStartRestartGroup, 0, 3120, 55292);
            CornerShape cornerShape = ComposeUiHelpers.startOffset(8.0f);
            ColorValue companion = ColorValue.Companion;
            Modifier2 modifier2Border = BorderModifiers.border(ShapeModifiers.clip(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.a.q(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), 48.0f), cornerShape), 1.0f, ThemeHolder.current(composerImplStartRestartGroup).borderColor, cornerShape);
            ClickRole clickRole = new ClickRole(0);
            // The click lambda is rebuilt only when browserViewListener's slot shows a change (14
            // masked equal to 4).
            boolean zChanged = (iChanged & 14) == 4;
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == ComposerCompanion.EMPTY) {
                objRememberedValue = new RecommendClickLambda(browserViewListener, 1);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Modifier2 modifier2O = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.e(modifier2Border, false, null, clickRole, (Function0) objRememberedValue, 3), 20.0f, 0.0f, 2);
            Alignment centerVertically = Alignment.CENTER_VERTICALLY;
            // The inner row arranges icon and label with 8 spacing and vertical centering.
            TextStyleHolder textStyleHolderRememberValue2 = RememberCache2.rememberValue(new SpacedAlignedArrangement(8.0f, true, centerVertically), bias1D, composerImplStartRestartGroup, 54);
            int compositionKey2 = SearchBoxComposables.currentCompositionKey(composerImplStartRestartGroup);
            ScopeHolder3 scopeHolder3CurrentCompositionLocalMap2 = composerImplStartRestartGroup.currentCompositionLocalMap();
            Modifier2 composeModifier2 = ModifierHelper.toComposeModifier(composerImplStartRestartGroup, modifier2O);
            // The inner node opens inside the outer one, so it must be closed first.
            composerImplStartRestartGroup.startNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(constructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            JsonErrorsKt.updateState(composerImplStartRestartGroup, setMeasurePolicy, textStyleHolderRememberValue2);
            JsonErrorsKt.updateState(composerImplStartRestartGroup, setCompositionLocalMap, scopeHolder3CurrentCompositionLocalMap2);
            if (composerImplStartRestartGroup.inserting || !Intrinsics.areEqual(composerImplStartRestartGroup.rememberedValue(), Integer.valueOf(compositionKey2))) {
                BooleanStringHelper.updateHash(compositionKey2, composerImplStartRestartGroup, compositionKey2, setCompositeKeyHash);
            }
            JsonErrorsKt.updateState(composerImplStartRestartGroup, modifier, composeModifier2);
            PainterResource paintVectorResourceResolvePainter = HomeFeedWidgets.loadVectorResource(R.drawable.ic_refresh, 0, composerImplStartRestartGroup);
            Modifier2 modifier2K = androidx.compose.foundation.layout.d.k(companion, 16.0f);
            long iconTint = ThemeHolder.current(composerImplStartRestartGroup).iconTint;
            ComposeComponentsKt.ImageFromPainter(paintVectorResourceResolvePainter, null, modifier2K, null, null, 0.0f, new ColorAlpha(iconTint, 5), composerImplStartRestartGroup, 432, 56);
            String stringResource2 = ComposeHelpers3.getStringResource(R.string.home_new_recommend, composerImplStartRestartGroup);
            TextStyle textStyle = AppTypography.labelSmall;
            ThemeColors themeColorsCurrent = ThemeHolder.current(composerImplStartRestartGroup);
            composerImplStartRestartGroup.startReplaceGroup(-337027050);
            long textColor = themeColorsCurrent.textColor;
            composerImplStartRestartGroup.endGroup(false);
            Text.text(stringResource2, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ModelCopier.rememberStyle(TextStyle.copy(textStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImplStartRestartGroup), composerImplStartRestartGroup, 0, 0, 65534);
            // The first endGroup closes the inner row's node and the second the outer row's;
            // dropping either leaves the composer's groups unbalanced.
            composerImplStartRestartGroup.endGroup(true);
            composerImplStartRestartGroup.endGroup(true);
        } else {
            composerImplStartRestartGroup.skipCurrentGroup();
        }
        RestartScope restartScope = composerImplStartRestartGroup.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new NewRecommendSlotLambda(browserViewListener, modifier2, i, 16);
        }
    }

    /**
     * Creates a state holding Unit under UrlUtils.typeEight's policy; since resetValue writes Unit
     * back, the pair acts as a signal only if that policy counts an equal write as a change.
     */
    public static MutableState rememberEmptyState() {
        return androidx.compose.runtime.d.h(KotlinUnit.INSTANCE, UrlUtils.typeEight);
    }

    /**
     * Returns, keyed by semantics node id, the part of each node's bounds not hidden by important
     * nodes drawn above it, with the root stored under -1; if the root is not visible or not
     * enabled, ConstantsHolder2.INSTANCE is returned instead of a new map.
     */
    public static final IntObjectMap getAllUncoveredSemanticsNodesToIntObjectMap(AutofillNotifier autofillNotifier) {
        // The finally block ends the section on the return paths and on exceptions, keeping
        // beginSection and endSection paired.
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        try {
            SemanticsNode semanticsNodeNewRequest = autofillNotifier.newRequest();
            SemanticsConfig semanticsConfig = semanticsNodeNewRequest.configuration;
            if (semanticsConfig.isVisible() && semanticsConfig.isEnabled()) {
                IntObjectMap intObjectMap = new IntObjectMap(48);
                // This holder's Region is the area still uncovered and starts as the whole root
                // bounds; the second holder passed below is scratch space for each node's own
                // bounds.
                TypedHolder2 typedHolder2 = new TypedHolder2(29);
                RectBounds rectBounds = GeometryUtils.toRectBounds(semanticsNodeNewRequest.getBounds());
                ((Region) typedHolder2.target).set(rectBounds.left, rectBounds.top, rectBounds.right, rectBounds.bottom);
                // The root is passed both as root and as current node, so the first call takes the
                // root path and is stored under key -1.
                collectUncoveredNodes(typedHolder2, semanticsNodeNewRequest, intObjectMap, semanticsNodeNewRequest, new TypedHolder2(29));
                return intObjectMap;
            }
            return ConstantsHolder2.INSTANCE;
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Visits semanticsNode2 and its subtree against the uncovered Region in typedHolder2,
     * recording clipped bounds in intObjectMap; semanticsNode is the root and is only compared by
     * id, and typedHolder22's Region is overwritten for every visited node.
     */
    public static final void collectUncoveredNodes(TypedHolder2 typedHolder2, SemanticsNode semanticsNode, IntObjectMap intObjectMap, SemanticsNode semanticsNode2, TypedHolder2 typedHolder22) {
        ActionParams coordinator;
        SemanticsConfig semanticsConfig;
        int i2 = semanticsNode.id;
        Region region = (Region) typedHolder22.target;
        SemanticsConfig semanticsConfig2 = semanticsNode2.configuration;
        int i3 = semanticsNode2.id;
        // z2 marks a hidden or disabled node; such a node is skipped unless it merges descendants.
        boolean z2 = !semanticsConfig2.isVisible() || !semanticsConfig2.isEnabled();
        Region region2 = (Region) typedHolder2.target;
        // Once nothing is left uncovered, only the root is still processed; any other node returns
        // without an entry.
        if (!region2.isEmpty() || i3 == i2) {
            if (!z2 || semanticsNode2.isMergingDescendants) {
                LayoutRef layoutRef = semanticsNode2.getLayoutRef();
                // Without a layout reference the root bounds are used; a detached layout node gets
                // ActionParams.EMPTY; a node lacking the Dispatchers2.KEY property has its bounds
                // calculated against the root coordinator; a node that has it takes its
                // coordinator's root bounds.
                if (layoutRef == null) {
                    coordinator = ((RootNode) semanticsConfig2.rootHolder.root).getRootBounds();
                } else {
                    LayoutNode layoutNode = ((LayoutNode) layoutRef).node;
                    SemanticsData semanticsData = semanticsNode2.data;
                    ConfigKey configKey = Dispatchers2.KEY;
                    Object value = semanticsData.properties.get(configKey);
                    boolean z3 = value != null;
                    if (!layoutNode.node.isAttached) {
                        coordinator = ActionParams.EMPTY;
                    } else if (!z3) {
                        NodeCoordinator nodeCoordinator = LayoutUtils.findCoordinatorFor(layoutNode, 8);
                        coordinator = WeatherWidgetUpdater.findRootCoordinator(nodeCoordinator).calculateBounds(nodeCoordinator, true);
                    } else {
                        coordinator = LayoutUtils.findCoordinatorFor(layoutNode, 8).getRootBounds();
                    }
                }
                RectBounds rectBounds = GeometryUtils.toRectBounds(coordinator);
                region.set(rectBounds.left, rectBounds.top, rectBounds.right, rectBounds.bottom);
                int i5 = i3 == i2 ? -1 : i3;
                // INTERSECT replaces the scratch region with its overlap with the uncovered area
                // and returns true only when that overlap is non-empty: uncovered 0,0,100,100 and
                // node 50,50,150,150 leave 50,50,100,100 as the recorded bounds.
                if (region.op(region2, Region.Op.INTERSECT)) {
                    Rect bounds = region.getBounds();
                    RectBounds rectBounds2 = new RectBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
                    intObjectMap.put(i5, new ResolvedSlot(semanticsNode2, rectBounds2));
                    List children = SemanticsNode.getChildrenOf(4, semanticsNode2);
                    // Children are visited last to first so that nodes drawn on top claim their area first
                    for (int size = children.size() - 1; -1 < size; size--) {
                        SemanticsData semanticsData2 = ((SemanticsNode) children.get(size)).getMergedData();
                        ConfigKey configKey2 = ConfigKeys2.PROP_CLEAR;
                        // Children whose merged data carries PROP_CLEAR are not visited, so
                        // neither they nor their subtrees get entries.
                        if (!semanticsData2.properties.contains(configKey2)) {
                            collectUncoveredNodes(typedHolder2, semanticsNode, intObjectMap, (SemanticsNode) children.get(size), typedHolder22);
                        }
                    }
                    // Children are visited before this node's area is removed, so they can still
                    // claim space inside it; the removal uses the full, unclipped rectangle, so in
                    // the example 50,50,150,150 leaves the uncovered area for the nodes visited
                    // after it.
                    if (isImportantForAccessibility(semanticsNode2)) {
                        // This node covers whatever lies beneath it
                        region2.op(rectBounds.left, rectBounds.top, rectBounds.right, rectBounds.bottom, Region.Op.DIFFERENCE);
                        return;
                    }
                    return;
                }
                // A fully covered merging node is still recorded, with its parent's bounds, or
                // DefaultRect if the parent is missing or not visible.
                if (semanticsNode2.isMergingDescendants) {
                    SemanticsNode parent2 = semanticsNode2.getParent();
                    ActionParams bounds2 = (parent2 == null || (semanticsConfig = parent2.configuration) == null || !semanticsConfig.isVisible()) ? DefaultRect : parent2.getBounds();
                    RectBounds rectBounds3 = GeometryUtils.toRectBounds(bounds2);
                    intObjectMap.put(i5, new ResolvedSlot(semanticsNode2, rectBounds3));
                    return;
                }
                // A fully covered non-merging node is recorded only if it is the root, and its
                // bounds then come from the empty scratch region left by the failed intersect.
                if (i5 == -1) {
                    Rect bounds3 = region.getBounds();
                    RectBounds rectBounds4 = new RectBounds(bounds3.left, bounds3.top, bounds3.right, bounds3.bottom);
                    intObjectMap.put(i5, new ResolvedSlot(semanticsNode2, rectBounds4));
                }
            }
        }
    }

    public static final void resetValue(MutableState mutableState) {
        mutableState.setValue(KotlinUnit.INSTANCE);
    }

    /**
     * True when the node has a coordinator reporting isValid, or when its own properties contain
     * PROP_INVISIBLE or PROP_HIDDEN; a node with no coordinator depends on those two properties
     * alone.
     */
    public static final boolean hasClearOrHiddenSemantics(SemanticsNode semanticsNode) {
        NodeCoordinator coordinator = semanticsNode.getCoordinator();
        SemanticsMap semanticsMap = semanticsNode.data.properties;
        return (coordinator != null ? coordinator.isValid() : false) || semanticsMap.contains(ConfigKeys2.PROP_INVISIBLE) || semanticsMap.contains(ConfigKeys2.PROP_HIDDEN);
    }

    /**
     * A node matching hasClearOrHiddenSemantics is not important; one that merges descendants is;
     * any other node is important when a key in its own property map has importantForAccessibility
     * set.
     */
    public static final boolean isImportantForAccessibility(SemanticsNode semanticsNode) {
        if (!hasClearOrHiddenSemantics(semanticsNode)) {
            SemanticsData data = semanticsNode.data;
            if (!data.mergesDescendants) {
                SemanticsMap properties = data.properties;
                // The map is scanned through its raw arrays: each metadata long holds control
                // bytes for eight slots, and a byte below 128 marks a used slot whose key sits at
                // index group * 8 + slot.
                Object[] keys = properties.keys;
                Object[] values = properties.values;
                long[] metadata = properties.metadata;
                // A metadata array shorter than two longs gives a negative lastGroup, so no group
                // is scanned and the result is false.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // Only groups holding at least one used slot are scanned
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // slotCount is 8 for every group before the last and 7 for the last:
                            // with lastGroup 1, group 0 gives ~(-1) = 0, shifted to 0, so 8, and
                            // group 1 gives ~0 = -1, whose sign bit shifted down is 1, so 7.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((0xffL & slots) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Object value = values[index];
                                    if (((ConfigKey) key).importantForAccessibility) {
                                        return true;
                                    }
                                }
                                // Shifting by 8 brings the next slot's control byte into the low
                                // byte.
                                slots >>= 8;
                            }
                            // Only the final group scans fewer than 8 slots, so the scan ends
                            // there.
                            if (slotCount != 8) {
                                return false;
                            }
                        }
                        if (group == lastGroup) {
                            return false;
                        }
                        group++;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Alternates characters starting with str when str is as long as str2 or one longer: "ace" and
     * "bd" give "abcde"; any other pair, such as "a" and "bc", reports "Invalid input received"
     * and returns null.
     */
    public static String interleave(String str, String str2) {
        int lengthDifference = str.length() - str2.length();
        if (lengthDifference >= 0 && lengthDifference <= 1) {
            StringBuilder sb = new StringBuilder(str.length() + str2.length());
            for (int i = 0; i < str.length(); i++) {
                sb.append(str.charAt(i));
                // When str is one longer, its last character has no partner and is appended alone.
                if (str2.length() > i) {
                    sb.append(str2.charAt(i));
                }
            }
            return sb.toString();
        }
        KotlinUnitLogger.reportError("Invalid input received");
        return null;
    }

    /**
     * Only 'A'–'Z' are changed, each to lower case by XOR with the space character (0x20), so 'B'
     * (0x42) becomes 'b' (0x62); lowercase letters and other characters are left as they are.
     */
    public static String toggleAsciiUpperCase(String str) {
        int length = str.length();
        int i = 0;
        while (true) {
            // When no uppercase letter is found, str itself is returned and no copy is made.
            if (i >= length) {
                break;
            }
            if (isUpperAsciiLetter(str.charAt(i))) {
                // The copy is made at the first uppercase letter and conversion continues from
                // that index, since the earlier characters were already checked.
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (isUpperAsciiLetter(c)) {
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
            i++;
        }
        return str;
    }

    /**
     * Changes 'a'–'z' to upper case by XOR with 0x20; '{' is the character right after 'z', so a
     * <= c < '{' covers exactly those letters, and str itself is returned when none occur.
     */
    public static String toUpperAsciiCase(String str) {
        int length = str.length();
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            char cCharAt = str.charAt(i);
            if ('a' > cCharAt || cCharAt >= '{') {
                i++;
            } else {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if ('a' <= c && c < '{') {
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * Compares ignoring case for ASCII letters only; any other characters must match exactly.
     */
    public static boolean equalsIgnoreCaseAscii(CharSequence charSequence, CharSequence charSequence2) {
        int length = charSequence.length();
        // The first length is read before the identity check, so a null first argument throws even
        // when both arguments are null.
        if (charSequence == charSequence2) {
            return true;
        }
        if (length != charSequence2.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char cCharAt = charSequence.charAt(i);
            char cCharAt2 = charSequence2.charAt(i);
            if (cCharAt != cCharAt2) {
                // OR with 0x20 turns an uppercase letter into its lowercase form, and subtracting
                // 97 gives 0–25 for letters: 'A' and 'a' both give 0 and match, '@' becomes '`'
                // (96) and wraps to 65535, and '[' becomes '{' and gives 26, so both of those
                // fail.
                char c = (char) ((cCharAt | ' ') - 97);
                if (c >= 26 || c != ((char) ((cCharAt2 | ' ') - 97))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * '[' is the character after 'Z', so this tests 'A' through 'Z'.
     */
    public static boolean isUpperAsciiLetter(char c) {
        return 'A' <= c && c < '[';
    }
}
