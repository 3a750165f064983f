/*
 * Builds the community editor screen in Jetpack Compose. It resolves an EditorViewModel through
 * Hilt, collects its Orbit state as EditorUiState, composes a confirmation dialog for each show
 * flag that is set, and passes the state and callbacks to HomeScreenComposables.HomeContent.
 * Activity-result launchers are registered here, one of them chosen by how many of ten attachment
 * slots remain. Posted side effects are handled with a composition coroutine scope, a
 * MutexedSession and a job holder that relaunchJob cancels and replaces. Callbacks are cached in
 * the composer's slot table and rebuilt only when a captured value reports a change, so
 * recompositions reuse the same lambdas.
 */
package net.daum.android.daum.features.community.editor;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Set;

import net.daum.android.daum.R;

import unnamed.ActionDispatcher5;
import unnamed.Attachment;
import unnamed.BinaryInvoker;
import unnamed.BindingState;
import unnamed.CallbackBinder;
import unnamed.ComposableLambdaDispatcher;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.ComposeTextUtils;
import androidx.activity.compose.BackHandlerKt;
import org.orbitmvi.orbit.compose.ContainerHostExtensionsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import unnamed.ContentTitle;
import unnamed.ContextLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CountLambda;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.DefaultValueProvider;
import unnamed.EditorActionInvoker;
import unnamed.EditorEventListener;
import unnamed.EditorEventLocal;
import unnamed.EditorIntentFunction;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ExcerptAttachment;
import unnamed.FeedSlotEffectLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.HomeScreenComposables;
import unnamed.ItemList2;
import unnamed.KotlinFunctionModifiers;
import unnamed.KotlinUnit;
import unnamed.LambdaDispatcher5;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import unnamed.Model2;
import androidx.compose.ui.Modifier;
import unnamed.MultiLambda2;
import unnamed.MultiTaskAction;
import androidx.compose.runtime.MutableState;
import unnamed.MutexedSession;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import unnamed.ResourceLoaderCoroutine;
import unnamed.ResultContract;
import unnamed.SectionDefaults;
import unnamed.SpacerBox;
import unnamed.StateCaptureLambda;
import unnamed.StateReaderLambda;
import unnamed.StateSetterLambda;
import unnamed.SuspendBranchLambda;
import unnamed.TaskHandle;
import unnamed.UnknownDirectionException;
import unnamed.Utf8Coder;
import unnamed.ValueUpdateLambda;
import androidx.lifecycle.ViewModel;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import unnamed.ViewModelLambda;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Abstract and made up only of static members, so it acts as a namespace and needs no instance.
 */
