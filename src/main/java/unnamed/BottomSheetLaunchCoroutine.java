/*
 * Shows, swaps or closes the main screen's single bottom sheet, which lives in the activity's
 * support fragment manager under the tag "ny0", based on one MainBottomSheetParams value. invoke
 * copies the coroutine through create, which stores the value in bottomSheetParams, and then runs
 * invokeSuspend straight away with Unit as the resume value. A null value dismisses the current
 * sheet. Each of the four params kinds maps to one sheet class: a sheet of exactly that class is
 * kept, any other sheet is dismissed and a new one is shown. Each of those four branches then
 * registers a fragment result listener that calls the activity's onBottomSheetDismissRequest.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.ui.main.MainActivity;
import net.daum.android.daum.ui.main.model.MainBottomSheetParams;

public final class BottomSheetLaunchCoroutine extends SuspendLambdaBase implements BinaryInvoker {
    /**
     * Set only by create and read once by invokeSuspend. Null means "close the sheet"; otherwise
     * it holds a MainBottomSheetParams subtype or the SpecialSearch singleton.
     */
    public Object bottomSheetParams;
    public final MainActivity activity;

    public BottomSheetLaunchCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each invocation gets its own instance, so the params stored for one call are never seen
        // by another call on the same lambda.
        BottomSheetLaunchCoroutine bottomSheetLaunchCoroutine = new BottomSheetLaunchCoroutine(this.activity, continuation);
        bottomSheetLaunchCoroutine.bottomSheetParams = value;
        return bottomSheetLaunchCoroutine;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object value, Object continuation) {
        // The cast accepts null, which reaches the dismiss branch. A non-null value of another
        // type fails here with ClassCastException.
        BottomSheetLaunchCoroutine bottomSheetLaunchCoroutine = (BottomSheetLaunchCoroutine) create((MainBottomSheetParams) value, (Continuation) continuation);
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        // invokeSuspend returns Unit or null on every shown path and has no suspension point, so
        // the work is done by the time Unit is returned.
        bottomSheetLaunchCoroutine.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            final MainActivity mainActivity = this.activity;
            // Rethrows if the resume value is a failed result. The Unit passed by invoke goes
            // through unchanged.
            ResultKt.throwOnFailure(result);
            Object params = this.bottomSheetParams;
            KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
            // No new sheet and no listener on this path. Only a HomeBottomSheetDialogFragment
            // found under "ny0" is dismissed.
            if (params == null) {
                FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                Fragment existing = supportFragmentManager.findFragmentByTag("ny0");
                // A fragment under the tag that is not a HomeBottomSheetDialogFragment is treated
                // as absent and left alone.
                HomeBottomSheetDialogFragment homeBottomSheetDialogFragment = existing instanceof HomeBottomSheetDialogFragment ? (HomeBottomSheetDialogFragment) existing : null;
                if (homeBottomSheetDialogFragment != null) {
                    homeBottomSheetDialogFragment.dismiss();
                }
                return kotlinUnit;
            }
            if (params instanceof MainBottomSheetParams.Birthday) {
                FragmentManager supportFragmentManager2 = mainActivity.getSupportFragmentManager();
                final MainBottomSheetParams.Birthday birthday = (MainBottomSheetParams.Birthday) params;
                // Bound reference to the activity's no-argument onBottomSheetDismissRequest. The
                // result listener below invokes it.
                BoundFunctionReference dismissRequest = new BoundFunctionReference(0, mainActivity, MainActivity.class, "onBottomSheetDismissRequest", "onBottomSheetDismissRequest()V", 0, 10);
                Fragment existing2 = supportFragmentManager2.findFragmentByTag("ny0");
                BottomSheetDialogFragment bottomSheetDialogFragment = existing2 instanceof HomeBottomSheetDialogFragment ? (HomeBottomSheetDialogFragment) existing2 : null;
                // The class must match exactly; a subclass does not count. For example, if a
                // WebTextSizeBottomSheet is showing when Birthday params arrive, it is dismissed
                // and a new ComposeHostFragment is shown under the same tag. If a
                // ComposeHostFragment is already showing, it is kept with its old arguments, and
                // the new birthday params are not delivered to it.
                if (bottomSheetDialogFragment == null || !bottomSheetDialogFragment.getClass().equals(ComposeHostFragment.class)) {
                    if (bottomSheetDialogFragment != null) {
                        bottomSheetDialogFragment.dismiss();
                    }
                    // Reflective no-argument construction. Its checked exceptions, such as
                    // NoSuchMethodException or InstantiationException, reach the catch below and
                    // are rethrown as they are.
                    Object objNewInstance = ComposeHostFragment.class.getConstructor(new Class[0]).newInstance(new Object[0]);
                    ((HomeBottomSheetDialogFragment) objNewInstance).setArguments(SideSheetOffsets.pairsToBundle(new Pair2("key_birthday_params", birthday)));
                    DialogFragment dialog = (DialogFragment) objNewInstance;
                    dialog.show(supportFragmentManager2, "ny0");
                }
                final String simpleName = ComposeHostFragment.class.getSimpleName();
                // Runs even when the existing sheet was reused. A FragmentManager keeps one
                // listener per request key, so this replaces any earlier listener for the same
                // class name, and the activity's lifecycle removes it when the activity is
                // destroyed.
                supportFragmentManager2.setFragmentResultListener(simpleName, mainActivity, new FragmentResultRelay(dismissRequest, 6));
                return kotlinUnit;
            }
            // SpecialSearch is a singleton and is matched with equals rather than instanceof.
            if (params.equals(MainBottomSheetParams.SpecialSearch.INSTANCE)) {
                FragmentManager specialSearchFragmentManager = mainActivity.getSupportFragmentManager();
                BoundFunctionReference dismissRequest2 = new BoundFunctionReference(0, mainActivity, MainActivity.class, "onBottomSheetDismissRequest", "onBottomSheetDismissRequest()V", 0, 11);
                Fragment existing3 = specialSearchFragmentManager.findFragmentByTag("ny0");
                BottomSheetDialogFragment bottomSheetDialogFragment2 = existing3 instanceof HomeBottomSheetDialogFragment ? (HomeBottomSheetDialogFragment) existing3 : null;
                if (bottomSheetDialogFragment2 == null || !bottomSheetDialogFragment2.getClass().equals(ComposeBottomSheetFragment.class)) {
                    if (bottomSheetDialogFragment2 != null) {
                        bottomSheetDialogFragment2.dismiss();
                    }
                    Object objNewInstance2 = ComposeBottomSheetFragment.class.getConstructor(new Class[0]).newInstance(new Object[0]);
                    ((HomeBottomSheetDialogFragment) objNewInstance2).setArguments(new Bundle(0));
                    DialogFragment dialog2 = (DialogFragment) objNewInstance2;
                    dialog2.show(specialSearchFragmentManager, "ny0");
                }
                final String simpleName2 = ComposeBottomSheetFragment.class.getSimpleName();
                specialSearchFragmentManager.setFragmentResultListener(simpleName2, mainActivity, new FragmentResultRelay(dismissRequest2, 6));
                return kotlinUnit;
            }
            if (params instanceof MainBottomSheetParams.WebTextSize) {
                FragmentManager supportFragmentManager3 = mainActivity.getSupportFragmentManager();
                final MainBottomSheetParams.WebTextSize webTextSize = (MainBottomSheetParams.WebTextSize) params;
                BoundFunctionReference dismissRequest3 = new BoundFunctionReference(0, mainActivity, MainActivity.class, "onBottomSheetDismissRequest", "onBottomSheetDismissRequest()V", 0, 12);
                Fragment existing4 = supportFragmentManager3.findFragmentByTag("ny0");
                BottomSheetDialogFragment bottomSheetDialogFragment3 = existing4 instanceof HomeBottomSheetDialogFragment ? (HomeBottomSheetDialogFragment) existing4 : null;
                if (bottomSheetDialogFragment3 == null || !bottomSheetDialogFragment3.getClass().equals(WebTextSizeBottomSheet.class)) {
                    if (bottomSheetDialogFragment3 != null) {
                        bottomSheetDialogFragment3.dismiss();
                    }
                    Object objNewInstance3 = WebTextSizeBottomSheet.class.getConstructor(new Class[0]).newInstance(new Object[0]);
                    ((HomeBottomSheetDialogFragment) objNewInstance3).setArguments(SideSheetOffsets.pairsToBundle(new Pair2("key_web_text_size_bottom_sheet_params", webTextSize)));
                    DialogFragment dialog3 = (DialogFragment) objNewInstance3;
                    dialog3.show(supportFragmentManager3, "ny0");
                }
                final String simpleName3 = WebTextSizeBottomSheet.class.getSimpleName();
                supportFragmentManager3.setFragmentResultListener(simpleName3, mainActivity, new FragmentResultRelay(dismissRequest3, 6));
                return kotlinUnit;
            }
            // Any value that matched none of the cases above is reported through
            // ErrorLogger.noWhenBranchMatched. Null is returned only if that call returns
            // normally.
            if (!(params instanceof MainBottomSheetParams.HomeFeed)) {
                ErrorLogger.noWhenBranchMatched();
                return null;
            }
            // HomeFeed is the last case and follows the same keep-or-replace-then-listen steps as
            // the other branches.
            FragmentManager supportFragmentManager4 = mainActivity.getSupportFragmentManager();
            final MainBottomSheetParams.HomeFeed homeFeed = (MainBottomSheetParams.HomeFeed) params;
            BoundFunctionReference dismissRequest4 = new BoundFunctionReference(0, mainActivity, MainActivity.class, "onBottomSheetDismissRequest", "onBottomSheetDismissRequest()V", 0, 13);
            Fragment existing5 = supportFragmentManager4.findFragmentByTag("ny0");
            BottomSheetDialogFragment bottomSheetDialogFragment4 = existing5 instanceof HomeBottomSheetDialogFragment ? (HomeBottomSheetDialogFragment) existing5 : null;
            if (bottomSheetDialogFragment4 == null || !bottomSheetDialogFragment4.getClass().equals(HomeFeedBottomSheetFragment.class)) {
                if (bottomSheetDialogFragment4 != null) {
                    bottomSheetDialogFragment4.dismiss();
                }
                Object objNewInstance4 = HomeFeedBottomSheetFragment.class.getConstructor(new Class[0]).newInstance(new Object[0]);
                ((HomeBottomSheetDialogFragment) objNewInstance4).setArguments(SideSheetOffsets.pairsToBundle(new Pair2("key_home_feed_bottom_sheet_params", homeFeed)));
                DialogFragment dialog4 = (DialogFragment) objNewInstance4;
                dialog4.show(supportFragmentManager4, "ny0");
            }
            final String simpleName4 = HomeFeedBottomSheetFragment.class.getSimpleName();
            supportFragmentManager4.setFragmentResultListener(simpleName4, mainActivity, new FragmentResultRelay(dismissRequest4, 6));
            return kotlinUnit;
        } catch (Throwable thrown) {
            // Catches everything and rethrows the same Throwable without wrapping, so checked
            // reflection exceptions pass through invokeSuspend.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the reflection's checked exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
