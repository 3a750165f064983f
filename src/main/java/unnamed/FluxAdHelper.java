/*
 * Composable UI around a Flux player, plus two plain helpers. FluxAdContent lays out a fixed
 * skeleton of placeholder blocks. TitledMessage hosts a player view for the presenter's item and
 * runs FluxPlayerEffect, which starts and disposes playback effects from settings, auto-play and
 * lifecycle state. RoundedSurface draws each placeholder block: a box clipped to a shape and
 * filled with the current placeholder color. findBestPlayableItem picks a FluxPlayer item by
 * offset and visibility thresholds, and updateBadgeVisibility switches between text and badge.
 * Each composable folds its arguments' change state into a bitmask and ends by setting a listener
 * on the recompose scope that holds the same arguments.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.tellador.flux.player.FluxPlayer;
import com.tellador.flux.player.view.FluxPlayerViewKt;

import net.daum.android.daum.core.ui.widget.AdBadgeSuffixTextView;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class FluxAdHelper {

    /**
     * Passed to layout.a.l in both FluxAdContent and TitledMessage, so both surfaces use the same
     * four insets.
     */
    public static final PaddingInsets contentPadding = new PaddingInsets(16.0f, 16.0f, 16.0f, 24.0f);

    /**
     * Emits six RoundedSurface blocks inside nested layout nodes; function0 feeds a remembered
     * state, and i carries the caller's change bits.
     */
    public static final void FluxAdContent(int i, j84 composer, p97 function0, Modifier2 modifier2) {
        // Throws NullPointerException when function0 is null, before any composer work.
        function0.getClass();
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-1194958521);
        // The low group gets 4 when function0 differs from its stored value and 2 otherwise; the
        // caller's bits in i are ORed in.
        final int i2 = (composerImpl.h(function0) ? 4 : 2) | i;
        // When P returns false, only S() runs and the whole tree is skipped, but the recompose
        // listener below is still set.
        if (!composerImpl.P(i2 & 1, (i2 & 19) != 18)) {
            composerImpl.S();
        } else {
            // The value from M() is reused unless a2 changed or the slot holds the
            // SharedHolder.shared empty marker; only then is a new StateSetterLambda built and
            // passed to i0.
            p8c a2 = androidx.compose.runtime.d.k(function0, composerImpl);
            boolean f = composerImpl.f(a2);
            Object M2 = composerImpl.M();
            if (f || M2 == SharedHolder.shared) {
                M2 = new StateSetterLambda(a2, 13);
                composerImpl.i0(M2);
            }
            s97 s97Var = (s97) M2;

            Modifier2 l = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c(androidx.compose.ui.layout.a.e(modifier2, s97Var), 1.0f), ThemeLocals.getColors(composerImpl).background, ScopeListener.defaultShape), contentPadding);
            y31 startHalf = AlignmentPresets.horizontalStart;
            ArrangementStrategy spaceBetweenArranger = ArrangementUtils.spaceBetweenArranger;
            // Every layout node repeats one sequence: compute its policy, key and scope holder,
            // materialize the modifier, create the node with k(provider) when composerImpl.S is
            // set or run l0() otherwise, then push policy, scope holder, key hash and modifier
            // through NodeUpdater.
            p23 rememberArgs = RememberCache.rememberArgs(spaceBetweenArranger, startHalf, composerImpl, 0);
            int currentCompositionKey = CompositionKeys.currentCompositionKey(composerImpl);
            ScopeHolder3 scopeHolder1 = composerImpl.l();
            Modifier2 modifier = ModifierMaterializer.materialize(composerImpl, l);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 provider = Keys.constructor;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(provider);
            } else {
                composerImpl.l0();
            }
            NodeUpdater.updateState(composerImpl, Keys.setPolicy, rememberArgs);
            NodeUpdater.updateState(composerImpl, Keys.setScopeHolder, scopeHolder1);
            NodeSetter set = Keys.setKeyHash;
            // The key hash is written only while creating a node or when the stored value differs
            // from the current key, so unchanged nodes are not rewritten.
            if (composerImpl.S || !UiComposablesKt.areEqual(composerImpl.M(), currentCompositionKey)) {
                Hashing.updateKeyHash(currentCompositionKey, composerImpl, currentCompositionKey, set);
            }
            NodeUpdater.updateState(composerImpl, Keys.setModifier, modifier);
            // This node nests inside the first and holds the leading block next to the text
            // column.
            TextStyleHolder rememberValue = RememberCache2.rememberValue(ArrangementUtils.centerArranger, AlignmentPresets.verticalTop, composerImpl, 0);
            int currentCompositionKey2 = CompositionKeys.currentCompositionKey(composerImpl);
            ScopeHolder3 scopeHolder2 = composerImpl.l();
            Modifier2 modifier2_r = ModifierMaterializer.materialize(composerImpl, AddressBarItemClickListener.INSTANCE);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(provider);
            } else {
                composerImpl.l0();
            }
            NodeUpdater.updateState(composerImpl, Keys.setPolicy, rememberValue);
            NodeUpdater.updateState(composerImpl, Keys.setScopeHolder, scopeHolder2);
            if (composerImpl.S || !UiComposablesKt.areEqual(composerImpl.M(), currentCompositionKey2)) {
                Hashing.updateKeyHash(currentCompositionKey2, composerImpl, currentCompositionKey2, set);
            }
            NodeUpdater.updateState(composerImpl, Keys.setModifier, modifier2_r);
            // Passing 0 as the last argument keeps this 36 percent shape; the calls that pass null
            // with 2 get RoundedSurface's 4-unit rounding instead.
            RoundedSurface(androidx.compose.foundation.layout.d.k(AddressBarItemClickListener.INSTANCE, 36.0f), PercentShapes.ofPercent(36), composerImpl, 6, 0);
            y8m.a(10.0f, composerImpl, 6);
            p23 rememberArgs2 = RememberCache.rememberArgs(spaceBetweenArranger, startHalf, composerImpl, 0);
            int currentCompositionKey3 = CompositionKeys.currentCompositionKey(composerImpl);
            ScopeHolder3 scopeHolder3 = composerImpl.l();
            Modifier2 modifier3 = ModifierMaterializer.materialize(composerImpl, AddressBarItemClickListener.INSTANCE);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(provider);
            } else {
                composerImpl.l0();
            }
            NodeUpdater.updateState(composerImpl, Keys.setPolicy, rememberArgs2);
            NodeUpdater.updateState(composerImpl, Keys.setScopeHolder, scopeHolder3);
            if (composerImpl.S || !UiComposablesKt.areEqual(composerImpl.M(), currentCompositionKey3)) {
                Hashing.updateKeyHash(currentCompositionKey3, composerImpl, currentCompositionKey3, set);
            }
            NodeUpdater.updateState(composerImpl, Keys.setModifier, modifier3);
            Modifier2 q = androidx.compose.foundation.layout.a.q(AddressBarItemClickListener.INSTANCE, 0.0f, 3.0f, 0.0f, 0.0f, 13);
            TextStyleHolder rememberValue2 = RememberCache2.rememberValue(ArrangementUtils.centerArranger, AlignmentPresets.verticalCenter, composerImpl, 48);
            int currentCompositionKey4 = CompositionKeys.currentCompositionKey(composerImpl);
            ScopeHolder3 scopeHolder4 = composerImpl.l();
            Modifier2 modifier4 = ModifierMaterializer.materialize(composerImpl, q);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(provider);
            } else {
                composerImpl.l0();
            }
            NodeUpdater.updateState(composerImpl, Keys.setPolicy, rememberValue2);
            NodeUpdater.updateState(composerImpl, Keys.setScopeHolder, scopeHolder4);
            if (composerImpl.S || !UiComposablesKt.areEqual(composerImpl.M(), currentCompositionKey4)) {
                Hashing.updateKeyHash(currentCompositionKey4, composerImpl, currentCompositionKey4, set);
            }
            NodeUpdater.updateState(composerImpl, Keys.setModifier, modifier4);
            RoundedSurface(androidx.compose.foundation.layout.d.m(AddressBarItemClickListener.INSTANCE, 96.0f, 16.0f), null, composerImpl, 6, 2);
            y8m.a(6.0f, composerImpl, 6);
            RoundedSurface(androidx.compose.foundation.layout.d.m(AddressBarItemClickListener.INSTANCE, 23.0f, 16.0f), null, composerImpl, 6, 2);
            // Closes the node holding the two short blocks, so the next node stacks after them
            // inside the same parent.
            composerImpl.p(true);
            Modifier2 q2 = androidx.compose.foundation.layout.a.q(AddressBarItemClickListener.INSTANCE, 2.0f, 9.0f, 0.0f, 0.0f, 12);
            p23 rememberArgs3 = RememberCache.rememberArgs(spaceBetweenArranger, startHalf, composerImpl, 0);
            int currentCompositionKey5 = CompositionKeys.currentCompositionKey(composerImpl);
            ScopeHolder3 scopeHolder5 = composerImpl.l();
            Modifier2 modifier5 = ModifierMaterializer.materialize(composerImpl, q2);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(provider);
            } else {
                composerImpl.l0();
            }
            NodeUpdater.updateState(composerImpl, Keys.setPolicy, rememberArgs3);
            NodeUpdater.updateState(composerImpl, Keys.setScopeHolder, scopeHolder5);
            if (composerImpl.S || !UiComposablesKt.areEqual(composerImpl.M(), currentCompositionKey5)) {
                Hashing.updateKeyHash(currentCompositionKey5, composerImpl, currentCompositionKey5, set);
            }
            NodeUpdater.updateState(composerImpl, Keys.setModifier, modifier5);
            RoundedSurface(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(AddressBarItemClickListener.INSTANCE, 1.0f), 17.0f), null, composerImpl, 6, 2);
            y8m.c(5.0f, composerImpl, 6);
            RoundedSurface(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(AddressBarItemClickListener.INSTANCE, 0.6f), 17.0f), null, composerImpl, 6, 2);
            y8m.c(18.0f, composerImpl, 6);
            // The last, full-width block gets 1.91 through layout.a.d and an explicit 8-unit
            // rounded corner shape.
            RoundedSurface(androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.c(AddressBarItemClickListener.INSTANCE, 1.0f), 1.91f), CornerSpecs.rounded(8.0f), composerImpl, 6, 0);
            // These four calls close the four nodes still open, innermost first; dropping one
            // would leave the node tree unbalanced.
            composerImpl.p(true);
            composerImpl.p(true);
            composerImpl.p(true);
            composerImpl.p(true);
        }
        // Reached on both the skip path and the full path; the RecomposeFluxAd listener holds
        // function0, modifier2 and i so a restart can repeat this call.
        BindingState recomposeScope = composerImpl.s();
        if (recomposeScope != null) {
            recomposeScope.listener = new RecomposeFluxAd(function0, modifier2, i, 4);
        }
    }

    /**
     * Asks FluxPlayer for the best item at a position scaled by offsetPercent and returns it only
     * if it is visible enough.
     */
    public static final String findBestPlayableItem(Settings2 settings2, String str, int i) {
        FluxPlayer player = FluxPlayer.INSTANCE;
        // offsetPercent is clamped to 0..100 and inverted: with an offset of 25 and i of 800, the
        // position is 0.75 * 800 = 600, and an areaPercent of 40 becomes 0.4.
        String findBestItem = player.findBestItem((1.0f - (MathUtil.clamp(settings2.offsetPercent, 0.0f, 100.0f) / 100.0f)) * i, settings2.areaPercent / 100.0f, str);
        // A null from findBestItem, or a visible fraction below minVisiblePercent / 100, yields
        // null; with a minimum of 50, a fraction of 0.4 fails.
        if (findBestItem != null && player.getItemVisibleFraction(findBestItem) >= (settings2.minVisiblePercent / 100.0f)) {
            return findBestItem;
        }
        return null;
    }

    /**
     * Hosts a player view for overlayPresenter's item: it remembers a view slot and an overlay
     * flag per presenter, runs FluxPlayerEffect when an item exists, and passes the callbacks to
     * the view-interop call.
     */
    public static final void TitledMessage(final String str, final OverlayPresenter overlayPresenter, final ActionParams actionParams, final BinaryInvoker binaryInvoker, final s97 function1, final s97 function12, Modifier2 modifier2, j84 composer, final int i) {
        // These checks throw NullPointerException before any composer work; binaryInvoker and
        // modifier2 are not checked.
        str.getClass();
        overlayPresenter.getClass();
        actionParams.getClass();
        function1.getClass();
        function12.getClass();
        q84 composerImpl = (q84) composer;
        composerImpl.a0(185100873);
        // Each parameter takes one 3-bit group, from 4 or 2 for str up to 131072 or 65536 for
        // function12; the caller's flags in i are ORed in.
        final int i2 = i | (composerImpl.f(str) ? 4 : 2) | (composerImpl.h(overlayPresenter) ? 32 : 16) | (composerImpl.f(actionParams) ? 256 : 128) | (composerImpl.h(binaryInvoker) ? 2048 : 1024) | (composerImpl.h(function1) ? 16384 : 8192) | (composerImpl.h(function12) ? 131072 : 65536);
        // If P returns false, only S() runs; the restart listener below is still set.
        if (!composerImpl.P(i2 & 1, (599187 & i2) != 599186)) {
            composerImpl.S();
        } else {
            PlayerItem playerItemH = overlayPresenter.getPlayerItem();
            View view = (View) composerImpl.j(AndroidCompositionLocals_androidKt.f);
            // The ViewSlot and the flag that starts as false are both rebuilt whenever
            // overlayPresenter differs, so a new presenter begins with a fresh slot and an unset
            // flag.
            boolean f = composerImpl.f(overlayPresenter);
            Object M = composerImpl.M();
            EmptyMarker3 empty = SharedHolder.shared;
            Object viewSlot = M;
            if (f || M == empty) {
                ViewSlot viewSlot2 = new ViewSlot(view);
                composerImpl.i0(viewSlot2);
                viewSlot = viewSlot2;
            }
            ViewSlot viewSlot3 = (ViewSlot) viewSlot;
            Object obj = empty;
            boolean f2 = composerImpl.f(overlayPresenter);
            Object M2 = composerImpl.M();
            Object obj2 = M2;
            if (f2 || M2 == empty) {
                Object mutableState = androidx.compose.runtime.d.i(Boolean.FALSE);
                composerImpl.i0(mutableState);
                obj2 = mutableState;
            }
            p8c mutableState2 = (p8c) obj2;
            // scopeId may be null; it is one of the inputs compared when the overlay runner is
            // cached.
            String scopeId = (String) composerImpl.j(FluxPlayerViewKt.getLocalFluxScopeId());
            // Both branches pair a Y call with its own key and a p(false), so a matching pair runs
            // whether or not a player item exists.
            if (playerItemH != null) {
                composerImpl.Y(-397356531);
                // The effect gets the slot's state and the overlay flag; it stops early when the
                // settings or scope id local is missing.
                FluxPlayerEffect(playerItemH, viewSlot3.state, mutableState2, composerImpl, 0);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-397191239);
                composerImpl.p(false);
            }
            Modifier2 l = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(modifier2, 1.0f), null, 3), ThemeLocals.getColors(composerImpl).background, ScopeListener.defaultShape), contentPadding);
            l.getClass();
            // Wraps the padded background with the action from actionParams and a ComposeHelpers
            // built from binaryInvoker and str; the player layout callback is added after it.
            Modifier2 modifier2A = ActionModifiers.withAction(l, actionParams, new ComposeHelpers(binaryInvoker, str, 3), 2);
            Modifier2 modifier2D = AddressBarItemClickListener.INSTANCE;
            // The ViewSlotLambda callback is added only when an item exists; otherwise modifier2D
            // stays the bare AddressBarItemClickListener.INSTANCE.
            if (playerItemH != null) {
                composerImpl.Y(-396674376);
                boolean h = composerImpl.h(viewSlot3);
                Object M3 = composerImpl.M();
                if (h || M3 == obj) {
                    M3 = new ViewSlotLambda(viewSlot3, 3);
                    composerImpl.i0(M3);
                }
                s97 s97Var = (s97) M3;
                modifier2D = androidx.compose.ui.layout.a.d(modifier2D, s97Var);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-396573719);
                composerImpl.p(false);
            }
            Modifier2 modifier2V = modifier2A.then(modifier2D);
            // NoOpAction has no inputs, so it is stored once while the slot is empty and reused
            // afterwards.
            Object M4 = composerImpl.M();
            if (M4 == obj) {
                M4 = NoOpAction.INSTANCE;
                composerImpl.i0(M4);
            }
            s97 function13 = (s97) M4;
            // OverlayCallback variants 2 and 3 are cached separately and rebuilt only when the
            // presenter changes.
            boolean h2 = composerImpl.h(overlayPresenter);
            Object M5 = composerImpl.M();
            Object presenterCallback = M5;
            if (h2 || M5 == obj) {

                OverlayCallback callback = new OverlayCallback(overlayPresenter, 2);

                composerImpl.i0(callback);
                presenterCallback = callback;
            }
            s97 s97Var2 = (s97) presenterCallback;
            boolean h3 = composerImpl.h(overlayPresenter);
            Object M6 = composerImpl.M();
            Object presenterUpdate = M6;
            if (h3 || M6 == obj) {
                OverlayCallback callback = new OverlayCallback(overlayPresenter, 3);
                composerImpl.i0(callback);
                presenterUpdate = callback;
            }
            s97 s97Var3 = (s97) presenterUpdate;
            // The non-short-circuit | runs every comparison on each pass; i2 & 57344 equal to
            // 16384 means function1 was marked changed, and 458752 against 131072 does the same
            // for function12.
            boolean changed = (i2 & 57344) == 16384 | (composerImpl.h(viewSlot3) | composerImpl.h(overlayPresenter) | composerImpl.h(playerItemH)) | (i2 & 458752) == 131072 | composerImpl.f(mutableState2) | composerImpl.f(scopeId);
            Object overlayRunner = composerImpl.M();
            if (changed || overlayRunner == obj) {
                // The runner holds the slot, presenter, item, both callbacks, the overlay flag and
                // scopeId, so a change in any of them replaces it.
                OverlayRunner runner = new OverlayRunner(viewSlot3, overlayPresenter, playerItemH, function1, function12, mutableState2, scopeId, 2);
                composerImpl.i0(runner);
                overlayRunner = runner;
            }
            // The no-op action, the combined modifier, both presenter callbacks and the runner go
            // to the view-interop call with flags 6 and 0.
            androidx.compose.ui.viewinterop.a.b(function13, modifier2V, s97Var2, s97Var3, (s97) overlayRunner, composerImpl, 6, 0);
        }
        // The listener keeps all eight arguments so a restart repeats this call.
        BindingState recomposeScope = composerImpl.s();
        if (recomposeScope != null) {
            recomposeScope.listener = new RecomposeTitled(str, overlayPresenter, actionParams, binaryInvoker, function1, function12, modifier2, i);
        }
    }

    /**
     * Drives playback for playerItem: it reads settings, scope id, auto-play, the host View and
     * the lifecycle state, then runs a dispose effect keyed on the item and a launched effect
     * keyed on all of these.
     */
    public static final void FluxPlayerEffect(PlayerItem playerItem, final JsonElementReader state, final JsonElementReader overlayRegistered, j84 composer, int i) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(971705955);
        // Change bits are 4 or 2 for playerItem, 32 or 16 for state, and 256 or 128 for
        // overlayRegistered.
        int i3 = i | (composerImpl.f(playerItem) ? 4 : 2) | (composerImpl.f(state) ? 32 : 16) | (composerImpl.f(overlayRegistered) ? 256 : 128);
        if (!composerImpl.P(i3 & 1, (i3 & 147) != 146)) {
            composerImpl.S();
        } else {
            final Settings2 settings2 = (Settings2) composerImpl.j(FluxPlayerComposables.localSettings);
            // Without settings, nothing is launched: restart-listener variant 2 is set and the
            // method returns, skipping the final registration.
            if (settings2 == null) {
                BindingState recomposeScope = composerImpl.s();
                if (recomposeScope != null) {
                    recomposeScope.listener = new ContentKeyVisibilityRule(playerItem, state, overlayRegistered, i, 2);
                    return;
                }
                return;
            }
            String str = (String) composerImpl.j(FluxPlayerViewKt.getLocalFluxScopeId());
            // A missing scope id likewise sets variant 0 and returns before any effect runs.
            if (str == null) {
                BindingState recomposeScope = composerImpl.s();
                if (recomposeScope != null) {
                    recomposeScope.listener = new ContentKeyVisibilityRule(playerItem, state, overlayRegistered, i, 0);
                    return;
                }
                return;
            }
            Boolean bool = (Boolean) composerImpl.j(FluxPlayerViewKt.getLocalAutoPlay());
            boolean booleanValue = bool;
            View view = (View) composerImpl.j(AndroidCompositionLocals_androidKt.f);
            pbg j1 = ((LifecycleHolder2) ((ComposeListState) composerImpl.j(abb.a)).getLifecycle()).stateFlow;
            // true while the lifecycle is at least RESUMED
            boolean zE = ((LifecycleState) androidx.compose.runtime.d.a(new StateFlowWrapper(j1), composerImpl).getValue()).compareTo(LifecycleState.RESUMED) >= 0;
            // i4 isolates playerItem's change bits; a value of 4 means it was marked changed,
            // which rebuilds the ViewSlotLambda dispose action.
            int i4 = i3 & 14;
            Object disposeAction = composerImpl.M();
            if (i4 == 4 || disposeAction == SharedHolder.shared) {
                disposeAction = new ViewSlotLambda(playerItem, 2);
                composerImpl.i0(disposeAction);
            }
            // The cached dispose action goes to disposableEffect, keyed on playerItem.
            FluxPlayerEffectEffect.disposableEffect(playerItem, (s97) disposeAction, composerImpl);
            // The launched effect is keyed on the item, scope id, settings, auto-play flag and
            // resumed state; for example, leaving RESUMED flips zE and changes the keys.
            Object[] keys = {playerItem, str, settings2, bool, zE};
            // PlayerEffectAction is rebuilt when auto-play, the resumed state, any parameter's
            // change bits, settings, scope id or the View differ; its last constructor argument is
            // null.
            boolean zF = composerImpl.g(booleanValue) | composerImpl.g(zE) | (i4 == 4) | ((i3 & 112) == 32) | composerImpl.f(settings2) | ((i3 & 896) == 256) | composerImpl.f(str) | composerImpl.h(view);
            Object M = composerImpl.M();
            if (zF || M == SharedHolder.shared) {
                PlayerEffectAction playerEffect = new PlayerEffectAction(booleanValue, zE, playerItem, state, settings2, overlayRegistered, str, view, null);
                composerImpl.i0(playerEffect);
                M = playerEffect;
            }
            FluxPlayerEffectEffect.launchedEffect(keys, (BinaryInvoker) M, composerImpl);
        }
        BindingState recomposeScope = composerImpl.s();
        if (recomposeScope == null) {
            return;
        }
        recomposeScope.listener = new ContentKeyVisibilityRule(playerItem, state, overlayRegistered, i, 1);
    }

    /**
     * Fills a box clipped to shapeHolder with the current placeholder color; bit 2 of i2 marks
     * shapeHolder as defaulted.
     */
    public static final void RoundedSurface(Modifier2 modifier2, ShapeHolder shapeHolder, j84 composer, int i, int i2) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(605573756);
        // With bit 2 set, shapeHolder is not compared and 16 is recorded; otherwise 32 or 16 shows
        // whether it changed.
        int i3 = ((i2 & 2) == 0 && composerImpl.f(shapeHolder) ? 32 : 16) | i;
        if (!composerImpl.P(i3 & 1, (i3 & 19) != 18)) {
            composerImpl.S();
        } else {
            composerImpl.U();
            // The default is applied when bit 1 of i is clear or z() is true; FluxAdContent passes
            // null with i2 = 2 and gets CornerSpecs.rounded(4.0f), while an i2 of 0 keeps the
            // given shape.
            if ((i & 1) == 0 || composerImpl.z()) {
                if ((i2 & 2) != 0) {
                    shapeHolder = CornerSpecs.rounded(4.0f);
                }
            } else {
                composerImpl.S();
            }
            composerImpl.q();
            // Clipping comes before the background, so the placeholder color stays inside the
            // shape.
            BoxLayout.box(androidx.compose.foundation.a.b(ClipModifiers.clip(modifier2, shapeHolder), Settings2Holder.current(composerImpl).placeholder, ScopeListener.defaultShape), composerImpl, 0);
        }
        BindingState recomposeScope = composerImpl.s();
        if (recomposeScope != null) {
            // The listener holds shapeHolder after any default was applied, together with the
            // original i and i2.
            recomposeScope.listener = new RecomposeRounded(modifier2, shapeHolder, i, i2);
        }
    }

    /**
     * Hides the text and image and shows the badge when the text is null or blank; otherwise it
     * shows both and hides the badge.
     */
    public static final void updateBadgeVisibility(CaptureSession captureSession) {
        TextView textView = (TextView) captureSession.textView;
        CharSequence text = textView.getText();
        boolean z = true;
        if (text != null && !StringUtils2.isBlank(text)) {
            z = false;
        }
        // 8 and 0 are View.GONE and View.VISIBLE.
        textView.setVisibility(z ? 8 : 0);
        ((ImageView) captureSession.imageView).setVisibility(z ? 8 : 0);
        ((AdBadgeSuffixTextView) captureSession.badgeView).setBadgeVisible(z);
    }
}
