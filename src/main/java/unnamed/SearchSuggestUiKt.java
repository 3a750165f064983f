/*
 * Gathers level-gated logging helpers, a debug-string helper for continuations, and three Compose
 * functions for the search suggestion area. Each composable follows one protocol: open a keyed
 * group, fold per-parameter change bits into a mask, skip the body when the mask shows nothing
 * changed, otherwise emit layout nodes and remember callbacks in a fixed slot order, then attach a
 * listener that captures every argument. AnimatedSearchSuggest shows suggest content over a
 * background through a transition, ViewSuggestionContent hosts an Android view for a content
 * state, and SearchSuggestItem draws one history row.
 */
package unnamed;

import android.util.Log;

import java.util.List;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.R;

public abstract class SearchSuggestUiKt {
    /**
     * Global threshold shared by every log helper: a message prints when its level is at or above
     * this value (3 by default, the android.util.Log debug priority) or when Log.isLoggable
     * enables the tag. Setting it to 0 lets every level through.
     */
    public static int logLevel = 3;
    public static final int NONE = 0;
    public static final SharedLambda sharedLambda = new SharedLambda(26);

    /**
     * Short-circuits, so the platform check runs only when the level is below logLevel. With
     * logLevel 3, logDebug prints regardless of tag settings; with logLevel raised to 7, even
     * errors depend on Log.isLoggable(tag, 6).
     */
    public static boolean isLoggable(int level, String tag) {
        return logLevel <= level || Log.isLoggable(tag, level);
    }

    /**
     * Each wrapper passes the matching android.util.Log priority (3 debug, 4 info, 5 warn, 6
     * error) to isLoggable before writing.
     */
    public static void logDebug(String tag, String msg) {
        if (isLoggable(3, tag)) {
            Log.d(tag, msg);
        }
    }

    public static void logError(String tag, String msg) {
        if (isLoggable(6, tag)) {
            Log.e(tag, msg);
        }
    }

    public static void logInfo(String tag, String msg) {
        if (isLoggable(4, tag)) {
            Log.i(tag, msg);
        }
    }

    public static void logWarning(String tag, String msg) {
        if (isLoggable(5, tag)) {
            Log.w(tag, msg);
        }
    }

    public static void logWarningWithThrowable(String tag, String msg, Throwable t) {
        if (isLoggable(5, tag)) {
            Log.w(tag, msg, t);
        }
    }

    public static void logErrorWithThrowable(String tag, String msg, Throwable t) {
        if (isLoggable(6, tag)) {
            Log.e(tag, msg, t);
        }
    }

    /**
     * Hex form of the identity hash, independent of any overridden hashCode, used as the suffix in
     * debug strings.
     */
    public static final String identityHex(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }

