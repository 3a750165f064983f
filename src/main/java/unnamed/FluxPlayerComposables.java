/*
 * Compose functions that host auto-play preview content. FluxAutoPlayPreview fills in defaults for
 * position, delay and mute, and remembers a Settings2 built from them. It then composes
 * AutoPlayHost and passes the settings-aware content to FluxAutoPlayScope. AutoPlayHost obtains a
 * SettingsLoader view model and keeps a per-composition session key and MutexedSession. It
 * launches effects that load settings, start the session and collect its updates, and shows an
 * overlay at the bottom center while the collected flag is true. The shared loadingState value
 * keys the session-start effect.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.tellador.flux.player.view.FluxPlayerViewKt;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FluxPlayerComposables {
    public static final AtomicBoolean activeFlag = new AtomicBoolean(false);
    /**
     * Observable flag that starts at false. AutoPlayHost passes its value as the key of the
     * session-start effect.
     */
    public static final ObservableState loadingState = androidx.compose.runtime.d.i(Boolean.FALSE);
    public static final SnapshotStateList stateItems = new SnapshotStateList<>();
    public static final CompositionLocalKey defaultSpec;

    static {
        ServiceProvider serviceProvider = new ServiceProvider(8);
        defaultSpec = new CompositionLocalKey(serviceProvider);
    }

    /**
     * saved carries the caller's per-parameter change bits. saved2 marks which of the first three
     * parameters were omitted and should take their defaults: 0.0 position, 100 ms delay, muted.
     */
    public static final void FluxAutoPlayPreview(float initialPositionMs, long autoPlayDelayMs, boolean muteOnPlay, float f, float f2, ComposableLambda2 composableLambda2, ComposeContext composer, int saved, int saved2) {
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        composerImpl.startRestartGroup(-1888447939);
        // Compose change flags, one group of bits per parameter
        int positionDefault = saved2 & 1;
        int dirty;
        // An omitted parameter gets both bits of its slot. Otherwise, unless the caller already
        // filled the slot, the composer compares the value with the previous call and stores 4 for
        // changed or 2 for the same. The later slots follow the same rule, shifted: 0x30 (32/16)
        // for the delay and 0x180 (256/128) for mute.
        if (positionDefault != 0) {
            dirty = saved | 6;
        } else if ((saved & 6) == 0) {
            dirty = saved | (composerImpl.changedFloat(initialPositionMs) ? 4 : 2);
        } else {
            dirty = saved;
        }
        int delayDefault = saved2 & 2;
        if (delayDefault != 0) {
            dirty |= 0x30;
        } else if ((saved & 0x30) == 0) {
            dirty |= composerImpl.changedLong(autoPlayDelayMs) ? 32 : 16;
        }
        int muteDefault = saved2 & 4;
        int dirtyWithMute;
        if (muteDefault != 0) {
            dirtyWithMute = dirty | 0x180;
        } else {
            dirtyWithMute = dirty | (composerImpl.changedBoolean(muteOnPlay) ? 256 : 128);
        }
        // 0x6c00 sets both bits of the f slot (0xc00) and the f2 slot (0x6000).
        int flags = dirtyWithMute | 0x6c00;
        // 74898 is 0x12492, the mask 0x12493 without bit 0. The body is skipped only when bit 0 is
        // clear and every masked slot bit is set. A slot holding 4 (changed) has that bit clear
        // and forces the body to run.
        if (composerImpl.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            if (positionDefault != 0) {
                initialPositionMs = 0.0F;
            }
            if (delayDefault != 0) {
                autoPlayDelayMs = 100L;
            }
            if (muteDefault != 0) {
                muteOnPlay = true;
            }
            // The host gets a null loader and caller bits of 0, so whenever its body runs it
            // resolves its own SettingsLoader.
            AutoPlayHost(null, composerImpl, 0);
            int positionBits = flags & 0xe;
            // Non-zero when the position slot holds 4 or the delay slot reads 32, meaning one of
            // the two inputs that feed Settings2 changed.
            int settingsChanged = (positionBits == 4 ? 1 : 0) | ((flags & 0x70) == 32 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            if (settingsChanged != 0 || remembered == SlotMarkers.EMPTY) {
                // Rebuilt only when position or delay changed or nothing is remembered yet. The
                // same fixed 40.0F and 35.0F are also passed to FluxAutoPlayScope below.
                remembered = new Settings2(initialPositionMs, 40.0F, 35.0F, autoPlayDelayMs);
                composerImpl.updateRememberedValue(remembered);
            }
            Settings2 settings2 = (Settings2) remembered;
            ComposableLambda2 rememberUpdatedEffect = HomeScreenComposables.rememberUpdatedEffect(325276645, new ComposeLambda3(29, settings2, composableLambda2), composerImpl);
            // Shifting by 6 moves the delay slot (bits 4-6) to bits 10-12 and the mute slot (bits
            // 7-8) to bits 13-14. Those are the slots the delay and mute take as
            // FluxAutoPlayScope's fourth and fifth parameters. 0x301b0 sets both bits for the
            // constant 40.0F, 35.0F and content-lambda slots, and positionBits keeps slot 0
            // unchanged.
            int shiftedFlags = flags << 6;
            FluxPlayerViewKt.FluxAutoPlayScope(initialPositionMs, 40.0F, 35.0F, autoPlayDelayMs, muteOnPlay, rememberUpdatedEffect, composerImpl,
                    shiftedFlags & 0xe000 | (0x301b0 | positionBits | shiftedFlags & 0x1c00), 0);
            // Records the values actually used so the restart lambda passes them along. On the
            // skip path f and f2 keep their incoming values.
            f = 40.0F;
            f2 = 35.0F;
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When the composer returns a restart scope, the listener captures the current arguments
        // and the original bits so a later recomposition can call this function again by itself.
        BindingState s = composerImpl.endRestartGroup();
        if (s != null) {
            s.listener = new AutoPlayPreviewRestarter(initialPositionMs, autoPlayDelayMs, muteOnPlay, f, f2, composableLambda2, saved, saved2);
        }
    }

    /**
     * Bit 0 of saved, together with the defaults state, decides whether the passed loader is kept.
     * When defaults are computed, the argument is ignored and the SettingsLoader view model from
     * LocalViewModelStoreOwner is used instead.
     */
    public static final void AutoPlayHost(SettingsLoader settingsLoader, ComposeContext composer, int saved) {
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        composerImpl.startRestartGroup(1140582134);
        // Bit 1 is always set, so (dirty & 3) != 2 holds only when bit 0 of saved is set.
        int dirty = saved | 2;
        SettingsLoader loader;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composerImpl.startDefaults();
            if ((saved & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                loader = settingsLoader;
            } else {
                composerImpl.startReplaceableGroup(1890788296);
                StoreOwner viewModelStoreOwner = LocalStoreOwnerAccess.current(composerImpl);
                // Without a store owner no view model can be obtained, so the missing owner is
                // reported through throwIllegalState.
                if (viewModelStoreOwner == null) {
                    Dispatcher4.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelKeys qualifier = SpacerBox.defaultFactory(viewModelStoreOwner, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                // Uses the owner's own creation extras when it provides them, otherwise the empty
                // set.
                ViewModelExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultCreationExtras ? ((HasDefaultCreationExtras) viewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyViewModelExtras.INSTANCE;
                ScreenViewModel viewModel = ViewModelProviderHelper.getViewModel(SettingsLoader.class, viewModelStoreOwner, null, qualifier, defaultViewModelCreationExtras, composerImpl);
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
                loader = (SettingsLoader) viewModel;
            }
            composerImpl.endDefaults();
            Context applicationContext = ((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b)).getApplicationContext();
            // Remembered slots are read in a fixed order on every composition. Inserting, removing
            // or reordering a rememberedValue call here shifts every later slot and mixes up the
            // stored objects.
            Object sessionKey = composerImpl.rememberedValue();
            EmptyMarker empty = SlotMarkers.EMPTY;
            if (sessionKey == empty) {
                // A plain Object, created once while this host stays in composition, serves as an
                // identity key for the session and its dispose callback.
                sessionKey = new Object();
                composerImpl.updateRememberedValue(sessionKey);
            }
            Object sessionHolder = composerImpl.rememberedValue();
            if (sessionHolder == empty) {
                sessionHolder = new MutexedSession();
                composerImpl.updateRememberedValue(sessionHolder);
            }
            MutexedSession mutexedSession = (MutexedSession) sessionHolder;
            boolean keyChanged = composerImpl.changedInstance(sessionKey);
            Object disposeCallback = composerImpl.rememberedValue();
            if (keyChanged || disposeCallback == empty) {
                // The disposable effect is keyed on the Unit constant, and its callback is rebuilt
                // only when the session key's identity changes.
                disposeCallback = new DisposeCallbackLambda(sessionKey, 1);
                composerImpl.updateRememberedValue(disposeCallback);
            }
            UnaryFunction function1 = (UnaryFunction) disposeCallback;
            UnitValue unit = UnitValue.INSTANCE;
            EffectHelper.disposableEffect(unit, function1, composerImpl);
            boolean loaderChanged = composerImpl.changedInstance(loader);
            Object loaderTask = composerImpl.rememberedValue();
            if (loaderChanged || loaderTask == empty) {
                // The loader task is recreated when a different loader instance arrives, but the
                // effect's key is still the Unit constant.
                loaderTask = new CoroutineDispatchBlock(loader, null, 28);
                composerImpl.updateRememberedValue(loaderTask);
            }
            EffectHelper.launchedEffect(composerImpl, (BinaryInvoker) loaderTask, unit);
            // Passing loadingState's current value as the effect key ties the session-start task
            // to it. A new value relaunches the task with the remembered key, session and
            // application context.
            Object loading = ((SnapshotValueState) loadingState).getValue();
            boolean contextChanged = composerImpl.changedInstance(sessionKey) | composerImpl.changedInstance(applicationContext);
            Object sessionTask = composerImpl.rememberedValue();
            if (contextChanged || sessionTask == empty) {
                SuspendTask2 suspendTask = new SuspendTask2(sessionKey, mutexedSession, applicationContext, null, 27);
                composerImpl.updateRememberedValue(suspendTask);
                sessionTask = suspendTask;
            }
            EffectHelper.launchedEffect(composerImpl, (BinaryInvoker) sessionTask, loading);
            Object overlayState = composerImpl.rememberedValue();
            // Overlay visibility starts hidden. The session collector below receives this state
            // together with the session.
            if (overlayState == empty) {
                overlayState = androidx.compose.runtime.d.i(Boolean.FALSE);
                composerImpl.updateRememberedValue(overlayState);
            }
            MutableValueState mutableState = (ObservableState) overlayState;
            SessionStream sessionFlow = mutexedSession.getSession();
            Object sessionCollector = composerImpl.rememberedValue();
            if (sessionCollector == empty) {
                sessionCollector = new SwitchingSuspendLambda(mutexedSession, mutableState, null, 7);
                composerImpl.updateRememberedValue(sessionCollector);
            }
            // Collection is keyed on the session's stream object, and the collector lambda is
            // built only once.
            EffectHelper.launchedEffect(composerImpl, (BinaryInvoker) sessionCollector, sessionFlow);
            // Each branch opens a replace group with its own key, so the group structure stays
            // consistent whether or not the overlay is shown.
            if ((Boolean) mutableState.getValue()) {
                composerImpl.startReplaceGroup(1598118488);
                OverlayBox.show(WebViewHelper.BOTTOM_CENTER, 0L, null, null, HomeScreenComposables.rememberUpdatedEffect(-656097458, new SessionOverlayContent(mutexedSession, 3), composerImpl), composerImpl, 24582, 14);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1598322220);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
            loader = settingsLoader;
        }
        BindingState s = composerImpl.endRestartGroup();
        if (s != null) {
            // The restart lambda captures the resolved loader, not the original argument.
            s.listener = new ComposeLambda5(loader, saved, 12);
        }
    }
}
