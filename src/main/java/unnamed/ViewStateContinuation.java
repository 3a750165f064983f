/*
 * Suspend lambda that applies one boolean flag to the fragment's views, with index choosing the
 * effect: 0 enables the action button, 1 shows or hides the loading indicator, and 2 and 3 show or
 * hide the start and end icons. create makes a fresh instance with the same index and fragment and
 * stores the flag; invoke builds such an instance and runs its body at once with Unit as the
 * resumed result.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.R;

public final class ViewStateContinuation extends SuspendLambdaBase implements BinaryInvoker {

    /**
     * Chooses the effect; create copies it into each instance it makes, so the index stays fixed
     * along the chain.
     */
    public final int index;
    public final BookmarkEditFragment fragment;
    /**
     * Flag stored by create and read by invokeSuspend; on an instance made by the constructor
     * alone it stays false.
     */
    public boolean value;

    public ViewStateContinuation(BookmarkEditFragment bookmarkEditFragment, Continuation continuation, int i) {
        // Arity 2: the lambda takes the flag and a continuation.
        super(2, continuation);
        this.index = i;
        this.fragment = bookmarkEditFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.index;
        BookmarkEditFragment editFragment = this.fragment;
        switch (i) {
            case 0:
                ViewStateContinuation enabledState = new ViewStateContinuation(editFragment, continuation, 0);
                enabledState.value = ((Boolean) obj).booleanValue();
                return enabledState;
            case 1:
                ViewStateContinuation loadingState = new ViewStateContinuation(editFragment, continuation, 1);
                loadingState.value = ((Boolean) obj).booleanValue();
                return loadingState;
            case 2:
                ViewStateContinuation startIconState = new ViewStateContinuation(editFragment, continuation, 2);
                startIconState.value = ((Boolean) obj).booleanValue();
                return startIconState;
            // Every index other than 0 to 2 yields index 3, the end icon case.
            default:
                ViewStateContinuation endIconState = new ViewStateContinuation(editFragment, continuation, 3);
                endIconState.value = ((Boolean) obj).booleanValue();
                return endIconState;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        // The flag is cast and unboxed here, so a null or non-Boolean argument throws before any
        // instance is made.
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((ViewStateContinuation) create(Boolean.valueOf(bool.booleanValue()), continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ViewStateContinuation) create(Boolean.valueOf(bool.booleanValue()), continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ViewStateContinuation) create(Boolean.valueOf(bool.booleanValue()), continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ViewStateContinuation) create(Boolean.valueOf(bool.booleanValue()), continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.index;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        BookmarkEditFragment editFragment = this.fragment;
        boolean z = this.value;
        switch (i) {
            case 0:
                // Rethrows if the resumed result carries a failure, before any view is touched.
                ResultUtils.throwOnFailure(obj);
                FragmentVoiceRecogBinding enabledBinding = editFragment.binding;
                // With a null binding the helper throws, naming viewBinding.
                if (enabledBinding != null) {
                    ((Button) enabledBinding.actionButton).setEnabled(z);
                    return unit;
                }
                UiComposablesKt.throwUninitializedProperty("viewBinding");
                throw null;
            case 1:
                ResultUtils.throwOnFailure(obj);
                if (z) {
                    // The indicator is shown for the fragment's activity with the loading text,
                    // and hidden when the flag is false.
                    UpdateStatementHelper.getShared().show(editFragment.getActivity(), editFragment.getString(R.string.loading_indicator));
                } else {
                    UpdateStatementHelper.getShared().hide(editFragment.getActivity());
                }
                return unit;
            case 2:
                ResultUtils.throwOnFailure(obj);
                // In both icon cases 8 is View.GONE, so a false flag removes the icon from layout
                // rather than just hiding it.
                FragmentVoiceRecogBinding startIconBinding = editFragment.binding;
                if (startIconBinding != null) {
                    ((ImageView) startIconBinding.startIcon).setVisibility(z ? View.VISIBLE : 8);
                    return unit;
                }
                UiComposablesKt.throwUninitializedProperty("viewBinding");
                throw null;
            default:
                ResultUtils.throwOnFailure(obj);
                FragmentVoiceRecogBinding endIconBinding = editFragment.binding;
                if (endIconBinding != null) {
                    ((ImageView) endIconBinding.endIcon).setVisibility(z ? View.VISIBLE : 8);
                    return unit;
                }
                UiComposablesKt.throwUninitializedProperty("viewBinding");
                throw null;
        }
    }
}
