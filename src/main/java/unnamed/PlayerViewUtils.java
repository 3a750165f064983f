/*
 * Compose helpers for a scoped player. ScopedPlayerView makes a scope id that survives recreation
 * and a view-state cache tied to that id. It also tracks visibility and whether the lifecycle was
 * resumed, starts effects for the player model, and provides the id and cache to its content
 * through composition locals. bindVideoState reads that cache from defaultScope and binds a
 * player's video state to it only inside such a scope. releaseMatchingPlayer releases the shared
 * player's current item when its key belongs to a given scope id.
 */
package unnamed;

import com.tellador.flux.player.FluxPlayer;
import com.tellador.flux.player.view.FluxPlayerViewKt;
import com.tellador.flux.player.view.VideoState;

abstract public class PlayerViewUtils {

    /**
     * Carries the view-state cache to descendants; bindVideoState treats a null value as being
     * outside a scoped player view and binds nothing.
     */
    public static final CompositionLocal defaultScope = new CompositionLocal(new FactoryLambda(17));

    public static final void ScopedPlayerView(final ShareActionHandler playerModel, final Modifier2 modifier, final PlayerContent content, Composer $composer, final int $changed) {
        int $dirty = $changed;
        RestartableComposer $composer2 = (RestartableComposer) $composer;
        $composer2.startRestartGroup(1153607007);
        // Slot bits for playerModel are set to 4 when it changed and 2 when it did not; the
        // modifier's slot is set to 48 without any comparison.
        $dirty |= ($composer2.changed(playerModel) ? 4 : 2) | 48;

        Modifier2 effectiveModifier$iv;
        // The body runs unless Compose may skip and the masked flags show nothing relevant
        // changed; otherwise the whole group is skipped.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            Object scopeIdFactory = $composer2.rememberedValue();
            Object obj = ComposerCompanion.Empty;
            if (scopeIdFactory == obj) {
                scopeIdFactory = new FactoryLambda(18);
                $composer2.updateRememberedValue(scopeIdFactory);
            }
            // The id factory is remembered once, and the id comes from rememberSaveable with no
            // inputs, so it is kept across recomposition and saved-state restore.
            Object it$iv$iv = RememberSaveable.rememberSaveable(new Object[0], (Function0) scopeIdFactory, $composer2, 48);
            String scopeId = (String) it$iv$iv;
            boolean invalid$iv = $composer2.changed(scopeId);
            Object value$iv = $composer2.rememberedValue();
            // A new cache is created whenever the scope id changes, so cached view states never
            // leak between ids.
            if (invalid$iv || value$iv == obj) {
                value$iv = new ViewStateMap();
                $composer2.updateRememberedValue(value$iv);
            }
            ViewStateMap adViewCache = (ViewStateMap) value$iv;
            Object isVisibleValue = $composer2.rememberedValue();
            if (isVisibleValue == obj) {
                // Visibility starts as false and is held as mutable state that the trigger scope
                // reads.
                isVisibleValue = androidx.compose.runtime.d.i(Boolean.FALSE);
                $composer2.updateRememberedValue(isVisibleValue);
            }
            MutableState isVisible$delegate = (MutableState) isVisibleValue;

            Object it$iv$iv$iv = $composer2.rememberedValue();
            if (it$iv$iv$iv == obj) {
                Object value$iv$iv = EffectHelper.rememberScope($composer2);
                $composer2.updateRememberedValue(value$iv$iv);
                it$iv$iv$iv = value$iv$iv;
            }
            CoroutineScope coroutineScope = (CoroutineScope) it$iv$iv$iv;
            Object triggerScopeValue = $composer2.rememberedValue();
            if (triggerScopeValue == obj) {
                // Built once from the remembered coroutine scope and the visibility state; it is
                // not rebuilt when the scope id changes.
                triggerScopeValue = new ScopeHolder(coroutineScope, isVisible$delegate);
                $composer2.updateRememberedValue(triggerScopeValue);
            }
            ScopeHolder rememberTriggerScope = (ScopeHolder) triggerScopeValue;

            boolean invalid$iv$0 = $composer2.changed(scopeId);
            Object value$iv$0 = $composer2.rememberedValue();
            if (invalid$iv$0 || value$iv$0 == obj) {
                value$iv$0 = new PlayerScopeFunction(scopeId, 25);
                $composer2.updateRememberedValue(value$iv$0);
            }
            // This disposable effect is keyed on the scope id, so its setup and disposal run again
            // each time the id changes.
            EffectHelper.disposableEffect(scopeId, (Function1) value$iv$0, $composer2);

            LifecycleOwner lifecycleOwner = (LifecycleOwner) $composer2.consume(LocalLifecycleOwnerProvider.localLifecycleOwner);
            boolean invalid$iv$1 = $composer2.changed(lifecycleOwner);
            Object value$iv$1 = $composer2.rememberedValue();
            if (invalid$iv$1 || value$iv$1 == obj) {
                // The initial value is true only if the lifecycle state is at least RESUMED; it is
                // recomputed when the lifecycle owner changes.
                value$iv$1 = androidx.compose.runtime.d.i(((LifecycleTracker) lifecycleOwner.getLifecycle()).state.compareTo(LifecycleState.RESUMED) >= 0);
                $composer2.updateRememberedValue(value$iv$1);
            }
            MutableState lastLifecycleResumed$delegate = (MutableState) value$iv$1;
            boolean invalid$iv$2 = $composer2.changed(lastLifecycleResumed$delegate);
            invalid$iv$2 = invalid$iv$2 | $composer2.changed(scopeId);
            invalid$iv$2 = invalid$iv$2 | $composer2.changedInstance(lifecycleOwner);
            Object value$iv$2 = $composer2.rememberedValue();
            if ((invalid$iv$2 || value$iv$2 == obj)) {
                value$iv$2 = new LifecycleBinding(lifecycleOwner, lastLifecycleResumed$delegate, scopeId);
                $composer2.updateRememberedValue(value$iv$2);
            }
            // Keyed on the owner and the scope id, so a new owner or id disposes the old binding
            // and installs a new one.
            EffectHelper.disposableEffectWithOwner(lifecycleOwner, scopeId, (Function1) value$iv$2, $composer2);

            Object value$iv$3 = $composer2.rememberedValue();
            if (value$iv$3 == obj) {
                // Ad information starts as null and is handed to both launched effects below.
                value$iv$3 = androidx.compose.runtime.d.i(null);
                $composer2.updateRememberedValue(value$iv$3);
            }
            MutableState adInfo$delegate = (MutableState) value$iv$3;
            // True only when playerModel was flagged as changed, so the suspend block is rebuilt
            // for a new model.
            boolean invalid$iv$3 = ($dirty & 14) == 4;
            Object value$iv$4 = $composer2.rememberedValue();
            if (invalid$iv$3 || value$iv$4 == obj) {
                value$iv$4 = new SuspendLambdaBranch(playerModel, adInfo$delegate, null, 26);
                $composer2.updateRememberedValue(value$iv$4);
            }
            EffectHelper.launchedEffect($composer2, (Function2) value$iv$4, playerModel);

            boolean invalid$iv$4 = $composer2.changed(adViewCache);
            invalid$iv$4 = invalid$iv$4 | $composer2.changed(lastLifecycleResumed$delegate);
            invalid$iv$4 = invalid$iv$4 | $composer2.changed(scopeId);
            Object value$iv$6 = $composer2.rememberedValue();
            if ((invalid$iv$4 || value$iv$6 == obj)) {
                // Captures the ad info, cache, resumed state, scope id and visibility; it is
                // rebuilt when the cache, resumed state or id changes.
                value$iv$6 = new CoroutineTask3(adInfo$delegate, adViewCache, lastLifecycleResumed$delegate, scopeId, isVisible$delegate, null, 13);
                $composer2.updateRememberedValue(value$iv$6);
            }
            EffectHelper.launchedEffectWithCache(playerModel, adViewCache, lastLifecycleResumed$delegate, (Function2) value$iv$6, $composer2);

            FluxPlayerComposables.AutoPlayHost(null, $composer2, 0);

            // Provides the scope id to the player library's local and the cache to defaultScope,
            // then renders the content wrapped with the trigger scope.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{FluxPlayerViewKt.getLocalFluxScopeId().provides(scopeId), defaultScope.provides(adViewCache)}, ComposableLambdas.rememberComposableLambda(-2034816481, new ScopedContent(rememberTriggerScope, content), $composer2), $composer2, 48);
            effectiveModifier$iv = ModifierCompanion.INSTANCE;
        } else {
            $composer2.skipToGroupEnd();
            effectiveModifier$iv = modifier;
        }
        ScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block calls this function again with the original changed flags.
            endRestartGroup.block = new LambdaDispatcher(playerModel, effectiveModifier$iv, content, $changed, 20);
        }
    }

    public static final void bindVideoState(final Object player, final VideoState videoState, Composer $composer, final int $changed) {
        videoState.getClass();
        RestartableComposer $composer2 = (RestartableComposer) $composer;
        $composer2.startRestartGroup(2105134875);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= ($composer2.changedInstance(player) ? 4 : 2);
        }
        if (($changed & 48) == 0) {
            // If bit 64 is set the video state is compared by instance, otherwise with changed;
            // the result sets 32 for changed and 16 for unchanged.
            $dirty |= (($changed & 64) == 0 ? $composer2.changed(videoState) : $composer2.changedInstance(videoState)) ? 32 : 16;
        }
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            ViewStateMap adViewCache = (ViewStateMap) $composer2.consume(defaultScope);
            // Outside a scoped player view there is no cache: the group is closed early, a restart
            // block is registered, and nothing is bound.
            if (adViewCache == null) {
                ScopeUpdate endRestartGroup = $composer2.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new BindingAction(player, videoState, $changed, 0);
                    return;
                }
                return;
            }

            boolean invalid$iv = $composer2.changed(adViewCache);
            invalid$iv = invalid$iv | $composer2.changedInstance(player);
            invalid$iv = invalid$iv | (($dirty & 112) == 32 || (($dirty & 64) != 0 && $composer2.changedInstance(videoState)));
            Object value$iv = $composer2.rememberedValue();
            // The effect body is rebuilt when the cache, the player instance or the video state
            // changes.
            if ((invalid$iv || value$iv == ComposerCompanion.Empty)) {
                value$iv = new LambdaDispatcher5(adViewCache, 20, player, videoState);
                $composer2.updateRememberedValue(value$iv);
            }
            // Keyed on cache, player and video state, so replacing any of them disposes the
            // previous binding first.
            EffectHelper.disposableEffectWithState(adViewCache, player, videoState, (Function1) value$iv, $composer2);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup2 = $composer2.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new BindingAction(player, videoState, $changed, 1);
        }
    }


    public static final void releaseMatchingPlayer(final String identifier) {
        FluxPlayer playerManager = FluxPlayer.INSTANCE;
        String currentKey = playerManager.getCurrentItemKey();
        // Only keys that start with the identifier plus a colon match: for identifier "abc", a key
        // of "abc:1" is released but "abcd:1" is not. A null current key releases nothing.
        if (currentKey != null && StringUtils2.startsWith(currentKey, identifier.concat(":"), false)) {
            playerManager.releasePlayer(currentKey);
        }
    }

}