    // Falls back to the class name when the continuation's own toString() fails.
    public static final String toDebugString(Continuation continuation) {
        // Wrappers of this type supply their own description, so no identity suffix is appended.
        if (continuation instanceof DispatchedWrapper) {
            return ((DispatchedWrapper) continuation).toString();
        }
        Object result;
        // Concatenation calls the continuation's toString(), which can throw; the failure is kept
        // as a ResultFailure instead of propagating.
        try {
            result = continuation + "@" + identityHex(continuation);
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        // When a failure was captured, the class name stands in for toString() so the result still
        // reads Name@hex; otherwise the concatenated string is returned unchanged.
        return (String) (ResultUtils.exceptionOrNull(result) != null ? continuation.getClass().getName() + "@" + identityHex(continuation) : result);
    }

    /**
     * The background lambda is always emitted inside an inner box, while the suggest lambda is
     * wrapped in a transition whose visibility follows showSuggest. Argument i carries the
     * caller's change bits, three bits per parameter above bit 0.
     */
    public static final void AnimatedSearchSuggest(KeyedItem3 keyedItem3, boolean showSuggest, SuggestState suggestState, OutlineShape suggestShape, ScrollMetrics scrollMetrics, ComposableLambda2 composableLambda2, ComposableLambda2 composableLambda22, SlotComposer composer, int i) {
        int i2;
        SlotComposerImpl composerImpl = (SlotComposerImpl) composer;
        // Opens the group that endRestartGroup closes at the end; the constant key identifies this
        // call site in the slot table.
        composerImpl.startGroup(1583651377);
        // Zero in a slot's two state bits means the caller did not know whether the argument
        // changed, so the composer is asked, giving 4 (changed) or 2 (same) in that slot. The 8
        // bit selects changedInstance, an identity comparison, over changed for keyedItem3.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composerImpl.changed(keyedItem3) : composerImpl.changedInstance(keyedItem3)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Each later slot is the same test shifted left by 3: 48/32/16, then 384/256/128, and so
        // on up to 12582912/8388608/4194304 for the last lambda.
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(showSuggest) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(suggestState) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(suggestShape) ? 2048 : 1024;
        }
        // The fifth slot tracks ColorValue.INSTANCE, which serves as the starting modifier below
        // rather than a caller argument.
        ColorValue colorValue = ColorValue.INSTANCE;
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changed(colorValue) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImpl.changed(scrollMetrics) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composerImpl.changedInstance(composableLambda2) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= composerImpl.changedInstance(composableLambda22) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of every slot's 'same' code (2+16+128+1024+8192+65536+524288+4194304)
        // and 4793491 adds bit 0, so the body runs when bit 0 is set or any slot reads changed or
        // unknown; otherwise skipToGroupEnd keeps the previous output.
        if (composerImpl.shouldExecute(i2 & 1, (4793491 & i2) != 4793490)) {
            // Remembered values are read by position, so the order of rememberedValue and
            // updateRememberedValue pairs must stay the same on every run; SharedHolder.shared
            // marks an empty slot.
            Object objRememberedValue2 = composerImpl.rememberedValue();
            EmptyMarker3 emptyMarker3 = SharedHolder.shared;
            if (objRememberedValue2 == emptyMarker3) {
                objRememberedValue2 = new VisibilityState(showSuggest);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            VisibilityState visibilityState = (VisibilityState) objRememberedValue2;
            // The state is created once from the first showSuggest and then updated on every run,
            // so the transition sees the current flag without a new state object.
            visibilityState.setVisible(showSuggest);
            boolean zChangedVisibility = composerImpl.changedInstance(visibilityState);
            int i4 = i2 & 896;
            int i5 = i2 & 14;
            // The effect lambda is rebuilt when the state instance differs, when suggestState's
            // slot reads 256, or when keyedItem3's slot reads 4 or, with its 8 bit set, a fresh
            // identity check reports a change.
            boolean zChangedEffect = zChangedVisibility | i4 == 256 | (i5 == 4 || (i2 & 8) != 0 && composerImpl.changedInstance(keyedItem3));
            Object objRememberedValue = composerImpl.rememberedValue();
            if (zChangedEffect || objRememberedValue == emptyMarker3) {
                objRememberedValue = new CoroutineLambda(visibilityState, suggestState, keyedItem3, null, 16);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // The effect is keyed by the constant Unit instance, not by the rebuilt lambda.
            EffectHelper.launchEffect(composerImpl, (Callback2) objRememberedValue, KotlinUnit.INSTANCE);
            // The same suggestState and keyedItem3 test, without the state instance, guards the
            // disposable-effect callback.
            boolean zChangedKeys = (i4 == 256) | (i5 == 4 || (i2 & 8) != 0 && composerImpl.changedInstance(keyedItem3));
            Object objRememberedValue1 = composerImpl.rememberedValue();
            if (zChangedKeys || objRememberedValue1 == emptyMarker3) {
                objRememberedValue1 = new StateUpdateFunction(suggestState, keyedItem3, 0);
                composerImpl.updateRememberedValue(objRememberedValue1);
            }
            EffectHelper.disposableEffect(KotlinUnit.INSTANCE, (Callback1) objRememberedValue1, composerImpl);
            long colors = ThemeHolder.colors(composerImpl).surface;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            Object obj = objRememberedValue3;
            if (objRememberedValue3 == emptyMarker3) {
                // Both holders start from 0 and are stored once, never rebuilt; both go to the
                // draw lambda, the first also to the layout callback on the inner box and the
                // second to the content lambda.
                obj = androidx.compose.runtime.d.f(0);
                composerImpl.updateRememberedValue(obj);
            }
            ListStateHolder listStateHolder = (ListStateHolder) obj;
            Object objRememberedValue4 = composerImpl.rememberedValue();
            Object obj2 = objRememberedValue4;
            if (objRememberedValue4 == emptyMarker3) {
                obj2 = androidx.compose.runtime.d.f(0);
                composerImpl.updateRememberedValue(obj2);
            }
            ListStateHolder listStateHolder2 = (ListStateHolder) obj2;
            // Target is 1f while shown and 0f while hidden; the animated state feeds both the
            // background draw lambda and the content lambda.
            AnimatedFloat stateAnimateFloat = AnimateSupportKt.animateFloat(showSuggest ? 1.0f : 0.0f, MenuComposables.createDefaultParams(0.0f, 400.0f, null, 5), null, composerImpl, 48, 28);
            Modifier2 modifier2A = androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(colorValue, 1.0f), null, 3);
            int i6 = i2 & 7168;
            boolean z3 = i6 == 2048;
            int i7 = i2 & 458752;
            // i6 == 2048 and i7 == 131072 mean suggestShape and scrollMetrics were reported
            // changed; with the animation state and surface colour they decide whether DrawLambda,
            // which captures all of them, is rebuilt.
            boolean zChanged = z3 | (i7 == 131072) | composerImpl.changed(stateAnimateFloat) | composerImpl.changed(colors);
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue5 == emptyMarker3) {
                objRememberedValue5 = new DrawLambda(suggestShape, scrollMetrics, colors, listStateHolder, listStateHolder2, stateAnimateFloat);
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            // The draw modifier wraps the sized base first, and the scrollMetrics modifier is
            // applied on top of that chain.
            Modifier2 modifier2L = androidx.compose.foundation.layout.a.l(androidx.compose.ui.draw.a.a(modifier2A, (Callback1) objRememberedValue5), scrollMetrics);
            RememberCache rememberCacheA = ColumnLayout.measurePolicy(ArrangementUtils.spaceBetweenArranger, WebViewHelper.START_HALF_BIAS, composerImpl, 0);
            int currentCompositionKey = ComposeUtils7.currentCompositionKey(composerImpl);
            ScopeHolder3 scopeHolder3CompositionLocalMap = composerImpl.compositionLocalMap();
            Modifier2 modifier2G = ModifierHelper.materialize(composerImpl, modifier2L);
            SharedConfigHolder.INSTANCE.getClass();
            NodeConstructor nodeConstructor = Keys.constructor;
            // Node pattern used for every layout here: create the node on first insertion or reuse
            // the existing one, then push measure policy, composition locals, key hash and
            // modifier in that order.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.setMeasurePolicy, rememberCacheA);
            JsonErrorsKt.updateState(composerImpl, Keys.setLocalMap, scopeHolder3CompositionLocalMap);
            NodeSetter keyHashSetter = Keys.setKeyHash;
            // The key hash is written only on insertion or when the stored value differs, so
            // unchanged recompositions skip the update.
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositionKey))) {
                Hashing.setIfChanged(currentCompositionKey, composerImpl, currentCompositionKey, keyHashSetter);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.setModifier, modifier2G);
            Object objRememberedValue6 = composerImpl.rememberedValue();
            Object obj3 = objRememberedValue6;
            if (objRememberedValue6 == emptyMarker3) {
                obj3 = new IndexedInvoker(listStateHolder, 0);
                composerImpl.updateRememberedValue(obj3);
            }
            // The inner box gets the layout callback built from the first holder.
            Modifier2 modifier2F = androidx.compose.ui.layout.a.f(colorValue, (Callback1) obj3);
            BoxLayout2 boxLayout2LookupToken = BoxLayouts.lookupToken(WebViewHelper.TOP_START, false);
            int currentCompositionKey2 = ComposeUtils7.currentCompositionKey(composerImpl);
            ScopeHolder3 scopeHolder3CompositionLocalMap2 = composerImpl.compositionLocalMap();
            Modifier2 modifier2G2 = ModifierHelper.materialize(composerImpl, modifier2F);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.setMeasurePolicy, boxLayout2LookupToken);
            JsonErrorsKt.updateState(composerImpl, Keys.setLocalMap, scopeHolder3CompositionLocalMap2);
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositionKey2))) {
                Hashing.setIfChanged(currentCompositionKey2, composerImpl, currentCompositionKey2, keyHashSetter);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.setModifier, modifier2G2);
            // (i2 >> 18) & 14 moves composableLambda2's slot (bits 19 to 21) into the callee's
            // first slot; a changed lambda has 1048576 there, and 1048576 >> 18 = 4, the 'changed'
            // code.
            ComposeHelpers6.drawWithOffset((i2 >> 18) & 14, composableLambda2, composerImpl, true);
            // Exit combines the exit transition with a shrink transition; the content lambda gets
            // the animated float, the second holder and composableLambda22.
            androidx.compose.animation.a.d(visibilityState, null, AnimationSpecs.enterTransition(null, 3), AnimationSpecs.exitTransition(null, 3).plus(AnimationSpecs.shrinkTransition(13)), null, HomeScreenComposables.composableLambda(-1540773341, new ComposableSwitchLambda(stateAnimateFloat, 3, listStateHolder2, composableLambda22), composerImpl), composerImpl, 1600518);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null result means nothing here can restart this call; otherwise the listener captures
        // every argument and the original i so the function can be run again with the same inputs.
        BindingState bindingStateEndRestartGroup = composerImpl.endRestartGroup();
        if (bindingStateEndRestartGroup != null) {
            bindingStateEndRestartGroup.listener = new RecomposeAction(keyedItem3, showSuggest, suggestState, suggestShape, scrollMetrics, composableLambda2, composableLambda22, i);
        }
    }

    /**
     * Draws a divider and a view-interop host on a themed background column; a ContentMarker state
     * returns before emitting any node.
     */
    public static final void ViewSuggestionContent(Modifier2 modifier2, ContentState contentState, Callback1 suggestionClickAction, SlotComposer composer, int i) {
        SlotComposerImpl composerImpl = (SlotComposerImpl) composer;
        composerImpl.startGroup(25088913);
        // Both state bits of the first slot are set, so modifier2 is never compared; contentState
        // uses changed (32/16) and the click action changedInstance (256/128). The skip value 146
        // = 2+16+128 means all three are the same, and 147 adds bit 0.
        int i2 = i | 6 | (composerImpl.changed(contentState) ? 32 : 16) | (composerImpl.changedInstance(suggestionClickAction) ? 256 : 128);
        BindingState bindingStateEndRestartGroup;
        Modifier2 modifier22;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            ColorValue colorValue = ColorValue.INSTANCE;
            // This early exit still closes the restart group and installs a listener with
            // ColorValue.INSTANCE in place of modifier2 and variant 0 before returning.
            if (contentState instanceof ContentMarker) {
                bindingStateEndRestartGroup = composerImpl.endRestartGroup();
                if (bindingStateEndRestartGroup != null) {
                    bindingStateEndRestartGroup.listener = new RecomposeFunction(colorValue, contentState, suggestionClickAction, i, 0);
                }
                return;
            }
            ThemeBrush themeBrush = ThemeHolder.brushes(composerImpl).background;
            ShapeFactory shapeFactory = ScopeListener.cornerShape;
            Modifier2 modifier2H = androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(BackgroundUtils.background(colorValue, shapeFactory, themeBrush), 1.0f), null, 3);
            RememberCache rememberCacheA = ColumnLayout.measurePolicy(ArrangementUtils.spaceBetweenArranger, WebViewHelper.START_HALF_BIAS, composerImpl, 0);
            int currentCompositionKey = ComposeUtils7.currentCompositionKey(composerImpl);
            ScopeHolder3 scopeHolder3CompositionLocalMap = composerImpl.compositionLocalMap();
            Modifier2 modifier2G = ModifierHelper.materialize(composerImpl, modifier2H);
            SharedConfigHolder.INSTANCE.getClass();
            NodeConstructor nodeConstructor = Keys.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.setMeasurePolicy, rememberCacheA);
            JsonErrorsKt.updateState(composerImpl, Keys.setLocalMap, scopeHolder3CompositionLocalMap);
            NodeSetter keyHashSetter = Keys.setKeyHash;
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositionKey))) {
                Hashing.setIfChanged(currentCompositionKey, composerImpl, currentCompositionKey, keyHashSetter);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.setModifier, modifier2G);
            Divider.draw(null, 1.0f, ThemeHolder.colors(composerImpl).dividerColor, composerImpl, 48, 1);
            // A fixed colour constant is used only when needsBackground reports true; otherwise
            // the box background is transparent.
            long backgroundColor = ComposeUiUtils.needsBackground(composerImpl) ? ColorMath.toHighBits(4291349196L) : ColorConstants.TRANSPARENT;
            Modifier2 modifier2B = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(colorValue, 1.0f), null, 3), backgroundColor, shapeFactory);
            BoxLayout2 boxLayout2LookupToken = BoxLayouts.lookupToken(WebViewHelper.TOP_START, false);
            int currentCompositionKey2 = ComposeUtils7.currentCompositionKey(composerImpl);
            ScopeHolder3 scopeHolder3CompositionLocalMap2 = composerImpl.compositionLocalMap();
            Modifier2 modifier2G2 = ModifierHelper.materialize(composerImpl, modifier2B);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.setMeasurePolicy, boxLayout2LookupToken);
            JsonErrorsKt.updateState(composerImpl, Keys.setLocalMap, scopeHolder3CompositionLocalMap2);
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositionKey2))) {
                Hashing.setIfChanged(currentCompositionKey2, composerImpl, currentCompositionKey2, keyHashSetter);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.setModifier, modifier2G2);
            Modifier2 modifier2A3 = androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.r(androidx.compose.foundation.layout.b.a.a(colorValue, WebViewHelper.CENTER), 0.0f, 360.0f, 1), 1.0f), 4.5f);
            Object objRememberedValue8 = composerImpl.rememberedValue();
            EmptyMarker3 emptyMarker3 = SharedHolder.shared;
            Object obj = objRememberedValue8;
            // The factory singleton is stored once and never replaced.
            if (objRememberedValue8 == emptyMarker3) {
                obj = ViewFactory.INSTANCE;
                composerImpl.updateRememberedValue(obj);
            }
            Callback1 viewFactory = (Callback1) (KotlinFunctionModifiers) obj;
            // i3 == 32 means contentState was reported changed; the two callbacks capture
            // contentState and are rebuilt only then, differing by index 0 or 1.
            int i3 = i2 & 112;
            boolean zChanged = i3 == 32;
            Object objRememberedValue9 = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue9 == emptyMarker3) {
                objRememberedValue9 = new IndexedAction(contentState, 0);
                composerImpl.updateRememberedValue(objRememberedValue9);
            }
            Callback1 function12 = (Callback1) objRememberedValue9;
            boolean zChanged2 = i3 == 32;
            Object objRememberedValue10 = composerImpl.rememberedValue();
            if (zChanged2 || objRememberedValue10 == emptyMarker3) {
                objRememberedValue10 = new IndexedAction(contentState, 1);
                composerImpl.updateRememberedValue(objRememberedValue10);
            }
            Callback1 function13 = (Callback1) objRememberedValue10;
            // The third callback also captures suggestionClickAction, whose slot reads 256 when it
            // changed.
            boolean zChanged3 = (i3 == 32) | ((i2 & 896) == 256);
            Object objRememberedValue11 = composerImpl.rememberedValue();
            if (zChanged3 || objRememberedValue11 == emptyMarker3) {
                objRememberedValue11 = new LambdaDispatcher2(18, contentState, suggestionClickAction);
                composerImpl.updateRememberedValue(objRememberedValue11);
            }
            androidx.compose.ui.viewinterop.a.b(viewFactory, modifier2A3, function12, function13, (Callback1) objRememberedValue11, composerImpl, 6, 0);
            // The two endGroup calls close the inner box and then the outer column, in reverse
            // order of opening.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
            // On the executed path the listener receives ColorValue.INSTANCE instead of the
            // caller's modifier; only the skipped path forwards modifier2.
            modifier22 = colorValue;
        } else {
            composerImpl.skipToGroupEnd();
            modifier22 = modifier2;
        }
        bindingStateEndRestartGroup = composerImpl.endRestartGroup();
        if (bindingStateEndRestartGroup == null) {
            return;
        }
        bindingStateEndRestartGroup.listener = new RecomposeFunction(modifier22, contentState, suggestionClickAction, i, 1);
    }

    /**
     * Draws one history row 44 high: clock icon, keyword, date and an action button. The row's
     * click callback is built from function22, searchHistory and i; the button's from function2,
     * searchHistory and i.
     */
    public static final void SearchSuggestItem(Modifier2 modifier2, SearchHistory searchHistory, int i, Callback2 function2, Callback2 function22, SlotComposer composer, int i2) {
        // Read before the group opens, so a null searchHistory throws before any slot is touched.
        List segments = searchHistory.segments;
        SlotComposerImpl composerImpl = (SlotComposerImpl) composer;
        composerImpl.startGroup(966385001);
        // The first slot is forced as in ViewSuggestionContent; searchHistory uses 32/16, i
        // 256/128, function2 2048/1024 and function22 16384/8192. 9362 = 2+16+128+1024+8192 is all
        // same, and 9363 adds bit 0.
        int i9 = i2 | 6 | (composerImpl.changedInstance(searchHistory) ? 32 : 16) | (composerImpl.changed(i) ? 256 : 128) | (composerImpl.changedInstance(function2) ? 2048 : 1024) | (composerImpl.changedInstance(function22) ? 16384 : 8192);
        Modifier2 modifier22;
        if (composerImpl.shouldExecute(i9 & 1, (i9 & 9363) != 9362)) {
            String str2;
            // Fewer than two segments gives an empty description; with three or more only the
            // first two are used, so [a, b, c] formats a and b.
            if (segments.size() >= 2) {
                // Separate replaceable group keys keep the two branches in their own slot groups,
                // so switching branches replaces slots instead of misreading them.
                composerImpl.startReplaceableGroup(410055543);
                str2 = ComposeHelpers3.formattedString(R.string.search_suggest_date_description, new Object[]{segments.get(0), segments.get(1)}, composerImpl);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(410217735);
                composerImpl.endGroup(false);
                str2 = "";
            }
            ColorValue colorValue = ColorValue.INSTANCE;
            Modifier2 modifier28 = androidx.compose.foundation.layout.d.d(colorValue, 44.0f);
            String strG = ComposeHelpers3.stringResource(R.string.search_suggest_accessibility, composerImpl);
            SemanticRole semanticRole = new SemanticRole(0);
            int i3 = i9 & 112;
            int i5 = i9 & 896;
            // Rebuilt when function22's slot reads 16384, when searchHistory's slot or a fresh
            // identity check reports a change, or when i's slot reads 256.
            boolean zChanged = ((i9 & 57344) == 16384) | (i3 == 32 || composerImpl.changedInstance(searchHistory)) | (i5 == 256);
            Object objRememberedValue5 = composerImpl.rememberedValue();
            EmptyMarker3 emptyMarker3 = SharedHolder.shared;
            if (zChanged || objRememberedValue5 == emptyMarker3) {
                objRememberedValue5 = new DeferredActionTask(function22, searchHistory, i, 9);
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            Modifier2 modifier2E = androidx.compose.foundation.a.e(modifier28, false, strG, semanticRole, (Callback) objRememberedValue5, 1);
            BiasHolder biasHolder = WebViewHelper.CENTER_BIAS;
            TextStyleHolder textStyleHolderRememberValue = RememberCache2.rememberValue(ArrangementUtils.centerArranger, biasHolder, composerImpl, 48);
            int currentCompositionKey = ComposeUtils7.currentCompositionKey(composerImpl);
            ScopeHolder3 scopeHolder3CompositionLocalMap = composerImpl.compositionLocalMap();
            Modifier2 modifier2G = ModifierHelper.materialize(composerImpl, modifier2E);
            SharedConfigHolder.INSTANCE.getClass();
            NodeConstructor nodeConstructor = Keys.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.setMeasurePolicy, textStyleHolderRememberValue);
            JsonErrorsKt.updateState(composerImpl, Keys.setLocalMap, scopeHolder3CompositionLocalMap);
            NodeSetter keyHashSetter = Keys.setKeyHash;
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositionKey))) {
                Hashing.setIfChanged(currentCompositionKey, composerImpl, currentCompositionKey, keyHashSetter);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.setModifier, modifier2G);
            Spacers.spacerWithPadding(16.0f, composerImpl, 6);
            IconHelper.render(PainterResources.loadVectorResource(R.drawable.ic_clock, 0, composerImpl), null, composerImpl, 0);
            // The keyword takes all width left after its 8 start padding (weight 1, filling),
            // leaving the date and button at their natural size.
            Modifier2 modifier2I = androidx.compose.foundation.layout.a.q(StringBuilderUtils.weight(1.0f, androidx.compose.foundation.layout.d.c(colorValue, 1.0f), true), 8.0f, 0.0f, 0.0f, 0.0f, 14);
            String keyword = searchHistory.keyword;
            TypographyStyle defaultStyle = TypographyStyle.DEFAULT;
            long sp = DimensionUtils.toSp(17.0f, composerImpl);
            Text.draw(keyword, modifier2I, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, StringUtils.annotatedStyle(TypographyStyle.copyOf(defaultStyle, ThemeHolder.colors(composerImpl).primaryText, sp, null, null, 0L, 0, 0L, null, null, 16777212), false), composerImpl, 0, 3120, 55292);
            Modifier2 modifier2I2 = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.u(colorValue, null, 3), 8.0f, 0.0f, 0.0f, 0.0f, 14);
            // The semantics callback depends only on str2, so it is rebuilt only when that string
            // changes.
            boolean zChanged2 = composerImpl.changed(str2);
            Object objRememberedValue6 = composerImpl.rememberedValue();
            if (zChanged2 || objRememberedValue6 == emptyMarker3) {
                objRememberedValue6 = new DescriptionSemantics(str2, 6);
                composerImpl.updateRememberedValue(objRememberedValue6);
            }
            Modifier2 modifier2B = SemanticsModifiers.semantics(modifier2I2, false, (Callback1) objRememberedValue6);
            String date = searchHistory.date;
            long sp2 = DimensionUtils.toSp(14.0f, composerImpl);
            Text.draw(date, modifier2B, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, StringUtils.annotatedStyle(TypographyStyle.copyOf(defaultStyle, ThemeHolder.colors(composerImpl).secondaryText, sp2, null, null, 0L, 0, 0L, null, null, 16777212), false), composerImpl, 0, 3072, 57340);
            // (i9 & 7168) == 2048 means function2 was reported changed.
            boolean zChanged3 = (i3 == 32 || composerImpl.changedInstance(searchHistory)) | ((i9 & 7168) == 2048) | (i5 == 256);
            Object objRememberedValue7 = composerImpl.rememberedValue();
            if (zChanged3 || objRememberedValue7 == emptyMarker3) {
                objRememberedValue7 = new SearchItemAction(function2, searchHistory, i);
                composerImpl.updateRememberedValue(objRememberedValue7);
            }
            HomeFeedSlotMapper.actionButton((SearchItemAction) objRememberedValue7, null, searchHistory.keyword, null, composerImpl, 0, 10);
            Spacers.spacerWithPadding(8.0f, composerImpl, 6);
            composerImpl.endGroup(true);
            modifier22 = colorValue;
        } else {
            composerImpl.skipToGroupEnd();
            modifier22 = modifier2;
        }
        BindingState bindingStateEndRestartGroup = composerImpl.endRestartGroup();
        if (bindingStateEndRestartGroup != null) {
            // As in the other composables, the listener gets ColorValue.INSTANCE or the caller's
            // modifier, plus the original i2.
            bindingStateEndRestartGroup.listener = new SuggestItemUpdater(modifier22, searchHistory, i, function2, function22, i2);
        }
    }
}
