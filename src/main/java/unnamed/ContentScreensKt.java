/*
 * Composable entry for the community tab: it resolves its view model through Hilt, remembers the
 * state and launchers the screen needs, and hands them to the screen content and a navigator.
 * Per-composition work is gated by the changed and defaults bitmasks, so an unchanged call skips
 * the body. Remembered values come back from the composer in call order and are tested against the
 * Composer.Companion empty sentinel on first use. The navigator is built once. It is provided to
 * the content as the editor listener and is driven by view model events and side effects through
 * launched effects.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import dagger.hilt.android.EntryPointAccessors;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import org.orbitmvi.orbit.compose.ContainerHostExtensionsKt;

import java.util.Set;

import net.daum.android.daum.R;

/**
 * Abstract, so it only hosts static composable functions.
 */
public abstract class ContentScreensKt
{
    /**
     * Bits 1, 2, 4 and 8 of defaults mark tabName, tabsFlow, contentFlow and resultFlow as
     * omitted; the defaults block then supplies "community_tab" or null for them. The
     * screenViewModel argument is replaced in that block regardless of the defaults bits.
     */
    public static final void CommunityTabScreen(String tabName,
        Flow tabsFlow, Flow contentFlow,
        Flow resultFlow, CommunityTabViewModel screenViewModel, Composer composer,
        final int changed, final int defaults)
    {
        ScopeUpdateScope endRestartGroup;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1355302687);
        int flags;
        // For each of the first four parameters, an omitted value is marked as static; otherwise
        // the composer is asked whether it changed, and the answer is packed into flags.
        if ((defaults & 1) != 0)
            flags = changed | 6;
        else
            flags = changed | (composerImpl.changed(tabName) ? 4 : 2);
        if ((defaults & 2) != 0)
            flags |= 0x30;
        else
            flags |= composerImpl.changed(tabsFlow) ? 32 : 16;
        if ((defaults & 4) != 0)
            flags |= 0x180;
        else
            flags |= composerImpl.changed(contentFlow) ? 256 : 128;
        if ((defaults & 8) != 0)
            flags |= 0xC00;
        else
            flags |= composerImpl.changed(resultFlow) ? 2048 : 1024;
        flags |= 0x2000;
        // The body runs unless every flag reports unchanged and skipping is allowed; otherwise
        // skipToGroupEnd reuses the previous output.
        if (composerImpl.shouldExecute((flags & 9363) != 9362, flags & 1))
        {
            composerImpl.startDefaults();
            // Defaults are recomputed on the first call or when the composer marks them invalid;
            // otherwise the previous defaults group is skipped.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid())
            {
                if ((defaults & 1) != 0)
                    tabName = "community_tab";
                if ((defaults & 2) != 0)
                    tabsFlow = null;
                if ((defaults & 4) != 0)
                    contentFlow = null;
                if ((defaults & 8) != 0)
                    resultFlow = null;
                composerImpl.startReplaceableGroup(1890788296);
                final ViewModelStoreOwner viewModelOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                // Without a ViewModelStoreOwner in the composition there is nowhere to keep the
                // view model, so this fails fast.
                if (viewModelOwner == null)
                {
                    throw new IllegalStateException(
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                final ViewModelProvider.Factory keys = HiltViewModelKt.createHiltViewModelFactory(viewModelOwner,
                    composerImpl, 0);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras creationExtras;
                // Uses the owner's default creation extras when it offers a default factory, and
                // empty extras otherwise.
                if (viewModelOwner instanceof HasDefaultViewModelProviderFactory)
                    creationExtras = ((HasDefaultViewModelProviderFactory) viewModelOwner).getDefaultViewModelCreationExtras();
                else
                    creationExtras = CreationExtras.Empty.INSTANCE;
                // The Hilt factory and extras yield a CommunityTabViewModel scoped to the owner,
                // so recompositions get the same instance while the owner lives.
                final CommunityTabViewModel viewModel = ViewModelKt.viewModel(
                    CommunityTabViewModel.class, viewModelOwner, null, keys,
                    creationExtras, composerImpl, 0, 0);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                screenViewModel = (CommunityTabViewModel) viewModel;
                flags &= -57345;
            }
            else
            {
                composerImpl.skipToGroupEnd();
                flags &= -57345;
            }
            composerImpl.endDefaults();
            // Each rememberedValue call reads the next slot in order, and the empty sentinel means
            // the slot was never filled. The remember calls below must therefore run in the same
            // order on every composition.
            final Object empty = Composer.Companion.getEmpty();
            Object rememberedSession = composerImpl.rememberedValue();
            if (rememberedSession == empty)
            {
                rememberedSession = new SnackbarHostState();
                composerImpl.updateRememberedValue(rememberedSession);
            }
            final SnackbarHostState mutexedSession = (SnackbarHostState) rememberedSession;
            Object rememberedScope = composerImpl.rememberedValue();
            if (rememberedScope == empty)
            {
                rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            final NavHostController composeRegistry = NavHostControllerKt.rememberNavController(new Navigator[0],
                composerImpl, 0);
            // Both branches open a group with a distinct key, so switching resultFlow between null
            // and non-null does not misalign the slots that follow.
            if (resultFlow == null)
            {
                composerImpl.startReplaceGroup(-1164735937);
                composerImpl.endReplaceGroup();
            }
            else
            {
                composerImpl.startReplaceGroup(-1164735936);
                final boolean b2 = composerImpl.changedInstance(resultFlow)
                    | composerImpl.changedInstance(composeRegistry);
                Object rememberedValue = composerImpl.rememberedValue();
                // The effect block is rebuilt when resultFlow or the nav controller instance
                // changes. Because the effect is keyed on resultFlow, it also restarts when that
                // flow changes.
                if (b2 || rememberedValue == empty)
                {
                    rememberedValue = new CommunityTabEffectLambda(resultFlow,
                        composeRegistry, null, 5);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                EffectsKt.LaunchedEffect(resultFlow,
                    (Function2) rememberedValue, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            final Set feedTabs = CommunityTabViewModel.feedTabs;
            final State editorState = ContainerHostExtensionsKt.collectAsState(screenViewModel, null, composerImpl, 8, 1);
            final ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            final Context context = (Context) composerImpl.consume(localContext);
            final Density density = (Density) composerImpl
                .consume(CompositionLocalsKt.getLocalDensity());
            context.getClass();
            // Looked up from the application's entry point on every composition rather than
            // remembered.
            final ContentLauncher contentLauncher = EntryPointAccessors.fromApplication(context,
                ServiceEntryPoint.class).contentLauncher();
            final ActivityResultContracts.StartActivityForResult contractLauncher = new ActivityResultContracts.StartActivityForResult();
            final boolean b3 = composerImpl.changedInstance(screenViewModel) |
                composerImpl.changedInstance(coroutineScope) |
                composerImpl.changedInstance(context);
            Object rememberedValue2 = composerImpl.rememberedValue();
            // The result callback is rebuilt when the view model, scope or context instance
            // changes; the snackbar state it also captures is remembered without keys, so it stays
            // the same object.
            if (b3 || rememberedValue2 == empty)
            {
                rememberedValue2 = new CommunityTabResultCallback(screenViewModel, coroutineScope, mutexedSession, context);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            final ManagedActivityResultLauncher launch = ActivityResultRegistryKt.rememberLauncherForActivityResult(contractLauncher, (Function1) rememberedValue2, composerImpl, 0);
            // When contentFlow was reported changed, its slice of flags holds 256, so the test is
            // true and the task lambda is rebuilt. An omitted contentFlow leaves 384 there and
            // forces no rebuild by itself.
            final boolean b4 = (flags & 896) == 0x100 | composerImpl.changedInstance(screenViewModel);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (b4 || rememberedValue3 == empty)
            {
                rememberedValue3 = new CommunityTabTaskLambda(contentFlow, screenViewModel, null, 18);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // Restarts whenever contentFlow changes, running the task against the view model.
            EffectsKt.LaunchedEffect(contentFlow, (Function2) rememberedValue3, composerImpl, 0);
            final Object[] objects4 = new Object[0];
            final Saver<DialogStatus, Object> dialogStatus = DialogStatus.Saver;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == empty)
            {
                rememberedValue4 = new StateInitializer(23);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // rememberSaveable keeps the dialog status across configuration changes and
            // saved-state restoration, converting it with DialogStatus.Saver; the next two
            // saveable states use the default saver.
            final MutableState<DialogStatus> rememberRetained2 = RememberSaveableKt.<DialogStatus>rememberSaveable(objects4, dialogStatus, (Function0<MutableState<DialogStatus>>) rememberedValue4, composerImpl, 0);
            final Object[] objects5 = new Object[0];
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (rememberedValue5 == empty)
            {
                rememberedValue5 = new StateInitializer(24);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            final MutableState rememberRetained3 = (MutableState) RememberSaveableKt.rememberSaveable(objects5, (Function0) rememberedValue5, composerImpl, 48);
            final Object[] objects6 = new Object[0];
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (rememberedValue6 == empty)
            {
                rememberedValue6 = new StateInitializer(25);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            final MutableState rememberRetained4 = (MutableState)
                RememberSaveableKt.rememberSaveable(objects6, (Function0) rememberedValue6, composerImpl, 48);
            // Each setter or toggle is rebuilt only when the state object it writes to changes.
            final boolean retained2Changed = composerImpl.changed(rememberRetained2);
            Object rememberedSetter = composerImpl.rememberedValue();
            if (retained2Changed || rememberedSetter == empty)
            {
                rememberedSetter = new DialogStatusSetter(rememberRetained2);
                composerImpl.updateRememberedValue(rememberedSetter);
            }
            final Function1 stateSetter = (Function1) rememberedSetter;
            final boolean retained3Changed = composerImpl.changed(rememberRetained3);
            Object rememberedToggle = composerImpl.rememberedValue();
            if (retained3Changed || rememberedToggle == empty)
            {
                rememberedToggle = new StateLambda(rememberRetained3, 5);
                composerImpl.updateRememberedValue(rememberedToggle);
            }
            final Function0 function0 = (Function0) rememberedToggle;
            final boolean retained4Changed = composerImpl.changed(rememberRetained4);
            Object rememberedToggle2 = composerImpl.rememberedValue();
            if (retained4Changed || rememberedToggle2 == empty)
            {
                rememberedToggle2 = new StateLambda(rememberRetained4, 6);
                composerImpl.updateRememberedValue(rememberedToggle2);
            }
            final Function0 function02 = (Function0) rememberedToggle2;
            // Each of these six throws NullPointerException if null, before any of them is
            // captured by the navigator.
            composeRegistry.getClass();
            launch.getClass();
            mutexedSession.getClass();
            stateSetter.getClass();
            function0.getClass();
            function02.getClass();
            // A second composition scope, separate from the one captured by the result callback.
            Object rememberedScope2 = composerImpl.rememberedValue();
            if (rememberedScope2 == empty)
            {
                rememberedScope2 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope2);
            }
            final CoroutineScope coroutineScope2 = (CoroutineScope) rememberedScope2;
            final Context context2 = (Context) composerImpl.consume(localContext);
            context2.getClass();
            // Fetched from the application entry point, like contentLauncher.
            final InternalProvider internalProvider = (InternalProvider) EntryPointAccessors.fromApplication(context2,
                ViewModelEntryPoint.class).internalProviders().get();
            // The navigator is remembered without keys and built only once, so it receives these
            // three through State holders to read the latest nav controller, context and launcher.
            // The view model, provider, flags and other values it takes are those from its first
            // creation.
            final State rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(composeRegistry, composerImpl, 0);
            final State rememberUpdatedState2 = SnapshotStateKt.rememberUpdatedState(context2, composerImpl, 0);
            final State rememberUpdatedState3 = SnapshotStateKt.rememberUpdatedState(launch, composerImpl, 0);
            Object rememberedFlags = composerImpl.rememberedValue();
            if (rememberedFlags == empty)
            {
                rememberedFlags = new FlagPair();
                composerImpl.updateRememberedValue(rememberedFlags);
            }
            final FlagPair flagPair = (FlagPair) rememberedFlags;
            final Object[] objects8 = new Object[1];
            // The one-element array holds Unit, a value that never changes, and the same Unit is
            // reused as the LaunchedEffect key below.
            final Unit unit = (Unit) (objects8[0] = Unit.INSTANCE);
            final boolean b5 = composerImpl.changedInstance(flagPair);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (b5 || rememberedValue7 == empty)
            {
                rememberedValue7 = new FlagEffectLambda(flagPair, null, 2);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            // Passes the Unit array and the flag effect lambda, which wraps the remembered
            // FlagPair, to render.
            ComposeListRenderer.render(objects8, null, null, (Function2) rememberedValue7, composerImpl, 0);
            final ActivityResultContracts.StartActivityForResult contractLauncher2 = new ActivityResultContracts.StartActivityForResult();
            final boolean b6 = composerImpl.changedInstance(screenViewModel);
            Object rememberedSwitch = composerImpl.rememberedValue();
            if (b6 || rememberedSwitch == empty)
            {
                rememberedSwitch = new CommunityLoginResultCallback(screenViewModel);
                composerImpl.updateRememberedValue(rememberedSwitch);
            }
            // Login results go to CommunityLoginResultCallback, which is rebuilt when the view
            // model changes.
            final ManagedActivityResultLauncher launcherCallback = ActivityResultRegistryKt
                .rememberLauncherForActivityResult(contractLauncher2, (Function1) rememberedSwitch, composerImpl, 0);
            Object rememberedNavigator = composerImpl.rememberedValue();
            if (rememberedNavigator == empty)
            {
                rememberedNavigator = new CommunityNavigator(rememberUpdatedState, rememberUpdatedState2, rememberUpdatedState3, screenViewModel, internalProvider, flagPair, stateSetter, function0, function02, coroutineScope2, mutexedSession, launcherCallback);
                composerImpl.updateRememberedValue(rememberedNavigator);
            }
            final CommunityNavigator communityNavigator = (CommunityNavigator) rememberedNavigator;
            final boolean b7 = composerImpl.changedInstance(screenViewModel) | composerImpl.changedInstance(communityNavigator) | composerImpl.changedInstance(context);
            Object rememberedEffect = composerImpl.rememberedValue();
            if (b7 || rememberedEffect == empty)
            {
                rememberedEffect = new CommunityTabEffectLambda(screenViewModel, communityNavigator, context, null, 6);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            // Keyed on Unit, the effect starts once when this call enters composition. A rebuilt
            // lambda does not restart it, so it keeps the view model, navigator and context it
            // started with.
            EffectsKt.LaunchedEffect(unit, (Function2) rememberedEffect, composerImpl, 0);
            final kotlinx.coroutines.flow.StateFlow<Lifecycle.State> lifecycleStateFlow = ((LifecycleOwner) composerImpl
                .consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle().getCurrentStateFlow();
            // True only for RESUMED, the highest lifecycle state; the value updates as the owner's
            // lifecycle flow emits.
            final boolean resumed = SnapshotStateKt.collectAsState(lifecycleStateFlow, null, composerImpl, 0, 1)
                .getValue().compareTo(Lifecycle.State.RESUMED) >= 0;
            // firstOrNull yields null when there are no popup items.
            final ListItem2 firstCategory = (ListItem2) CollectionsKt.firstOrNull(((EditorState) editorState.getValue()).getPopups().items);
            // The first category is only exposed while the screen is resumed
            final ListItem2 visibleCategory = resumed ? firstCategory : null;
            // Provides the navigator as the editor listener and whether a category is visible,
            // then renders the screen content with the state gathered above.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[] { EditorLocals.LocalEditorListener.provides(communityNavigator), CategoryLocals.categorySelected.provides(visibleCategory != null) },
                (Function2) ComposableLambdaKt.rememberComposableLambda(-1364673953, true, CommunityGraphKt.communityScreenContent(screenViewModel, rememberRetained2, rememberRetained3, rememberRetained4, contentLauncher, editorState, mutexedSession, composeRegistry, tabName, visibleCategory, tabsFlow, communityNavigator, density), composerImpl, 54), composerImpl, 48);
            final boolean b8 = composerImpl.changedInstance(communityNavigator) | composerImpl.changedInstance(context)
                | composerImpl.changedInstance(composeRegistry) | composerImpl.changedInstance(launch);
            Object rememberedNavEffect = composerImpl.rememberedValue();
            if (b8 || rememberedNavEffect == empty)
            {
                rememberedNavEffect = new CommunitySideEffectCoroutine(communityNavigator, context, composeRegistry, launch, null);
                composerImpl.updateRememberedValue(rememberedNavEffect);
            }
            // Each side effect emitted by the view model is handed to this coroutine, which is
            // rebuilt when the navigator, context, nav controller or result launcher changes.
            ContainerHostExtensionsKt.collectSideEffect(screenViewModel, null, (Function2) rememberedNavEffect, composerImpl, 8, 1);
        }
        else
        {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this call can be recomposed on its own; the restart block reruns
        // it with the same arguments and masks, passing the resolved view model.
        endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null)
            endRestartGroup.updateScope(new CommunityTabRestartBlock(tabName,
                tabsFlow, contentFlow, resultFlow, screenViewModel, changed, defaults));
    }
}
