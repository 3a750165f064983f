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
import unnamed.ComposableLambdas;
import unnamed.ComposeHelpers3;
import unnamed.ComposeTextUtils;
import unnamed.ComposeUtils5;
import unnamed.ComposeViewModelHelper;
import androidx.compose.runtime.Composer;
import unnamed.ComposerImpl;
import unnamed.ContentTitle;
import unnamed.ContextLambda;
import unnamed.CoroutineErrors;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScope;
import unnamed.CountLambda;
import unnamed.CreationExtras;
import unnamed.DefaultValueProvider;
import unnamed.EditorActionInvoker;
import unnamed.EditorEventListener;
import unnamed.EditorEventLocal;
import unnamed.EditorIntentFunction;
import unnamed.EffectHelper;
import unnamed.EmptyCreationExtras;
import unnamed.EmptyMarker;
import unnamed.ExcerptAttachment;
import unnamed.FeedSlotEffectLambda;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.HasDefaultCreationExtras;
import unnamed.HomeScreenComposables;
import unnamed.ItemList2;
import unnamed.KotlinFunctionModifiers;
import unnamed.KotlinUnit;
import unnamed.LambdaDispatcher5;
import unnamed.LauncherCallback;
import unnamed.LocalViewModelStoreOwner;
import unnamed.Model2;
import androidx.compose.ui.Modifier;
import unnamed.MultiLambda2;
import unnamed.MultiTaskAction;
import unnamed.MutableState;
import unnamed.MutexedSession;
import unnamed.RememberHelper;
import unnamed.RememberSaveable;
import unnamed.ResourceLoaderCoroutine;
import unnamed.ResultContract;
import unnamed.SectionDefaults;
import unnamed.SharedHolder;
import unnamed.SpacerBox;
import unnamed.StateCaptureLambda;
import unnamed.StateReaderLambda;
import unnamed.StateSetterLambda;
import unnamed.SuspendBranchLambda;
import unnamed.TaskHandle;
import unnamed.UnknownDirectionException;
import unnamed.Utf8Coder;
import unnamed.ValueUpdateLambda;
import unnamed.ViewModel;
import unnamed.ViewModelKeys;
import unnamed.ViewModelLambda;
import unnamed.ViewModelProviderHelper;
import unnamed.ViewModelStoreOwner;

/**
 * Holds the editor screen composable and two helpers. It has only static members and is never
 * instantiated.
 */