public abstract class EditorScreens {
    /**
     * Entry composable for the editor. str reaches only the startup effect and the restart
     * listener. editorPlaceholder feeds that effect and also decides when it is rebuilt. modifier
     * is forwarded to HomeContent.
     */
    public static final void EditorScreen(Modifier modifier, final String str, final EditorPlaceholder editorPlaceholder, EditorViewModel editorViewModel, Composer composer, final int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-21438566);
        // Packs per-parameter change state into i4, three bits per parameter after the force bit.
        // modifier uses bits 1-3 (4 means changed, 2 means same) and editorPlaceholder uses bits
        // 7-9 (256 changed, 128 same). The added 1024 marks the view-model slot as same. str's
        // bits come only from the caller's i.
        int i4 = i | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(editorPlaceholder) ? 256 : 128) | 1024;
        EditorViewModel editorViewModel2;
        // 1171 selects the force bit plus the low bit of the modifier, str, placeholder and
        // view-model slots. The result equals 1170 only when all four read same and nothing forces
        // a run; only then may shouldExecute let the body be skipped.
        if (composerImpl.shouldExecute((i4 & 1171) != 1170, i4 & 1)) {
            composerImpl.startDefaults();
            int i2;
            // Defaults are evaluated on a normal run (force bit clear) or when the composer marks
            // them invalid. On this path the view model always comes from the current owner, so
            // the editorViewModel argument is not consulted.
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwnerA = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                if (viewModelStoreOwnerA == null) {
                    // Composing this screen with no ViewModelStoreOwner in scope fails here rather
                    // than later.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The Hilt factory is created for this owner so that EditorViewModel is
                // constructed with its injected dependencies.
                ViewModelProvider.Factory viewModelKeysD = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwnerA, composerImpl, 0);
                composerImpl.startReplaceableGroup(1729797275);
                // Owners that provide default creation extras pass them on to the factory; every
                // other owner gets CreationExtras.Empty.
                CreationExtras defaultViewModelCreationExtras = viewModelStoreOwnerA instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerA).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // With a null key this returns the EditorViewModel already stored in the owner's
                // ViewModelStore, if there is one, so recompositions and configuration changes
                // share a single instance.
                ViewModel viewModelN = ViewModelKt.viewModel(EditorViewModel.class, viewModelStoreOwnerA, null, viewModelKeysD, defaultViewModelCreationExtras, composerImpl, 0, 0);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                editorViewModel2 = (EditorViewModel) viewModelN;
                // Clears bits 10-12, the view-model slot. Its value now comes from the default, so
                // the caller's change state no longer describes it.
                i2 = i4 & (-7169);
            } else {
                // On a forced re-run with valid defaults, the default block is skipped and the
                // view model handed back by the restart listener is kept.
                composerImpl.skipToGroupEnd();
                i2 = i4 & (-7169);
                editorViewModel2 = editorViewModel;
            }
            // endDefaults must close startDefaults on both paths before any other group is opened.
            composerImpl.endDefaults();
            Set set = EditorViewModel.allowedVideoMimeTypes;
            // Subscribes to the Orbit container's state. Every read through getUiState below makes
            // this function recompose when the view model reduces a new EditorUiState.
            State mutableStateB = ContainerHostExtensionsKt.collectAsState(editorViewModel2, null, composerImpl, 8, 1);
            Context context2 = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // rememberedValue returns the Empty marker only on the first visit to a slot, so each
            // block like this builds its object once and stores it. The keyed blocks further down
            // also rebuild when a captured value reports a change.
            Object objM = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (objM == emptyMarker) {
                objM = new DefaultValueProvider(13);
                composerImpl.updateRememberedValue(objM);
            }
            // Holds the Model2 value that is later passed to HomeContent as textValue.
            // Model2.saver lets it survive activity recreation, unlike the plain remembered states
            // next to it.
            MutableState mutableStateE = RememberSaveableKt.rememberSaveable(new Object[0], Model2.saver, (Function0) objM, composerImpl, 0);
            Object objM2 = composerImpl.rememberedValue();
            if (objM2 == emptyMarker) {
                // Boolean dialog flag that starts false and decides near the end whether the
                // SectionScaffold is shown. It is not saveable, so it resets after recreation.
                objM2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objM2);
            }
            MutableState mutableState = (MutableState) objM2;
            Object objM3 = composerImpl.rememberedValue();
            if (objM3 == emptyMarker) {
                // Holds either a Function0 or null, written by the slot logic below. It reaches
                // HomeContent only through the StateSetterLambda wrapper.
                objM3 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objM3);
            }
            MutableState mutableState2 = (MutableState) objM3;
            Object objM4 = composerImpl.rememberedValue();
            if (objM4 == emptyMarker) {
                objM4 = new DefaultValueProvider(14);
                composerImpl.updateRememberedValue(objM4);
            }
            // Two saveable states shared by the second and the third launchers' result handlers,
            // so a value stored before a launch is still present when the result arrives, even
            // after recreation.
            MutableState mutableState3 = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) objM4, composerImpl, 48);
            Object objM5 = composerImpl.rememberedValue();
            if (objM5 == emptyMarker) {
                objM5 = new DefaultValueProvider(15);
                composerImpl.updateRememberedValue(objM5);
            }
            MutableState mutableState4 = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) objM5, composerImpl, 48);
            ResultContract resultContract = new ResultContract(0);
            boolean zH = composerImpl.changedInstance(editorViewModel2);
            Object objM6 = composerImpl.rememberedValue();
            if (zH || objM6 == emptyMarker) {
                // The first launcher sends its result to the view model through ViewModelLambda
                // code 0. The lambda is rebuilt if a different view-model instance appears.
                objM6 = new ViewModelLambda(editorViewModel2, 0);
                composerImpl.updateRememberedValue(objM6);
            }
            ManagedActivityResultLauncher launcherCallbackH = ActivityResultRegistryKt.rememberLauncherForActivityResult(resultContract, (Function1) objM6, composerImpl, 0);
            // The listener comes from a composition local, so an ancestor decides which one this
            // screen uses. It is captured by the side-effect handler below.
            EditorEventListener editorEventListener2 = (EditorEventListener) composerImpl.consume(EditorEventLocal.local);
            Object objM7 = composerImpl.rememberedValue();
            if (objM7 == emptyMarker) {
                // One session per composition, shared by the side-effect handler, HomeContent and
                // the MultiTaskAction callback.
                objM7 = new MutexedSession();
                composerImpl.updateRememberedValue(objM7);
            }
            MutexedSession mutexedSession2 = (MutexedSession) objM7;
            Object objM8 = composerImpl.rememberedValue();
            if (objM8 == emptyMarker) {
                // Remembered once so that the side-effect handler and the MultiTaskAction callback
                // capture the same scope.
                objM8 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(objM8);
            }
            CoroutineScope coroutineScope = (CoroutineScope) objM8;
            Object objM9 = composerImpl.rememberedValue();
            if (objM9 == emptyMarker) {
                // Job holder that relaunchJob reads and replaces. It starts null, so the first
                // relaunch has nothing to cancel.
                objM9 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objM9);
            }
            MutableState mutableState5 = (MutableState) objM9;
            // The handler is rebuilt when the listener, scope, context or first launcher change.
            // mutableState5 and the session are not keys because their remembered instances keep
            // the same identity.
            boolean zH2 = composerImpl.changedInstance(editorEventListener2) | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(context2) | composerImpl.changedInstance(launcherCallbackH);
            Object objM10 = composerImpl.rememberedValue();
            if (zH2 || objM10 == emptyMarker) {
                objM10 = new FeedSlotEffectLambda(editorEventListener2, context2, launcherCallbackH, coroutineScope, mutableState5, mutexedSession2, null);
                composerImpl.updateRememberedValue(objM10);
            }
            // Runs the handler for each side effect the view model posts. The handler captures the
            // same scope, job holder and session that relaunchJob takes.
            ContainerHostExtensionsKt.collectSideEffect(editorViewModel2, null, (Function2) objM10, composerImpl, 8, 1);
            // 896 selects editorPlaceholder's bits 7-9, where 256 means changed, so a new
            // placeholder rebuilds the lambda; str is not part of the key.
            boolean zH3 = composerImpl.changedInstance(editorViewModel2) | ((i2 & 896) == 256);
            Object objM11 = composerImpl.rememberedValue();
            if (zH3 || objM11 == emptyMarker) {
                objM11 = new PlaceholderSearchSuspend(str, editorViewModel2, editorPlaceholder, null);
                composerImpl.updateRememberedValue(objM11);
            }
            BinaryInvoker binaryInvoker = (BinaryInvoker) objM11;
            KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
            // Keyed on Unit, so the effect starts once when the screen enters composition. It is
            // not restarted when the lambda above is rebuilt, because the key stays the same.
            EffectsKt.LaunchedEffect(kotlinUnit, (Function2) binaryInvoker, composerImpl, 0);
            boolean zH4 = composerImpl.changedInstance(editorViewModel2) | composerImpl.changed(mutableStateE);
            Object objM12 = composerImpl.rememberedValue();
            if (zH4 || objM12 == emptyMarker) {
                objM12 = new MultiLambda2(16, editorViewModel2, mutableStateE);
                composerImpl.updateRememberedValue(objM12);
            }
            // The setup runs once on entry, and the disposal it returns runs when the screen
            // leaves composition. Both have access to the view model and the saveable text state.
            EffectsKt.DisposableEffect(kotlinUnit, (Function1) objM12, composerImpl, 0);
            ResultContract resultContract2 = new ResultContract(5);
            boolean zF2 = composerImpl.changed(mutableState3) | composerImpl.changed(mutableState4) | composerImpl.changedInstance(editorViewModel2);
            Object objM13 = composerImpl.rememberedValue();
            if (zF2 || objM13 == emptyMarker) {
                objM13 = new LambdaDispatcher5(editorViewModel2, 13, mutableState3, mutableState4);
                composerImpl.updateRememberedValue(objM13);
            }
            // The second launcher uses ResultContract(5) and sends its results to the view model
            // along with mutableState3 and mutableState4.
            ManagedActivityResultLauncher launcherCallbackH2 = ActivityResultRegistryKt.rememberLauncherForActivityResult(resultContract2, (Function1) objM13, composerImpl, 0);
            ResultContract resultContract3 = new ResultContract(2);
            boolean zF3 = composerImpl.changedInstance(context2) | composerImpl.changed(mutableState4) | composerImpl.changed(mutableState3) | composerImpl.changedInstance(launcherCallbackH2);
            Object objM14 = composerImpl.rememberedValue();
            if (zF3 || objM14 == emptyMarker) {
                // Built after launcherCallbackH2 because it captures that launcher. The third
                // launcher's result handler can therefore reach the second launcher, the context,
                // both saveable states and the dialog flag.
                objM14 = new ActionDispatcher5(context2, launcherCallbackH2, mutableState4, mutableState3, mutableState, 1);
                composerImpl.updateRememberedValue(objM14);
            }
            ManagedActivityResultLauncher launcherCallbackRememberRefHelper = ActivityResultRegistryKt.rememberLauncherForActivityResult(resultContract3, (Function1) objM14, composerImpl, 0);
            // Only an ExcerptAttachment carries an item list. Any other attachment type, a null
            // attachment or null items count as zero used slots.
            Attachment attachment = getUiState(mutableStateB).attachment;
            ExcerptAttachment excerptAttachment;
            if (attachment instanceof ExcerptAttachment) {
                excerptAttachment = (ExcerptAttachment) attachment;
            } else {
                excerptAttachment = null;
            }
            ItemList2 itemList2;
            int size;
            if (excerptAttachment != null && (itemList2 = excerptAttachment.items) != null) {
                size = itemList2.entries.size();
            } else {
                size = 0;
            }
            // Remaining slots out of ten decide which picker is offered.
            int i5 = 10 - size;
            // The movable group is keyed on the remaining count, so each count keeps its own
            // remembered launcher and callback instead of reusing those registered for another
            // count.
            composerImpl.startMovableGroup(872529115, i5);
            // Examples: 3 used items leave 7, giving a CountLambda(7) contract and ViewModelLambda
            // code 1. 9 used leave 1 and take the ResultContract(0) branch with code 2. 10 or more
            // used leave zero or less and clear the callback.
            if (i5 >= 2) {
                composerImpl.startReplaceGroup(1278638378);
                CountLambda countLambda = new CountLambda(i5);
                boolean zH5 = composerImpl.changedInstance(editorViewModel2);
                Object objM15 = composerImpl.rememberedValue();
                if (zH5 || objM15 == emptyMarker) {
                    objM15 = new ViewModelLambda(editorViewModel2, 1);
                    composerImpl.updateRememberedValue(objM15);
                }
                ManagedActivityResultLauncher launcherCallbackH3 = ActivityResultRegistryKt.rememberLauncherForActivityResult(countLambda, (Function1) objM15, composerImpl, 0);
                boolean zH6 = composerImpl.changedInstance(launcherCallbackH3);
                Object objM16 = composerImpl.rememberedValue();
                if (zH6 || objM16 == emptyMarker) {
                    objM16 = new CallbackBinder(launcherCallbackH3, 2);
                    composerImpl.updateRememberedValue(objM16);
                }
                // Publishes the CallbackBinder that wraps this launcher. The write happens during
                // composition, so readers of mutableState2 see the value for the current count.
                mutableState2.setValue((Function0) objM16);
                composerImpl.endReplaceGroup();
            } else if (i5 == 1) {
                composerImpl.startReplaceGroup(1279252240);
                ResultContract resultContract4 = new ResultContract(0);
                boolean zH5 = composerImpl.changedInstance(editorViewModel2);
                Object objM15 = composerImpl.rememberedValue();
                if (zH5 || objM15 == emptyMarker) {
                    objM15 = new ViewModelLambda(editorViewModel2, 2);
                    composerImpl.updateRememberedValue(objM15);
                }
                ManagedActivityResultLauncher launcherCallbackH4 = ActivityResultRegistryKt.rememberLauncherForActivityResult(resultContract4, (Function1) objM15, composerImpl, 0);
                boolean zH6 = composerImpl.changedInstance(launcherCallbackH4);
                Object objM16 = composerImpl.rememberedValue();
                if (zH6 || objM16 == emptyMarker) {
                    objM16 = new CallbackBinder(launcherCallbackH4, 0);
                    composerImpl.updateRememberedValue(objM16);
                }
                mutableState2.setValue((Function0) objM16);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1280067664);
                composerImpl.endReplaceGroup();
                // With no free slot no picker callback is stored. The empty group keeps the group
                // structure the same shape in every branch.
                mutableState2.setValue(null);
            }
            composerImpl.endMovableGroup();
            // Each dialog below depends only on its own flag, so several can be composed in one
            // pass if the state sets several flags. The empty else groups keep the positions of
            // later remembered values stable when a flag flips.
            if (getUiState(mutableStateB).showAbandonedDraftDialog) {
                composerImpl.startReplaceGroup(1280195570);
                String strG = StringResources_androidKt.stringResource(R.string.editor_abandoned_draft_title, composerImpl, 0);
                String strG2 = StringResources_androidKt.stringResource(R.string.editor_abandoned_draft_discard, composerImpl, 0);
                boolean zH5 = composerImpl.changedInstance(editorViewModel2);
                Object objM17 = composerImpl.rememberedValue();
                if (zH5 || objM17 == emptyMarker) {
                    objM17 = new EditorActionInvoker(editorViewModel2, 15);
                    composerImpl.updateRememberedValue(objM17);
                }
                Function0 function0 = (Function0) objM17;
                String strG3 = StringResources_androidKt.stringResource(R.string.editor_abandoned_draft_restore, composerImpl, 0);
                boolean zH6 = composerImpl.changedInstance(editorViewModel2);
                Object objM18 = composerImpl.rememberedValue();
                if (zH6 || objM18 == emptyMarker) {
                    objM18 = new EditorActionInvoker(editorViewModel2, 17);
                    composerImpl.updateRememberedValue(objM18);
                }
                // The two actions differ only by their EditorActionInvoker codes, 15 and 17. Both
                // are rebuilt when the view-model instance changes.
                ComposeTextUtils.ActionButton(strG, null, strG2, function0, null, null, strG3, (Function0) objM18, false, false, null, composerImpl, 0, 1842);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1280647240);
                composerImpl.endReplaceGroup();
            }
            // Save-error dialog with one OK action (code 18) and a further callback (code 19)
            // passed in the last function slot.
            if (getUiState(mutableStateB).showSubmitDraftSaveErrorDialog) {
                composerImpl.startReplaceGroup(1280706574);
                String strG4 = StringResources_androidKt.stringResource(R.string.editor_submit_draft_save_error_title, composerImpl, 0);
                String strG5 = StringResources_androidKt.stringResource(R.string.editor_draft_save_error_description, composerImpl, 0);
                String strG6 = StringResources_androidKt.stringResource(R.string.ok, composerImpl, 0);
                boolean zH7 = composerImpl.changedInstance(editorViewModel2);
                Object objM19 = composerImpl.rememberedValue();
                if (zH7 || objM19 == emptyMarker) {
                    objM19 = new EditorActionInvoker(editorViewModel2, 18);
                    composerImpl.updateRememberedValue(objM19);
                }
                Function0 function02 = (Function0) objM19;
                boolean zH8 = composerImpl.changedInstance(editorViewModel2);
                Object objM20 = composerImpl.rememberedValue();
                if (zH8 || objM20 == emptyMarker) {
                    objM20 = new EditorActionInvoker(editorViewModel2, 19);
                    composerImpl.updateRememberedValue(objM20);
                }
                ComposeTextUtils.ActionButton(strG4, strG5, null, null, null, null, strG6, function02, false, false, (Function0) objM20, composerImpl, 0, 828);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1281192840);
                composerImpl.endReplaceGroup();
            }
            // Same layout as the submit save-error dialog, but with its own title and codes 20 and
            // 21.
            if (getUiState(mutableStateB).showAbandonedDraftSaveErrorDialog) {
                composerImpl.startReplaceGroup(1281261753);
                String strG7 = StringResources_androidKt.stringResource(R.string.editor_abandoned_draft_save_error_title, composerImpl, 0);
                String strG8 = StringResources_androidKt.stringResource(R.string.editor_draft_save_error_description, composerImpl, 0);
                String strG9 = StringResources_androidKt.stringResource(R.string.ok, composerImpl, 0);
                boolean zH9 = composerImpl.changedInstance(editorViewModel2);
                Object objM21 = composerImpl.rememberedValue();
                if (zH9 || objM21 == emptyMarker) {
                    objM21 = new EditorActionInvoker(editorViewModel2, 20);
                    composerImpl.updateRememberedValue(objM21);
                }
                Function0 function03 = (Function0) objM21;
                boolean zH10 = composerImpl.changedInstance(editorViewModel2);
                Object objM22 = composerImpl.rememberedValue();
                if (zH10 || objM22 == emptyMarker) {
                    objM22 = new EditorActionInvoker(editorViewModel2, 21);
                    composerImpl.updateRememberedValue(objM22);
                }
                ComposeTextUtils.ActionButton(strG7, strG8, null, null, null, null, strG9, function03, false, false, (Function0) objM22, composerImpl, 0, 828);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1281768200);
                composerImpl.endReplaceGroup();
            }
            if (getUiState(mutableStateB).showStorageInsufficientDialog) {
                composerImpl.startReplaceGroup(1281834044);
                String strG10 = StringResources_androidKt.stringResource(R.string.editor_storage_insufficient_title, composerImpl, 0);
                String strG11 = StringResources_androidKt.stringResource(R.string.editor_storage_insufficient_description, composerImpl, 0);
                String strG12 = StringResources_androidKt.stringResource(R.string.editor_storage_insufficient_confirm, composerImpl, 0);
                boolean zH11 = composerImpl.changedInstance(editorViewModel2);
                Object objM23 = composerImpl.rememberedValue();
                if (zH11 || objM23 == emptyMarker) {
                    objM23 = new EditorActionInvoker(editorViewModel2, 22);
                    composerImpl.updateRememberedValue(objM23);
                }
                Function0 function04 = (Function0) objM23;
                boolean zH12 = composerImpl.changedInstance(editorViewModel2);
                Object objM24 = composerImpl.rememberedValue();
                if (zH12 || objM24 == emptyMarker) {
                    objM24 = new EditorActionInvoker(editorViewModel2, 23);
                    composerImpl.updateRememberedValue(objM24);
                }
                // The storage dialog uses codes 22 and 23 and passes true in the second boolean
                // slot, which the save-error dialogs leave false.
                ComposeTextUtils.ActionButton(strG10, strG11, null, null, null, null, strG12, function04, false, true, (Function0) objM24, composerImpl, 805306368, 316);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1282368360);
                composerImpl.endReplaceGroup();
            }
            if (getUiState(mutableStateB).showVoteDeleteDialog) {
                composerImpl.startReplaceGroup(1282443349);
                // An ongoing vote (voteState is a ContentTitle) switches the title and message to
                // their ongoing variants; the confirm and cancel labels stay the same.
                boolean zF = getUiState(mutableStateB).voteState instanceof ContentTitle;
                String strG13 = StringResources_androidKt.stringResource(zF ? R.string.editor_vote_delete_dialog_title_ongoing : R.string.editor_vote_delete_dialog_title, composerImpl, 0);
                String strG14 = StringResources_androidKt.stringResource(zF ? R.string.editor_vote_delete_dialog_message_ongoing : R.string.editor_vote_delete_dialog_message, composerImpl, 0);
                String strG15 = StringResources_androidKt.stringResource(R.string.editor_vote_delete_dialog_confirm, composerImpl, 0);
                String strG16 = StringResources_androidKt.stringResource(R.string.editor_vote_delete_dialog_cancel, composerImpl, 0);
                boolean zH13 = composerImpl.changedInstance(editorViewModel2);
                Object objM25 = composerImpl.rememberedValue();
                if (zH13 || objM25 == emptyMarker) {
                    objM25 = new EditorActionInvoker(editorViewModel2, 0);
                    composerImpl.updateRememberedValue(objM25);
                }
                Function0 function05 = (Function0) objM25;
                boolean zH14 = composerImpl.changedInstance(editorViewModel2);
                Object objM26 = composerImpl.rememberedValue();
                if (zH14 || objM26 == emptyMarker) {
                    objM26 = new EditorActionInvoker(editorViewModel2, 1);
                    composerImpl.updateRememberedValue(objM26);
                }
                Function0 function06 = (Function0) objM26;
                boolean zH15 = composerImpl.changedInstance(editorViewModel2);
                Object objM27 = composerImpl.rememberedValue();
                if (zH15 || objM27 == emptyMarker) {
                    objM27 = new EditorActionInvoker(editorViewModel2, 2);
                    composerImpl.updateRememberedValue(objM27);
                }
                // Cancel, confirm and the last function slot are bound to codes 0, 1 and 2.
                ComposeTextUtils.ActionButton(strG13, strG14, strG16, function05, null, null, strG15, function06, false, true, (Function0) objM27, composerImpl, 805306368, 304);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1283537928);
                composerImpl.endReplaceGroup();
            }
            if (getUiState(mutableStateB).showMediaProcessingCloseDialog) {
                composerImpl.startReplaceGroup(1283606748);
                String strG17 = StringResources_androidKt.stringResource(R.string.editor_media_processing_close_title, composerImpl, 0);
                String strG18 = StringResources_androidKt.stringResource(R.string.editor_media_processing_close_stop, composerImpl, 0);
                boolean zH16 = composerImpl.changedInstance(editorViewModel2);
                Object objM28 = composerImpl.rememberedValue();
                if (zH16 || objM28 == emptyMarker) {
                    objM28 = new EditorActionInvoker(editorViewModel2, 3);
                    composerImpl.updateRememberedValue(objM28);
                }
                Function0 function07 = (Function0) objM28;
                String strG19 = StringResources_androidKt.stringResource(R.string.editor_media_processing_close_continue, composerImpl, 0);
                boolean zH17 = composerImpl.changedInstance(editorViewModel2);
                Object objM29 = composerImpl.rememberedValue();
                if (zH17 || objM29 == emptyMarker) {
                    objM29 = new EditorActionInvoker(editorViewModel2, 4);
                    composerImpl.updateRememberedValue(objM29);
                }
                Function0 function08 = (Function0) objM29;
                boolean zH18 = composerImpl.changedInstance(editorViewModel2);
                Object objM30 = composerImpl.rememberedValue();
                if (zH18 || objM30 == emptyMarker) {
                    objM30 = new EditorActionInvoker(editorViewModel2, 5);
                    composerImpl.updateRememberedValue(objM30);
                }
                Function0 function09 = (Function0) objM30;
                // Stop, continue and the last function slot are bound to codes 3, 4 and 5. The
                // description slot is null.
                ComposeTextUtils.ActionButton(strG17, null, strG18, function07, null, null, strG19, function08, false, false, function09, composerImpl, 0, 818);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1284202568);
                composerImpl.endReplaceGroup();
            }
            if (getUiState(mutableStateB).showCloseConfirmDialog) {
                composerImpl.startReplaceGroup(1284336860);
                // The editor mode's ordinal picks the close dialog. 0 offers discard, cancel and
                // save-draft; 1 offers discard and cancel; 2 and 3 share the reply wording; any
                // other ordinal throws.
                int i6 = getUiState(mutableStateB).getMode().ordinal();
                if (i6 != 0) {
                    if (i6 != 1) {
                        if (i6 == 2 || i6 == 3) {
                            composerImpl.startReplaceGroup(1286258550);
                            String strG20 = StringResources_androidKt.stringResource(R.string.editor_reply_close_confirm_title, composerImpl, 0);
                            String strG21 = StringResources_androidKt.stringResource(R.string.editor_reply_close_confirm_quit, composerImpl, 0);
                            boolean zH19 = composerImpl.changedInstance(editorViewModel2);
                            Object objM31 = composerImpl.rememberedValue();
                            if (zH19 || objM31 == emptyMarker) {
                                objM31 = new EditorActionInvoker(editorViewModel2, 12);
                                composerImpl.updateRememberedValue(objM31);
                            }
                            Function0 function010 = (Function0) objM31;
                            String strG22 = StringResources_androidKt.stringResource(R.string.editor_reply_close_confirm_continue, composerImpl, 0);
                            boolean zH20 = composerImpl.changedInstance(editorViewModel2);
                            Object objM32 = composerImpl.rememberedValue();
                            if (zH20 || objM32 == emptyMarker) {
                                objM32 = new EditorActionInvoker(editorViewModel2, 13);
                                composerImpl.updateRememberedValue(objM32);
                            }
                            Function0 function011 = (Function0) objM32;
                            boolean zH21 = composerImpl.changedInstance(editorViewModel2);
                            Object objM33 = composerImpl.rememberedValue();
                            if (zH21 || objM33 == emptyMarker) {
                                objM33 = new EditorActionInvoker(editorViewModel2, 14);
                                composerImpl.updateRememberedValue(objM33);
                            }
                            ComposeTextUtils.ActionButton(strG20, null, strG21, function010, null, null, strG22, function011, false, false, (Function0) objM33, composerImpl, 0, 818);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(872714214);
                            composerImpl.endReplaceGroup();
                            // The empty inner group is closed before the throw. The outer group
                            // opened at the flag check is left open when this exception
                            // propagates.
                            throw new UnknownDirectionException(10);
                        }
                    } else {
                        composerImpl.startReplaceGroup(1284372913);
                        String strG23 = StringResources_androidKt.stringResource(R.string.editor_close_confirm_title, composerImpl, 0);
                        String strG24 = StringResources_androidKt.stringResource(R.string.editor_close_confirm_discard, composerImpl, 0);
                        boolean zH22 = composerImpl.changedInstance(editorViewModel2);
                        Object objM34 = composerImpl.rememberedValue();
                        if (zH22 || objM34 == emptyMarker) {
                            objM34 = new EditorActionInvoker(editorViewModel2, 6);
                            composerImpl.updateRememberedValue(objM34);
                        }
                        Function0 function012 = (Function0) objM34;
                        String strG25 = StringResources_androidKt.stringResource(R.string.editor_close_confirm_cancel, composerImpl, 0);
                        boolean zH23 = composerImpl.changedInstance(editorViewModel2);
                        Object objM35 = composerImpl.rememberedValue();
                        if (zH23 || objM35 == emptyMarker) {
                            objM35 = new EditorActionInvoker(editorViewModel2, 7);
                            composerImpl.updateRememberedValue(objM35);
                        }
                        Function0 function013 = (Function0) objM35;
                        boolean zH24 = composerImpl.changedInstance(editorViewModel2);
                        Object objM36 = composerImpl.rememberedValue();
                        if (zH24 || objM36 == emptyMarker) {
                            objM36 = new EditorActionInvoker(editorViewModel2, 8);
                            composerImpl.updateRememberedValue(objM36);
                        }
                        ComposeTextUtils.ActionButton(strG23, null, strG24, function012, null, null, strG25, function013, false, false, (Function0) objM36, composerImpl, 0, 818);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.startReplaceGroup(1285141868);
                    String strG26 = StringResources_androidKt.stringResource(R.string.editor_close_confirm_title, composerImpl, 0);
                    String strG27 = StringResources_androidKt.stringResource(R.string.editor_close_confirm_discard, composerImpl, 0);
                    String strG28 = StringResources_androidKt.stringResource(R.string.editor_close_confirm_cancel, composerImpl, 0);
                    String strG29 = StringResources_androidKt.stringResource(R.string.editor_close_confirm_save_draft, composerImpl, 0);
                    boolean zH25 = composerImpl.changedInstance(editorViewModel2);
                    Object objM37 = composerImpl.rememberedValue();
                    if (zH25 || objM37 == emptyMarker) {
                        objM37 = new EditorActionInvoker(editorViewModel2, 9);
                        composerImpl.updateRememberedValue(objM37);
                    }
                    Function0 function014 = (Function0) objM37;
                    boolean zH26 = composerImpl.changedInstance(editorViewModel2);
                    Object objM38 = composerImpl.rememberedValue();
                    if (zH26 || objM38 == emptyMarker) {
                        objM38 = new EditorActionInvoker(editorViewModel2, 10);
                        composerImpl.updateRememberedValue(objM38);
                    }
                    Function0 function015 = (Function0) objM38;
                    boolean zH27 = composerImpl.changedInstance(editorViewModel2) | composerImpl.changed(mutableStateE);
                    Object objM39 = composerImpl.rememberedValue();
                    if (zH27 || objM39 == emptyMarker) {
                        // The save-draft action captures mutableStateE as well as the view model,
                        // so it has the current text value at hand when invoked.
                        objM39 = new StateCaptureLambda(editorViewModel2, mutableStateE, 0);
                        composerImpl.updateRememberedValue(objM39);
                    }
                    Function0 function016 = (Function0) objM39;
                    boolean zH28 = composerImpl.changedInstance(editorViewModel2);
                    Object objM40 = composerImpl.rememberedValue();
                    if (zH28 || objM40 == emptyMarker) {
                        objM40 = new EditorActionInvoker(editorViewModel2, 11);
                        composerImpl.updateRememberedValue(objM40);
                    }
                    // Only this variant fills the two extra label/action slots, with discard and
                    // its action; the other close dialogs leave them null.
                    ComposeTextUtils.ActionButton(strG26, null, strG28, function014, strG27, function015, strG29, function016, false, false, (Function0) objM40, composerImpl, 100663296, 514);
                    composerImpl.endReplaceGroup();
                }
                // Closes the group opened at the flag check, after whichever mode branch ran.
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1286906760);
                composerImpl.endReplaceGroup();
            }
            // Unboxes the dialog flag. It starts false and changes only through code that captured
            // mutableState, namely the third launcher's handler and the scaffold's lambdas.
            if ((Boolean) mutableState.getValue()) {
                composerImpl.startReplaceGroup(1286977471);
                Object objM41 = composerImpl.rememberedValue();
                if (objM41 == emptyMarker) {
                    objM41 = new StateSetterLambda(mutableState, 10);
                    composerImpl.updateRememberedValue(objM41);
                }
                // The scaffold's dismiss callback and both composable slots capture mutableState;
                // the first composable slot also receives the context.
                Utf8Coder.SectionScaffold((Function0) objM41, ComposableLambdaKt.rememberComposableLambda(457885578, true, new ContextLambda(1, context2, mutableState), composerImpl, 54), null,
                        ComposableLambdaKt.rememberComposableLambda(985279628, true, new StateReaderLambda(mutableState, 0), composerImpl, 54), SectionDefaults.primary, SectionDefaults.secondary, null, 0L, 0L, 0L, 0L, null, composerImpl, 1772598);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1287877928);
                composerImpl.endReplaceGroup();
            }
            String str2 = getUiState(mutableStateB).contentKey;
            boolean zF4 = composerImpl.changed(mutableStateB) | composerImpl.changed(mutableStateE);
            Object objM42 = composerImpl.rememberedValue();
            if (zF4 || objM42 == emptyMarker) {
                objM42 = new SuspendBranchLambda(mutableStateB, mutableStateE, null, 11);
                composerImpl.updateRememberedValue(objM42);
            }
            // Restarts whenever contentKey changes: the running block is cancelled and a new one
            // gets the ui state and text state. While the key is unchanged the block keeps
            // running.
            EffectsKt.LaunchedEffect(str2, (Function2) (BinaryInvoker) objM42, composerImpl, 0);
            boolean backEnabled = !getUiState(mutableStateB).backHandlingDisabled;
            boolean zH35 = composerImpl.changedInstance(editorViewModel2) | composerImpl.changed(mutableStateE);
            Object objM51 = composerImpl.rememberedValue();
            if (zH35 || objM51 == emptyMarker) {
                objM51 = new StateCaptureLambda(editorViewModel2, mutableStateE, 1);
                composerImpl.updateRememberedValue(objM51);
            }
            // Back presses go to StateCaptureLambda code 1 with the text state, unless the ui
            // state disables back handling; then this handler is disabled and other handlers
            // receive the press.
            BackHandlerKt.BackHandler(backEnabled, (Function0) objM51, composerImpl, 0, 0);
            // Both values are read here, so a change to either the ui state or the text recomposes
            // this function.
            EditorUiState uiState = getUiState(mutableStateB);
            Model2 textValue = (Model2) mutableStateE.getValue();
            boolean zH29 = composerImpl.changedInstance(editorViewModel2);
            Object objM43 = composerImpl.rememberedValue();
            if (zH29 || objM43 == emptyMarker) {
                objM43 = new EditorIntentFunction(editorViewModel2);
                composerImpl.updateRememberedValue(objM43);
            }
            // Intent function built from the view model, rebuilt only when a new view-model
            // instance appears.
            Function1 function1 = (Function1) ((KotlinFunctionModifiers) objM43);
            boolean zF5 = composerImpl.changed(mutableStateE);
            Object objM44 = composerImpl.rememberedValue();
            if (zF5 || objM44 == emptyMarker) {
                // Keyed only on the text state, since that is all it captures.
                objM44 = new ValueUpdateLambda(mutableStateE, 12);
                composerImpl.updateRememberedValue(objM44);
            }
            Function1 function12 = (Function1) objM44;
            boolean zH30 = composerImpl.changedInstance(editorViewModel2) | composerImpl.changed(mutableStateE);
            Object objM45 = composerImpl.rememberedValue();
            if (zH30 || objM45 == emptyMarker) {
                objM45 = new StateCaptureLambda(editorViewModel2, mutableStateE, 2);
                composerImpl.updateRememberedValue(objM45);
            }
            Function0 function017 = (Function0) objM45;
            boolean zH31 = composerImpl.changedInstance(editorViewModel2) | composerImpl.changed(mutableStateE);
            Object objM46 = composerImpl.rememberedValue();
            if (zH31 || objM46 == emptyMarker) {
                objM46 = new StateCaptureLambda(editorViewModel2, mutableStateE, 3);
                composerImpl.updateRememberedValue(objM46);
            }
            Function0 function018 = (Function0) objM46;
            Object objM47 = composerImpl.rememberedValue();
            if (objM47 == emptyMarker) {
                // Remembered without keys because mutableState2 keeps one identity for the life of
                // the composition; the slot logic changes only its value.
                objM47 = new StateSetterLambda(mutableState2, 11);
                composerImpl.updateRememberedValue(objM47);
            }
            Function0 function019 = (Function0) objM47;
            boolean zH32 = composerImpl.changedInstance(launcherCallbackRememberRefHelper);
            Object objM48 = composerImpl.rememberedValue();
            if (zH32 || objM48 == emptyMarker) {
                // Binds the third launcher, whose result handler can open the scaffold dialog
                // through the flag it captured.
                objM48 = new CallbackBinder(launcherCallbackRememberRefHelper, 1);
                composerImpl.updateRememberedValue(objM48);
            }
            Function0 function020 = (Function0) objM48;
            boolean zH33 = composerImpl.changedInstance(editorViewModel2);
            Object objM49 = composerImpl.rememberedValue();
            if (zH33 || objM49 == emptyMarker) {
                objM49 = new EditorActionInvoker(editorViewModel2, 16);
                composerImpl.updateRememberedValue(objM49);
            }
            Function0 function021 = (Function0) objM49;
            boolean zH34 = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(context2);
            Object objM50 = composerImpl.rememberedValue();
            if (zH34 || objM50 == emptyMarker) {
                // Captures the same context, scope, job holder and session as the side-effect
                // handler, so both paths share one job holder and one session.
                objM50 = new MultiTaskAction(context2, coroutineScope, mutableState5, mutexedSession2, 4);
                composerImpl.updateRememberedValue(objM50);
            }
            // (i2 << 3) & 112 moves modifier's change bits from bits 1-3 to bits 4-6, its slot as
            // parameter 11 in HomeContent's second change word. For example, a changed modifier's
            // 4 becomes 32.
            HomeScreenComposables.HomeContent(uiState, textValue, mutexedSession2, function1, function12, function017, function018, function019, function020, function021, (Function0) objM50, modifier, editorViewModel2.attachment, composerImpl, 12583304, (i2 << 3) & 112);
        } else {
            composerImpl.skipToGroupEnd();
            editorViewModel2 = editorViewModel;
        }
        // endRestartGroup returns a scope only if this pass read state. The listener calls
        // EditorScreen again with the same arguments and the resolved view model, so a restart
        // that skips the default block reuses that instance.
        BindingState bindingStateS = composerImpl.endRestartGroup();
        if (bindingStateS != null) {
            bindingStateS.listener = new ComposableLambdaDispatcher(modifier, str, editorPlaceholder, editorViewModel2, i);
        }
    }

    /**
     * Casts the collected state's value. It throws ClassCastException if the State holds anything
     * other than an EditorUiState, and a read during composition subscribes the caller to changes.
     */
    public static final EditorUiState getUiState(State mutableState) {
        return (EditorUiState) mutableState.getValue();
    }

    /**
     * Replaces the job tracked in mutableState. Any previous handle is cancelled first; then a
     * ResourceLoaderCoroutine for str is launched in coroutineScope, and its job is stored in the
     * same holder.
     */
    public static final void relaunchJob(CoroutineScope coroutineScope, MutableState mutableState, MutexedSession mutexedSession, Context context, String str) {
        TaskHandle taskHandle = (TaskHandle) mutableState.getValue();
        if (taskHandle != null) {
            // cancel only requests cancellation and does not wait, so the old job may still be
            // finishing while the new one starts; both use the same MutexedSession.
            taskHandle.cancel(null);
        }
        // CoroutineStart.DEFAULT schedules the block at once on the scope's dispatcher. The
        // returned job is the handle the next call cancels.
        mutableState.setValue(BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResourceLoaderCoroutine(mutexedSession, context, str, null, 1)));
    }
}
