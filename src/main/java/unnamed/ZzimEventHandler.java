/*
 * Suspend lambda with two behaviours chosen by variant, both driving UI on a ZzimListFragment
 * through one shared SerializableBox slot. Variant 0 takes a one-shot EventWrapper, shows a toast
 * or message, opens the tag list, browser or tag edit screen, or shares a URL, and then writes the
 * event back into the view model state. Variant 1 takes a ZzimUiModel and opens an options dialog
 * with edit, delete and share actions. The box keeps the current toast or dialog so the next run
 * can cancel or dismiss it first.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.Objects;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.core.ui.model.browser.BrowserRequest;
import net.daum.android.daum.core.ui.model.zzim.ZzimUiModel;
import net.daum.android.daum.features.zzim.tagedit.EditTagParamsUiModel;
import net.daum.android.daum.features.zzim.tagedit.ZzimTagEditActivity;

public final class ZzimEventHandler extends SuspendLambdaBase implements BinaryInvoker {
    /**
     * Argument stored by create(), read as an EventWrapper in variant 0 and as a ZzimUiModel in
     * variant 1.
     */
    public Object value;
    public final int variant;
    /**
     * Slot that outlives single runs, holding the last toast in variant 0 or the last options
     * dialog in variant 1.
     */
    public final SerializableBox holder;
    public final ZzimListFragment fragment;

    public ZzimEventHandler(SerializableBox serializableBox, ZzimListFragment zzimListFragment, Continuation continuation, int variant) {
        // Arity 2 matches the two arguments of invoke; value stays unset until create fills it.
        super(2, continuation);
        this.variant = variant;
        this.holder = serializableBox;
        this.fragment = zzimListFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call builds a fresh instance of the same variant that shares the holder and
        // fragment, with the incoming argument stored in value for invokeSuspend.
        switch (this.variant) {
            case 0:
                ZzimEventHandler zzimEventHandler = new ZzimEventHandler(this.holder, this.fragment, continuation, 0);
                zzimEventHandler.value = value;
                return zzimEventHandler;
            default:
                ZzimEventHandler zzimEventHandler2 = new ZzimEventHandler(this.holder, this.fragment, continuation, 1);
                zzimEventHandler2.value = value;
                return zzimEventHandler2;
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // invoke runs the body at once on a fresh instance with Unit as the resume result, and
        // returns Unit whatever the body returns.
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((ZzimEventHandler) create((EventWrapper) first, (Continuation) second)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            default:
                ((ZzimEventHandler) create((ZzimUiModel) first, (Continuation) second)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        SerializableBox serializableBox = this.holder;
        ZzimListFragment zzimListFragment = this.fragment;
        Object argument = this.value;
        switch (variant) {
            case 0:
                EventWrapper eventWrapper = (EventWrapper) argument;
                // Rethrows if the resume result holds a failure, before the event is read.
                ResultUtils.throwOnFailure(result);
                NavDestination navDestination = (NavDestination) eventWrapper.content;
                boolean isShowToast = navDestination instanceof ShowToast;
                // Any toast still held is cancelled first, and the new one is stored so the next
                // event can cancel it, leaving only the newest toast on screen.
                if (isShowToast) {
                    Toast toast = (Toast) serializableBox.value;
                    if (toast != null) {
                        toast.cancel();
                    }
                    Context requireContext = zzimListFragment.requireContext();
                    ShowToast showToast = (ShowToast) navDestination;
                    Context requireContext2 = zzimListFragment.requireContext();
                    requireContext2.getClass();
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast makeText = Toast.makeText(requireContext, showToast.text.resolve(requireContext2), 0);
                    serializableBox.value = makeText;
                    if (makeText != null) {
                        makeText.show();
                    }
                } else if (navDestination instanceof ShowTagList) {
                    // Does nothing when a fragment with this tag is already found, so repeated
                    // events do not stack duplicate tag lists.
                    if (zzimListFragment.getParentFragmentManager().findFragmentByTag("TAG_ZZIM_TAG_LIST") == null) {
                        androidx.fragment.app.FragmentManager parentFragmentManager = zzimListFragment.getParentFragmentManager();
                        parentFragmentManager.getClass();
                        androidx.fragment.app.a transaction = new androidx.fragment.app.a(parentFragmentManager);
                        Pair2[] arguments = new Pair2[1];
                        String selectedTag = ((ShowTagList) navDestination).tag;
                        androidx.fragment.app.o zzimTagListFragment = new ZzimTagListFragment();
                        // The new fragment carries the selected tag under ARGS_SELECTED_TAG and is
                        // registered with TAG_ZZIM_TAG_LIST, the same tag the check above looks
                        // for.
                        arguments[0] = new Pair2("ARGS_SELECTED_TAG", selectedTag);
                        zzimTagListFragment.setArguments(SideSheetOffsets.pairsToBundle(arguments));
                        transaction.d(R.id.fragment_container, zzimTagListFragment, "TAG_ZZIM_TAG_LIST", 1);
                        transaction.m(zzimListFragment, LifecycleState.STARTED);
                        transaction.c("TAG_ZZIM_TAG_LIST");
                        transaction.h();
                    }
                } else if (navDestination instanceof OpenUrlAction) {
                    // navigation must be set before a URL event arrives; otherwise
                    // throwUninitializedProperty is called and nothing opens.
                    if (zzimListFragment.navigation == null) {
                        UiComposablesKt.throwUninitializedProperty("navigation");
                        throw null;
                    }
                    Context requireContext3 = zzimListFragment.requireContext();
                    requireContext3.getClass();
                    String url = ((OpenUrlAction) navDestination).url;
                    url.getClass();
                    int browserRequestCode = BrowserActivity.REQUEST_CODE;
                    CallIntentLauncher.openBrowser(requireContext3, new BrowserRequest.OpenUrl(url, 14, null, false));
                } else if (navDestination instanceof GoToTagEditScreen) {
                    int requestCode = ZzimTagEditActivity.REQUEST_CODE;
                    Context requireActivity = zzimListFragment.requireActivity();
                    requireActivity.getClass();
                    EditTagParamsUiModel editTagParamsUiModel = ((GoToTagEditScreen) navDestination).params;
                    // The edit parameters travel as the edit.tag.params extra, and the activity is
                    // started with startActivity, not for a result.
                    Intent intent = new Intent(requireActivity, ZzimTagEditActivity.class).putExtra("edit.tag.params", editTagParamsUiModel);
                    intent.getClass();
                    requireActivity.startActivity(intent);
                } else if (navDestination instanceof ShareUrl) {
                    ShareHelper.shareText(zzimListFragment.requireContext(), ((ShareUrl) navDestination).url);
                } else {
                    // Unrecognised event types are logged and the method returns null early, so
                    // the view model state is left unchanged for them.
                    if (!(navDestination instanceof ShowMessage)) {
                        ErrorLogger.logUnknownEvent();
                        return null;
                    }
                    Context requireContext5 = zzimListFragment.requireContext();
                    requireContext5.getClass();
                    LocalizedText localizedText = ((ShowMessage) navDestination).message;
                    Context requireContext6 = zzimListFragment.requireContext();
                    requireContext6.getClass();
                    ToastUtils.show(requireContext5, localizedText.resolve(requireContext6));
                }
                // mark the event as handled in the view model state
                MutableStateFlow mutableStateFlow = zzimListFragment.getViewModel().uiState;
                Object expected;
                ZzimListUiState zzimListUiState;
                // Compare-and-set retry loop: reread the state and rebuild it until no concurrent
                // update slips in between, so changes to other fields are not lost. By the
                // copy$default convention, mask 127 keeps the seven leading fields from the
                // current state and replaces only the event queue.
                do {
                    Object current;
                    expected = current = mutableStateFlow.getValue();
                    zzimListUiState = (ZzimListUiState) current;
                } while (!mutableStateFlow.compareAndSet(expected, ZzimListUiState.copy$default(zzimListUiState, false, false, false, false, null, false, null, zzimListUiState.eventQueue.withEvent(eventWrapper), 127)));
                return kotlinUnit;
            default:
                ZzimUiModel zzimUiModel = (ZzimUiModel) argument;
                ResultUtils.throwOnFailure(result);
                // Any dialog from an earlier run is dismissed before a new one is built, so at
                // most one options dialog from this box is open.
                BaseDialog previousDialog = (ZzimOptionsDialog) serializableBox.value;
                if (previousDialog != null) {
                    previousDialog.dismiss();
                }
                ZzimOptionsDialog zzimOptionsDialog = new ZzimOptionsDialog(Objects.requireNonNull(zzimListFragment.requireContext()));
                // Each option gets its own ZzimListOptionAction bound to the fragment and the
                // tapped item, told apart by 0, 1 and 2.
                zzimOptionsDialog.onOptionEdit = new ZzimListOptionAction(zzimListFragment, zzimUiModel, 0);
                zzimOptionsDialog.onOptionDelete = new ZzimListOptionAction(zzimListFragment, zzimUiModel, 1);
                zzimOptionsDialog.onOptionShare = new ZzimListOptionAction(zzimListFragment, zzimUiModel, 2);
                // The dismiss listener receives the same box and fragment that this handler uses.
                zzimOptionsDialog.setOnDismissListener(new PlayerDismissListener(serializableBox, zzimListFragment));
                // The dialog is stored before show() so that a later run finds it and dismisses
                // it.
                serializableBox.value = zzimOptionsDialog;
                zzimOptionsDialog.show();
                return kotlinUnit;
        }
    }
}