public abstract class EditorScreens {
    /**
     * Composable entry point. The int i carries per-parameter change bits from the caller. Bit 1
     * set means "use the passed view model", and when it is clear the view model is resolved from
     * the store owner instead. The caller's editorViewModel is used only on that path and on the
     * skip path.
     */
    public static final void EditorScreen(Modifier modifier, final String str, final EditorPlaceholder editorPlaceholder, EditorViewModel editorViewModel, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.a0(-21438566);
        // Two bits per parameter record whether it changed. Modifier gives 4 (changed) or 2
        // (same), and editorPlaceholder gives 256 or 128. The view model slot is always marked
        // 1024, so it never counts as unchanged.
        int i4 = i | (composerImpl.f(modifier) ? 4 : 2) | (composerImpl.f(editorPlaceholder) ? 256 : 128) | 1024;
        EditorViewModel editorViewModel2;
        // 1171 is 1024+128+16+2+1. The body is skipped only when modifier, str and placeholder all
        // report unchanged and bit 1 is clear. Any change, or bit 1, forces the body to run.
        if (composerImpl.P(i4 & 1, (i4 & 1171) != 1170)) {
            composerImpl.U();
            int i2;
            // A fresh view model is resolved on first composition or whenever bit 1 is clear. In
            // those cases the editorViewModel argument is ignored.
            if ((i & 1) == 0 || composerImpl.z()) {
                composerImpl.Z(1890788296);
                ViewModelStoreOwner viewModelStoreOwnerA = LocalViewModelStoreOwner.a(composerImpl);
                // Without a store owner there is nowhere to keep the view model, so the screen
                // stops here instead of building one that would not survive recomposition.
                if (viewModelStoreOwnerA == null) {
                    CoroutineErrors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelKeys viewModelKeysD = SpacerBox.createKeys(viewModelStoreOwnerA, composerImpl);
                composerImpl.Z(1729797275);
                // Owners that expose default creation extras pass them on to the factory. All
                // other owners get EmptyCreationExtras.
                CreationExtras defaultViewModelCreationExtras = viewModelStoreOwnerA instanceof HasDefaultCreationExtras ? ((HasDefaultCreationExtras) viewModelStoreOwnerA).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                ViewModel viewModelN = ViewModelProviderHelper.obtain(EditorViewModel.class, viewModelStoreOwnerA, null, viewModelKeysD, defaultViewModelCreationExtras, composerImpl);
                composerImpl.p(false);
                composerImpl.p(false);
                editorViewModel2 = (EditorViewModel) viewModelN;
                // -7169 is ~7168, where 7168 = 4096+2048+1024. This clears the view model's slot
                // bits so the later masks (896, the shift into HomeContent) see only the other
                // parameters.
                i2 = i4 & (-7169);
            } else {
                composerImpl.S();
                i2 = i4 & (-7169);
                editorViewModel2 = editorViewModel;
            }
            composerImpl.q();
            Set set = EditorViewModel.allowedVideoMimeTypes;
            MutableState mutableStateB = ComposeViewModelHelper.collectState(editorViewModel2, composerImpl, 8);
            Context context2 = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
            // Remember pattern used throughout: M() returns the stored slot value, or the shared
            // empty marker on first composition. Only then is the object built and stored with i0,
            // so it survives recompositions. Where a key check is ORed in, a changed key rebuilds
            // the object.
            Object objM = composerImpl.M();
            EmptyMarker emptyMarker = SharedHolder.shared;
            if (objM == emptyMarker) {
                objM = new DefaultValueProvider(13);
                composerImpl.i0(objM);
            }
            // The text value is saved through Model2.saver, so it survives configuration changes
            // and process recreation. The other plain remembered states here do not.
            MutableState mutableStateE = RememberSaveable.rememberWithSaver(new Object[0], Model2.saver, (Function0) objM, composerImpl);
            Object objM2 = composerImpl.M();
            if (objM2 == emptyMarker) {
                // Flag read further down to decide whether the section scaffold is shown. It
                // starts false.
                objM2 = androidx.compose.runtime.d.i(Boolean.FALSE);
                composerImpl.i0(objM2);
            }
            MutableState mutableState = (MutableState) objM2;
            Object objM3 = composerImpl.M();
            if (objM3 == emptyMarker) {
                // Holds the action that opens the media picker, or null when no slot is left. It
                // is overwritten on every pass through the slot-count branch below.
                objM3 = androidx.compose.runtime.d.i(null);
                composerImpl.i0(objM3);
            }
            MutableState mutableState2 = (MutableState) objM3;
            Object objM4 = composerImpl.M();
            if (objM4 == emptyMarker) {
                objM4 = new DefaultValueProvider(14);
                composerImpl.i0(objM4);
            }
            MutableState mutableState3 = (MutableState) RememberSaveable.remember(new Object[0], (Function0) objM4, composerImpl, 48);
            Object objM5 = composerImpl.M();
            if (objM5 == emptyMarker) {
                objM5 = new DefaultValueProvider(15);
                composerImpl.i0(objM5);
            }
            MutableState mutableState4 = (MutableState) RememberSaveable.remember(new Object[0], (Function0) objM5, composerImpl, 48);
            ResultContract resultContract = new ResultContract(0);
            boolean zH = composerImpl.h(editorViewModel2);
            Object objM6 = composerImpl.M();
            // Keyed on the view model, so a different view model instance gets a new callback and
            // results never reach a stale one.
            if (zH || objM6 == emptyMarker) {
                objM6 = new ViewModelLambda(editorViewModel2, 0);
                composerImpl.i0(objM6);
            }
            LauncherCallback launcherCallbackH = RememberHelper.rememberLauncher(resultContract, (Function1) objM6, composerImpl);
            EditorEventListener editorEventListener2 = (EditorEventListener) composerImpl.j(EditorEventLocal.local);
            Object objM7 = composerImpl.M();
            if (objM7 == emptyMarker) {
                // One session per composition, shared by the event handler, the final reload
                // action and HomeContent.
                objM7 = new MutexedSession();
                composerImpl.i0(objM7);
            }
            MutexedSession mutexedSession2 = (MutexedSession) objM7;
            Object objM8 = composerImpl.M();
            if (objM8 == emptyMarker) {
                objM8 = EffectHelper.rememberScope(composerImpl);
                composerImpl.i0(objM8);
            }
            CoroutineScope coroutineScope = (CoroutineScope) objM8;
            Object objM9 = composerImpl.M();
            if (objM9 == emptyMarker) {
                // Job slot in the form relaunchJob reads and replaces. Null means no job is
                // running yet.
                objM9 = androidx.compose.runtime.d.i(null);
                composerImpl.i0(objM9);
            }
            MutableState mutableState5 = (MutableState) objM9;
            // The event handler captures the listener, scope, context and launcher, so it is
            // rebuilt if any of them changes. Otherwise it would call through stale references.
            boolean zH2 = composerImpl.h(editorEventListener2) | composerImpl.h(coroutineScope) | composerImpl.h(context2) | composerImpl.h(launcherCallbackH);
            Object objM10 = composerImpl.M();
            if (zH2 || objM10 == emptyMarker) {
                objM10 = new FeedSlotEffectLambda(editorEventListener2, context2, launcherCallbackH, coroutineScope, mutableState5, mutexedSession2, null);
                composerImpl.i0(objM10);
            }
            ComposeViewModelHelper.observeEvents(editorViewModel2, null, (BinaryInvoker) objM10, composerImpl, 8);
            // 896 masks the placeholder's bits, and a value of 256 means it was reported changed.
            // str is not part of the key, so a new str alone does not rebuild this lambda.
            boolean zH3 = composerImpl.h(editorViewModel2) | ((i2 & 896) == 256);
            Object objM11 = composerImpl.M();
            if (zH3 || objM11 == emptyMarker) {
                objM11 = new PlaceholderSearchSuspend(str, editorViewModel2, editorPlaceholder, null);
                composerImpl.i0(objM11);
            }
            BinaryInvoker binaryInvoker = (BinaryInvoker) objM11;
            KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
            // Keyed on Unit, so it starts once when the screen enters composition and is cancelled
            // when it leaves. Later changes to str or the placeholder do not relaunch it.
            EffectHelper.launchEffect(composerImpl, binaryInvoker, kotlinUnit);
            boolean zH4 = composerImpl.h(editorViewModel2) | composerImpl.f(mutableStateE);
            Object objM12 = composerImpl.M();
            if (zH4 || objM12 == emptyMarker) {
                objM12 = new MultiLambda2(16, editorViewModel2, mutableStateE);
                composerImpl.i0(objM12);
            }
            // Also keyed on Unit, so setup runs once per entry and disposal runs once when the
            // screen leaves composition.
            EffectHelper.disposableEffect(kotlinUnit, (Function1) objM12, composerImpl);
            ResultContract resultContract2 = new ResultContract(5);
            boolean zF2 = composerImpl.f(mutableState3) | composerImpl.f(mutableState4) | composerImpl.h(editorViewModel2);
            Object objM13 = composerImpl.M();
            if (zF2 || objM13 == emptyMarker) {
                objM13 = new LambdaDispatcher5(editorViewModel2, 13, mutableState3, mutableState4);
                composerImpl.i0(objM13);
            }
            // Must be registered before the next launcher, whose callback captures it.
            LauncherCallback launcherCallbackH2 = RememberHelper.rememberLauncher(resultContract2, (Function1) objM13, composerImpl);
            ResultContract resultContract3 = new ResultContract(2);
            boolean zF3 = composerImpl.h(context2) | composerImpl.f(mutableState4) | composerImpl.f(mutableState3) | composerImpl.h(launcherCallbackH2);
            Object objM14 = composerImpl.M();
            if (zF3 || objM14 == emptyMarker) {
                objM14 = new ActionDispatcher5(context2, launcherCallbackH2, mutableState4, mutableState3, mutableState, 1);
                composerImpl.i0(objM14);
            }
            LauncherCallback launcherCallbackRememberRefHelper = RememberHelper.rememberLauncher(resultContract3, (Function1) objM14, composerImpl);
            Attachment attachment = getUiState(mutableStateB).attachment;
            ExcerptAttachment excerptAttachment;
            if (attachment instanceof ExcerptAttachment) {
                excerptAttachment = (ExcerptAttachment) attachment;
            } else {
                excerptAttachment = null;
            }
            ItemList2 itemList2;
            int size;
            // A non-excerpt attachment or one with no item list counts as zero used slots.
            if (excerptAttachment != null && (itemList2 = excerptAttachment.items) != null) {
                size = itemList2.entries.size();
            } else {
                size = 0;
            }
            // Remaining slots out of ten decide which picker is offered.
            int i5 = 10 - size;
            composerImpl.W(872529115, i5);
            // Two or more slots open a multi picker capped at the remaining count. For example, 3
            // attached items leave 7, so at most 7 can be chosen.
            if (i5 >= 2) {
                composerImpl.Y(1278638378);
                CountLambda countLambda = new CountLambda(i5);
                boolean zH5 = composerImpl.h(editorViewModel2);
                Object objM15 = composerImpl.M();
                if (zH5 || objM15 == emptyMarker) {
                    objM15 = new ViewModelLambda(editorViewModel2, 1);
                    composerImpl.i0(objM15);
                }
                LauncherCallback launcherCallbackH3 = RememberHelper.rememberLauncher(countLambda, (Function1) objM15, composerImpl);
                boolean zH6 = composerImpl.h(launcherCallbackH3);
                Object objM16 = composerImpl.M();
                if (zH6 || objM16 == emptyMarker) {
                    objM16 = new CallbackBinder(launcherCallbackH3, 2);
                    composerImpl.i0(objM16);
                }
                mutableState2.setValue((Function0) objM16);
                composerImpl.r();
            } else if (i5 == 1) {
                composerImpl.Y(1279252240);
                ResultContract resultContract4 = new ResultContract(0);
                boolean zH5 = composerImpl.h(editorViewModel2);
                Object objM15 = composerImpl.M();
                if (zH5 || objM15 == emptyMarker) {
                    objM15 = new ViewModelLambda(editorViewModel2, 2);
                    composerImpl.i0(objM15);
                }
                LauncherCallback launcherCallbackH4 = RememberHelper.rememberLauncher(resultContract4, (Function1) objM15, composerImpl);
                boolean zH6 = composerImpl.h(launcherCallbackH4);
                Object objM16 = composerImpl.M();
                if (zH6 || objM16 == emptyMarker) {
                    objM16 = new CallbackBinder(launcherCallbackH4, 0);
                    composerImpl.i0(objM16);
                }
                mutableState2.setValue((Function0) objM16);
                composerImpl.r();
            } else {
                composerImpl.Y(1280067664);
                composerImpl.r();
                mutableState2.setValue(null);
            }
            composerImpl.p(false);
            // Each dialog flag is checked on its own, so several dialogs can be composed in the
            // same pass if the state sets more than one.
            if (getUiState(mutableStateB).showAbandonedDraftDialog) {
                composerImpl.Y(1280195570);
                String strG = ComposeHelpers3.string(R.string.editor_abandoned_draft_title, composerImpl);
                String strG2 = ComposeHelpers3.string(R.string.editor_abandoned_draft_discard, composerImpl);
                boolean zH5 = composerImpl.h(editorViewModel2);
                Object objM17 = composerImpl.M();
                if (zH5 || objM17 == emptyMarker) {
                    objM17 = new EditorActionInvoker(editorViewModel2, 15);
                    composerImpl.i0(objM17);
                }
                Function0 function0 = (Function0) objM17;
                String strG3 = ComposeHelpers3.string(R.string.editor_abandoned_draft_restore, composerImpl);
                boolean zH6 = composerImpl.h(editorViewModel2);
                Object objM18 = composerImpl.M();
                if (zH6 || objM18 == emptyMarker) {
                    objM18 = new EditorActionInvoker(editorViewModel2, 17);
                    composerImpl.i0(objM18);
                }
                ComposeTextUtils.ActionButton(strG, null, strG2, function0, null, null, strG3, (Function0) objM18, false, false, null, composerImpl, 0, 1842);
                composerImpl.r();
            } else {
                composerImpl.Y(1280647240);
                composerImpl.r();
            }
            if (getUiState(mutableStateB).showSubmitDraftSaveErrorDialog) {
                composerImpl.Y(1280706574);
                String strG4 = ComposeHelpers3.string(R.string.editor_submit_draft_save_error_title, composerImpl);
                String strG5 = ComposeHelpers3.string(R.string.editor_draft_save_error_description, composerImpl);
                String strG6 = ComposeHelpers3.string(R.string.ok, composerImpl);
                boolean zH7 = composerImpl.h(editorViewModel2);
                Object objM19 = composerImpl.M();
                if (zH7 || objM19 == emptyMarker) {
                    objM19 = new EditorActionInvoker(editorViewModel2, 18);
                    composerImpl.i0(objM19);
                }
                Function0 function02 = (Function0) objM19;
                boolean zH8 = composerImpl.h(editorViewModel2);
                Object objM20 = composerImpl.M();
                if (zH8 || objM20 == emptyMarker) {
                    objM20 = new EditorActionInvoker(editorViewModel2, 19);
                    composerImpl.i0(objM20);
                }
                ComposeTextUtils.ActionButton(strG4, strG5, null, null, null, null, strG6, function02, false, false, (Function0) objM20, composerImpl, 0, 828);
                composerImpl.r();
            } else {
                composerImpl.Y(1281192840);
                composerImpl.r();
            }
            if (getUiState(mutableStateB).showAbandonedDraftSaveErrorDialog) {
                composerImpl.Y(1281261753);
                String strG7 = ComposeHelpers3.string(R.string.editor_abandoned_draft_save_error_title, composerImpl);
                String strG8 = ComposeHelpers3.string(R.string.editor_draft_save_error_description, composerImpl);
                String strG9 = ComposeHelpers3.string(R.string.ok, composerImpl);
                boolean zH9 = composerImpl.h(editorViewModel2);
                Object objM21 = composerImpl.M();
                if (zH9 || objM21 == emptyMarker) {
                    objM21 = new EditorActionInvoker(editorViewModel2, 20);
                    composerImpl.i0(objM21);
                }
                Function0 function03 = (Function0) objM21;
                boolean zH10 = composerImpl.h(editorViewModel2);
                Object objM22 = composerImpl.M();
                if (zH10 || objM22 == emptyMarker) {
                    objM22 = new EditorActionInvoker(editorViewModel2, 21);
                    composerImpl.i0(objM22);
                }
                ComposeTextUtils.ActionButton(strG7, strG8, null, null, null, null, strG9, function03, false, false, (Function0) objM22, composerImpl, 0, 828);
                composerImpl.r();
            } else {
                composerImpl.Y(1281768200);
                composerImpl.r();
            }
            if (getUiState(mutableStateB).showStorageInsufficientDialog) {
                composerImpl.Y(1281834044);
                String strG10 = ComposeHelpers3.string(R.string.editor_storage_insufficient_title, composerImpl);
                String strG11 = ComposeHelpers3.string(R.string.editor_storage_insufficient_description, composerImpl);
                String strG12 = ComposeHelpers3.string(R.string.editor_storage_insufficient_confirm, composerImpl);
                boolean zH11 = composerImpl.h(editorViewModel2);
                Object objM23 = composerImpl.M();
                if (zH11 || objM23 == emptyMarker) {
                    objM23 = new EditorActionInvoker(editorViewModel2, 22);
                    composerImpl.i0(objM23);
                }
                Function0 function04 = (Function0) objM23;
                boolean zH12 = composerImpl.h(editorViewModel2);
                Object objM24 = composerImpl.M();
                if (zH12 || objM24 == emptyMarker) {
                    objM24 = new EditorActionInvoker(editorViewModel2, 23);
                    composerImpl.i0(objM24);
                }
                ComposeTextUtils.ActionButton(strG10, strG11, null, null, null, null, strG12, function04, false, true, (Function0) objM24, composerImpl, 805306368, 316);
                composerImpl.r();
            } else {
                composerImpl.Y(1282368360);
                composerImpl.r();
            }
            if (getUiState(mutableStateB).showVoteDeleteDialog) {
                composerImpl.Y(1282443349);
                // An ongoing vote (state of type ContentTitle) switches both the title and the
                // message to the "ongoing" wording.
                boolean zF = getUiState(mutableStateB).voteState instanceof ContentTitle;
                String strG13 = ComposeHelpers3.string(zF ? R.string.editor_vote_delete_dialog_title_ongoing : R.string.editor_vote_delete_dialog_title, composerImpl);
                String strG14 = ComposeHelpers3.string(zF ? R.string.editor_vote_delete_dialog_message_ongoing : R.string.editor_vote_delete_dialog_message, composerImpl);
                String strG15 = ComposeHelpers3.string(R.string.editor_vote_delete_dialog_confirm, composerImpl);
                String strG16 = ComposeHelpers3.string(R.string.editor_vote_delete_dialog_cancel, composerImpl);
                boolean zH13 = composerImpl.h(editorViewModel2);
                Object objM25 = composerImpl.M();
                if (zH13 || objM25 == emptyMarker) {
                    objM25 = new EditorActionInvoker(editorViewModel2, 0);
                    composerImpl.i0(objM25);
                }
                Function0 function05 = (Function0) objM25;
                boolean zH14 = composerImpl.h(editorViewModel2);
                Object objM26 = composerImpl.M();
                if (zH14 || objM26 == emptyMarker) {
                    objM26 = new EditorActionInvoker(editorViewModel2, 1);
                    composerImpl.i0(objM26);
                }
                Function0 function06 = (Function0) objM26;
                boolean zH15 = composerImpl.h(editorViewModel2);
                Object objM27 = composerImpl.M();
                if (zH15 || objM27 == emptyMarker) {
                    objM27 = new EditorActionInvoker(editorViewModel2, 2);
                    composerImpl.i0(objM27);
                }
                ComposeTextUtils.ActionButton(strG13, strG14, strG16, function05, null, null, strG15, function06, false, true, (Function0) objM27, composerImpl, 805306368, 304);
                composerImpl.r();
            } else {
                composerImpl.Y(1283537928);
                composerImpl.r();
            }
            if (getUiState(mutableStateB).showMediaProcessingCloseDialog) {
                composerImpl.Y(1283606748);
                String strG17 = ComposeHelpers3.string(R.string.editor_media_processing_close_title, composerImpl);
                String strG18 = ComposeHelpers3.string(R.string.editor_media_processing_close_stop, composerImpl);
                boolean zH16 = composerImpl.h(editorViewModel2);
                Object objM28 = composerImpl.M();
                if (zH16 || objM28 == emptyMarker) {
                    objM28 = new EditorActionInvoker(editorViewModel2, 3);
                    composerImpl.i0(objM28);
                }
                Function0 function07 = (Function0) objM28;
                String strG19 = ComposeHelpers3.string(R.string.editor_media_processing_close_continue, composerImpl);
                boolean zH17 = composerImpl.h(editorViewModel2);
                Object objM29 = composerImpl.M();
                if (zH17 || objM29 == emptyMarker) {
                    objM29 = new EditorActionInvoker(editorViewModel2, 4);
                    composerImpl.i0(objM29);
                }
                Function0 function08 = (Function0) objM29;
                boolean zH18 = composerImpl.h(editorViewModel2);
                Object objM30 = composerImpl.M();
                if (zH18 || objM30 == emptyMarker) {
                    objM30 = new EditorActionInvoker(editorViewModel2, 5);
                    composerImpl.i0(objM30);
                }
                Function0 function09 = (Function0) objM30;
                ComposeTextUtils.ActionButton(strG17, null, strG18, function07, null, null, strG19, function08, false, false, function09, composerImpl, 0, 818);
                composerImpl.r();
            } else {
                composerImpl.Y(1284202568);
                composerImpl.r();
            }
            if (getUiState(mutableStateB).showCloseConfirmDialog) {
                composerImpl.Y(1284336860);
                // The dialog depends on the mode's ordinal. 0 shows the four-button variant with
                // save-draft, 1 shows plain discard/cancel, and 2 or 3 show the reply variant. Any
                // other ordinal throws. Reordering the enum changes which dialog appears.
                int i6 = getUiState(mutableStateB).getMode().ordinal();
                if (i6 != 0) {
                    if (i6 != 1) {
                        if (i6 == 2 || i6 == 3) {
                            composerImpl.Y(1286258550);
                            String strG20 = ComposeHelpers3.string(R.string.editor_reply_close_confirm_title, composerImpl);
                            String strG21 = ComposeHelpers3.string(R.string.editor_reply_close_confirm_quit, composerImpl);
                            boolean zH19 = composerImpl.h(editorViewModel2);
                            Object objM31 = composerImpl.M();
                            if (zH19 || objM31 == emptyMarker) {
                                objM31 = new EditorActionInvoker(editorViewModel2, 12);
                                composerImpl.i0(objM31);
                            }
                            Function0 function010 = (Function0) objM31;
                            String strG22 = ComposeHelpers3.string(R.string.editor_reply_close_confirm_continue, composerImpl);
                            boolean zH20 = composerImpl.h(editorViewModel2);
                            Object objM32 = composerImpl.M();
                            if (zH20 || objM32 == emptyMarker) {
                                objM32 = new EditorActionInvoker(editorViewModel2, 13);
                                composerImpl.i0(objM32);
                            }
                            Function0 function011 = (Function0) objM32;
                            boolean zH21 = composerImpl.h(editorViewModel2);
                            Object objM33 = composerImpl.M();
                            if (zH21 || objM33 == emptyMarker) {
                                objM33 = new EditorActionInvoker(editorViewModel2, 14);
                                composerImpl.i0(objM33);
                            }
                            ComposeTextUtils.ActionButton(strG20, null, strG21, function010, null, null, strG22, function011, false, false, (Function0) objM33, composerImpl, 0, 818);
                            composerImpl.r();
                        } else {
                            composerImpl.Y(872714214);
                            composerImpl.r();
                            throw new UnknownDirectionException(10);
                        }
                    } else {
                        composerImpl.Y(1284372913);
                        String strG23 = ComposeHelpers3.string(R.string.editor_close_confirm_title, composerImpl);
                        String strG24 = ComposeHelpers3.string(R.string.editor_close_confirm_discard, composerImpl);
                        boolean zH22 = composerImpl.h(editorViewModel2);
                        Object objM34 = composerImpl.M();
                        if (zH22 || objM34 == emptyMarker) {
                            objM34 = new EditorActionInvoker(editorViewModel2, 6);
                            composerImpl.i0(objM34);
                        }
                        Function0 function012 = (Function0) objM34;
                        String strG25 = ComposeHelpers3.string(R.string.editor_close_confirm_cancel, composerImpl);
                        boolean zH23 = composerImpl.h(editorViewModel2);
                        Object objM35 = composerImpl.M();
                        if (zH23 || objM35 == emptyMarker) {
                            objM35 = new EditorActionInvoker(editorViewModel2, 7);
                            composerImpl.i0(objM35);
                        }
                        Function0 function013 = (Function0) objM35;
                        boolean zH24 = composerImpl.h(editorViewModel2);
                        Object objM36 = composerImpl.M();
                        if (zH24 || objM36 == emptyMarker) {
                            objM36 = new EditorActionInvoker(editorViewModel2, 8);
                            composerImpl.i0(objM36);
                        }
                        ComposeTextUtils.ActionButton(strG23, null, strG24, function012, null, null, strG25, function013, false, false, (Function0) objM36, composerImpl, 0, 818);
                        composerImpl.r();
                    }
                } else {
                    composerImpl.Y(1285141868);
                    String strG26 = ComposeHelpers3.string(R.string.editor_close_confirm_title, composerImpl);
                    String strG27 = ComposeHelpers3.string(R.string.editor_close_confirm_discard, composerImpl);
                    String strG28 = ComposeHelpers3.string(R.string.editor_close_confirm_cancel, composerImpl);
                    String strG29 = ComposeHelpers3.string(R.string.editor_close_confirm_save_draft, composerImpl);
                    boolean zH25 = composerImpl.h(editorViewModel2);
                    Object objM37 = composerImpl.M();
                    if (zH25 || objM37 == emptyMarker) {
                        objM37 = new EditorActionInvoker(editorViewModel2, 9);
                        composerImpl.i0(objM37);
                    }
                    Function0 function014 = (Function0) objM37;
                    boolean zH26 = composerImpl.h(editorViewModel2);
                    Object objM38 = composerImpl.M();
                    if (zH26 || objM38 == emptyMarker) {
                        objM38 = new EditorActionInvoker(editorViewModel2, 10);
                        composerImpl.i0(objM38);
                    }
                    Function0 function015 = (Function0) objM38;
                    boolean zH27 = composerImpl.h(editorViewModel2) | composerImpl.f(mutableStateE);
                    Object objM39 = composerImpl.M();
                    if (zH27 || objM39 == emptyMarker) {
                        // Save-draft captures the text state so it saves the text as it is at the
                        // moment of the click, not as it was at composition.
                        objM39 = new StateCaptureLambda(editorViewModel2, mutableStateE, 0);
                        composerImpl.i0(objM39);
                    }
                    Function0 function016 = (Function0) objM39;
                    boolean zH28 = composerImpl.h(editorViewModel2);
                    Object objM40 = composerImpl.M();
                    if (zH28 || objM40 == emptyMarker) {
                        objM40 = new EditorActionInvoker(editorViewModel2, 11);
                        composerImpl.i0(objM40);
                    }
                    ComposeTextUtils.ActionButton(strG26, null, strG28, function014, strG27, function015, strG29, function016, false, false, (Function0) objM40, composerImpl, 100663296, 514);
                    composerImpl.r();
                }
                composerImpl.r();
            } else {
                composerImpl.Y(1286906760);
                composerImpl.r();
            }
            if ((Boolean) mutableState.getValue()) {
                composerImpl.Y(1286977471);
                Object objM41 = composerImpl.M();
                if (objM41 == emptyMarker) {
                    objM41 = new StateSetterLambda(mutableState, 10);
                    composerImpl.i0(objM41);
                }
                Utf8Coder.SectionScaffold((Function0) objM41, ComposableLambdas.rememberUpdatedEffect(457885578, new ContextLambda(1, context2, mutableState), composerImpl), null,
                        ComposableLambdas.rememberUpdatedEffect(985279628, new StateReaderLambda(mutableState, 0), composerImpl), SectionDefaults.primary, SectionDefaults.secondary, null, 0L, 0L, 0L, 0L, null, composerImpl, 1772598);
                composerImpl.r();
            } else {
                composerImpl.Y(1287877928);
                composerImpl.r();
            }
            String str2 = getUiState(mutableStateB).contentKey;
            boolean zF4 = composerImpl.f(mutableStateB) | composerImpl.f(mutableStateE);
            Object objM42 = composerImpl.M();
            if (zF4 || objM42 == emptyMarker) {
                objM42 = new SuspendBranchLambda(mutableStateB, mutableStateE, null, 11);
                composerImpl.i0(objM42);
            }
            // Relaunched whenever contentKey changes, cancelling the previous run. It reads both
            // the UI state and the text state.
            EffectHelper.launchEffect(composerImpl, (BinaryInvoker) objM42, str2);
            // Back presses fall through to the system whenever the UI state disables back
            // handling.
            boolean backEnabled = !getUiState(mutableStateB).backHandlingDisabled;
            boolean zH35 = composerImpl.h(editorViewModel2) | composerImpl.f(mutableStateE);
            Object objM51 = composerImpl.M();
            if (zH35 || objM51 == emptyMarker) {
                objM51 = new StateCaptureLambda(editorViewModel2, mutableStateE, 1);
                composerImpl.i0(objM51);
            }
            // Reads the current text state when invoked, not a value captured at composition.
            ComposeUtils5.backHandler(backEnabled, (Function0) objM51, composerImpl, 0, 0);
            EditorUiState uiState = getUiState(mutableStateB);
            Model2 textValue = (Model2) mutableStateE.getValue();
            boolean zH29 = composerImpl.h(editorViewModel2);
            Object objM43 = composerImpl.M();
            if (zH29 || objM43 == emptyMarker) {
                objM43 = new EditorIntentFunction(editorViewModel2);
                composerImpl.i0(objM43);
            }
            Function1 function1 = (Function1) ((KotlinFunctionModifiers) objM43);
            boolean zF5 = composerImpl.f(mutableStateE);
            Object objM44 = composerImpl.M();
            if (zF5 || objM44 == emptyMarker) {
                objM44 = new ValueUpdateLambda(mutableStateE, 12);
                composerImpl.i0(objM44);
            }
            Function1 function12 = (Function1) objM44;
            boolean zH30 = composerImpl.h(editorViewModel2) | composerImpl.f(mutableStateE);
            Object objM45 = composerImpl.M();
            if (zH30 || objM45 == emptyMarker) {
                objM45 = new StateCaptureLambda(editorViewModel2, mutableStateE, 2);
                composerImpl.i0(objM45);
            }
            Function0 function017 = (Function0) objM45;
            boolean zH31 = composerImpl.h(editorViewModel2) | composerImpl.f(mutableStateE);
            Object objM46 = composerImpl.M();
            if (zH31 || objM46 == emptyMarker) {
                objM46 = new StateCaptureLambda(editorViewModel2, mutableStateE, 3);
                composerImpl.i0(objM46);
            }
            Function0 function018 = (Function0) objM46;
            Object objM47 = composerImpl.M();
            if (objM47 == emptyMarker) {
                // Remembered once with no key. It reads mutableState2 when invoked, so it always
                // sees the latest picker action set above.
                objM47 = new StateSetterLambda(mutableState2, 11);
                composerImpl.i0(objM47);
            }
            Function0 function019 = (Function0) objM47;
            boolean zH32 = composerImpl.h(launcherCallbackRememberRefHelper);
            Object objM48 = composerImpl.M();
            if (zH32 || objM48 == emptyMarker) {
                objM48 = new CallbackBinder(launcherCallbackRememberRefHelper, 1);
                composerImpl.i0(objM48);
            }
            Function0 function020 = (Function0) objM48;
            boolean zH33 = composerImpl.h(editorViewModel2);
            Object objM49 = composerImpl.M();
            if (zH33 || objM49 == emptyMarker) {
                objM49 = new EditorActionInvoker(editorViewModel2, 16);
                composerImpl.i0(objM49);
            }
            Function0 function021 = (Function0) objM49;
            boolean zH34 = composerImpl.h(coroutineScope) | composerImpl.h(context2);
            Object objM50 = composerImpl.M();
            if (zH34 || objM50 == emptyMarker) {
                // Rebuilt only when the scope or context changes. The job slot and session are
                // themselves remembered once, so the same instances are captured each time.
                objM50 = new MultiTaskAction(context2, coroutineScope, mutableState5, mutexedSession2, 4);
                composerImpl.i0(objM50);
            }
            // (i2 << 3) & 112 moves the modifier's change bits into HomeContent's slot. For
            // example, changed bit 4 becomes 32 and unchanged bit 2 becomes 16.
            HomeScreenComposables.HomeContent(uiState, textValue, mutexedSession2, function1, function12, function017, function018, function019, function020, function021, (Function0) objM50, modifier, editorViewModel2.attachment, composerImpl, 12583304, (i2 << 3) & 112);
        } else {
            // Skipped pass: nothing is recomposed, and the caller's view model is kept for the
            // restart callback.
            composerImpl.S();
            editorViewModel2 = editorViewModel;
        }
        BindingState bindingStateS = composerImpl.s();
        if (bindingStateS != null) {
            // The restart callback holds the resolved view model, not the caller's argument. A
            // restarted pass therefore reuses the same instance.
            bindingStateS.listener = new ComposableLambdaDispatcher(modifier, str, editorPlaceholder, editorViewModel2, i);
        }
    }

    /**
     * Unchecked cast: the state must always hold an EditorUiState, or this throws
     * ClassCastException.
     */
    public static final EditorUiState getUiState(MutableState mutableState) {
        return (EditorUiState) mutableState.getValue();
    }

    /**
     * Keeps at most one tracked loader. The previous handle is cancelled before the new job is
     * launched and stored, so a late result from an older load does not get a slot to land in. A
     * null handle is skipped. The mutex session is shared by every job launched this way.
     */
    public static final void relaunchJob(CoroutineScope coroutineScope, MutableState mutableState, MutexedSession mutexedSession, Context context, String str) {
        TaskHandle taskHandle = (TaskHandle) mutableState.getValue();
        if (taskHandle != null) {
            taskHandle.cancel(null);
        }
        mutableState.setValue(CoroutineLauncher.launch(coroutineScope, null, null, new ResourceLoaderCoroutine(mutexedSession, context, str, null, 1), 3));
    }
}
