/*
 * One suspend lambda class serves seven collectors for a barcode search fragment, chosen by
 * caseIndex. Cases 0 and 3 fold camera state and stream state into the view model's
 * BarcodeScanState, case 1 draws the detected barcode box, case 2 shows or fades the overlay, and
 * cases 4 to 6 set the text of three buttons. invoke builds a fresh copy through create, with the
 * same case and the emitted value in input, then runs invokeSuspend once and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.R;
import net.daum.android.daum.specialsearch.code.BarcodeGraphic;

public final class SuspendUpdateLambda extends CoroutineLambda implements TwoArgFunction {
    /**
     * Holds the emitted value for this run; create sets it before invokeSuspend reads it.
     */
    public Object input;
    /**
     * Chooses the branch in create, invoke and invokeSuspend; any value outside 0 to 5 behaves as
     * case 6.
     */
    public final int caseIndex;
    public final BarcodeSearchFragment fragment;

    public SuspendUpdateLambda(BarcodeSearchFragment fragment, Continuation continuation, int caseIndex) {
        // An arity of 2 matches invoke's two arguments, the value and the continuation.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        int caseIndex = this.caseIndex;
        BarcodeSearchFragment fragment = this.fragment;
        // Each branch builds a new instance for the same case, so the receiver is never changed
        // and each emission gets its own input.
        switch (caseIndex) {
            case 0: {
                SuspendUpdateLambda lambda = new SuspendUpdateLambda(fragment, continuation, 0);
                lambda.input = input;
                return lambda;
            }
            case 1: {
                SuspendUpdateLambda lambda = new SuspendUpdateLambda(fragment, continuation, 1);
                lambda.input = input;
                return lambda;
            }
            case 2: {
                SuspendUpdateLambda lambda = new SuspendUpdateLambda(fragment, continuation, 2);
                lambda.input = input;
                return lambda;
            }
            case 3: {
                SuspendUpdateLambda lambda = new SuspendUpdateLambda(fragment, continuation, 3);
                lambda.input = input;
                return lambda;
            }
            case 4: {
                SuspendUpdateLambda lambda = new SuspendUpdateLambda(fragment, continuation, 4);
                lambda.input = input;
                return lambda;
            }
            case 5: {
                SuspendUpdateLambda lambda = new SuspendUpdateLambda(fragment, continuation, 5);
                lambda.input = input;
                return lambda;
            }
            default: {
                SuspendUpdateLambda lambda = new SuspendUpdateLambda(fragment, continuation, 6);
                lambda.input = input;
                return lambda;
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int caseIndex = this.caseIndex;
        UnitValue unit = UnitValue.INSTANCE;
        // Each cast checks the value type that its case expects: camera state, rectangle, overlay
        // visibility, stream state, or a string resource for the three button cases.
        switch (caseIndex) {
            case 0:
                ((SuspendUpdateLambda) create((CameraState) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SuspendUpdateLambda) create((Rect) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SuspendUpdateLambda) create((OverlayVisibility) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            case 3:
                ((SuspendUpdateLambda) create((StreamState) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            case 4:
                ((SuspendUpdateLambda) create((StringResource) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            case 5:
                ((SuspendUpdateLambda) create((StringResource) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendUpdateLambda) create((StringResource) first, (Continuation) second)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        OverlayShown shown = OverlayShown.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        BarcodeSearchFragment fragment = this.fragment;
        Object input = this.input;
        switch (caseIndex) {
            case 0: {
                CameraState cameraState = (CameraState) input;
                // Each branch rethrows if the resume value carries a failure, before it touches
                // the fragment.
                CoroutineResults.throwOnFailure(result);
                BarcodeScanViewModel mViewModel = fragment.getViewModel();
                // The camera counts as running only when its state type is 3.
                boolean running = cameraState.type == 3;
                StateError error = cameraState.error;
                boolean showError = true;
                int code;
                // An error is shown only when its code is not 1, 2 or 3. For example, code 4 sets
                // showError, code 2 does not, and a missing error never does.
                if (error == null || (code = error.code) == 2 || code == 1 || code == 3) {
                    showError = false;
                }
                StateHolder state = mViewModel.state;
                // The loop reads the state and retries compareAndSet until no other writer has
                // changed it in between, so each update is applied to the latest value.
                BarcodeScanState current;
                // Mask bits mark the arguments that keep the current value.
                do {
                    // When the camera is not running, the overlay is shown. When it is running,
                    // the overlay is hidden after 300 ms if hideWithDelay is set, and otherwise
                    // kept as it is. The running option is cleared unless the camera is running. A
                    // camera error alert replaces the current alert only when showError is set.
                    current = (BarcodeScanState) state.getValue();
                } while (!state.compareAndSet(current, BarcodeScanState.copy(current, false, null, false, running,
                        !running ? shown : current.hideWithDelay ? new OverlayHidden(300L) : current.overlayVisibility,
                        running ? current.runningOption : false,
                        false,
                        showError
                                ? new AlertModel(null, new ResourceText(R.string.image_search_err_camera_bug), null,
                                        AlertActions.wrap(new BarcodeScanAction(mViewModel, 2)), null, 43)
                                : current.alert,
                        false, null, null, null, 3911)));
                return unit;
            }
            case 1: {
                Rect rect = (Rect) input;
                CoroutineResults.throwOnFailure(result);
                // The rectangle is copied into a RectF, or null clears the box, and postInvalidate
                // requests a redraw from any thread.
                BarcodeGraphic barcodeGraphic = (BarcodeGraphic) fragment.binding.barcodeGraphic;
                RectF boundingBox;
                if (rect != null) {
                    boundingBox = new RectF(rect);
                } else {
                    boundingBox = null;
                }
                barcodeGraphic.boundingBox = boundingBox;
                barcodeGraphic.postInvalidate();
                return unit;
            }
            case 2: {
                OverlayVisibility visibility = (OverlayVisibility) input;
                CoroutineResults.throwOnFailure(result);
                // Showing the overlay cancels any running fade before making it visible, so a
                // pending hide cannot undo it.
                if (visibility instanceof OverlayShown) {
                    ((View) fragment.binding.overlayView).animate().cancel();
                    ((View) fragment.binding.overlayView).setVisibility(0);
                } else {
                    // Any other visibility type reaches noMatch and returns null.
                    if (!(visibility instanceof OverlayHidden)) {
                        WhenBranches.noMatch();
                        return null;
                    }
                    // Hiding fades alpha to 0 over 400 ms after the delay carried by the value,
                    // which is 300 ms from case 0 and 0 from case 3, with a
                    // FragmentAnimatorListener of kind 2 attached.
                    long delay = ((OverlayHidden) visibility).delayMillis;
                    ViewPropertyAnimator animate = ((View) fragment.binding.overlayView).animate();
                    animate.alpha(0.0f);
                    animate.setStartDelay(delay);
                    animate.setDuration(400L);
                    animate.setListener(new FragmentAnimatorListener(fragment, 2));
                    animate.start();
                }
                return unit;
            }
            case 3: {
                StreamState streamState = (StreamState) input;
                CoroutineResults.throwOnFailure(result);
                BarcodeScanViewModel mViewModel2 = fragment.getViewModel();
                // While streaming, the overlay is hidden with no delay; any other stream state
                // shows it. The same retry loop applies the update.
                boolean streaming = streamState == StreamState.STREAMING;
                StateHolder state = mViewModel2.state;
                BarcodeScanState current;
                do {
                    current = (BarcodeScanState) state.getValue();
                } while (!state.compareAndSet(current, BarcodeScanState.copy(current, false, null, false, false,
                        streaming ? new OverlayHidden(0L) : shown, false, streaming, null, false, null, null, null,
                        4015)));
                return unit;
            }
            // The three button cases differ only in which button gets the resolved text: case 4
            // sets secondary, case 5 sets tertiary and the rest set quaternary.
            case 4: {
                LocalizedText stringResource = (StringResource) input;
                CoroutineResults.throwOnFailure(result);
                TextView materialButton = (MaterialButton) ((ButtonLayoutBinding) fragment.binding.buttonLayout).secondary;
                Context requireContext = fragment.requireContext();
                // The text is resolved against the fragment's context, and requireContext throws
                // if the fragment is not attached.
                materialButton.setText(stringResource.resolve(requireContext));
                return unit;
            }
            case 5: {
                LocalizedText stringResource2 = (StringResource) input;
                CoroutineResults.throwOnFailure(result);
                TextView materialButton2 = (MaterialButton) ((ButtonLayoutBinding) fragment.binding.buttonLayout).tertiary;
                Context requireContext2 = fragment.requireContext();
                materialButton2.setText(stringResource2.resolve(requireContext2));
                return unit;
            }
            default: {
                LocalizedText stringResource3 = (StringResource) input;
                CoroutineResults.throwOnFailure(result);
                TextView materialButton3 = (MaterialButton) ((ButtonLayoutBinding) fragment.binding.buttonLayout).quaternary;
                Context requireContext3 = fragment.requireContext();
                materialButton3.setText(stringResource3.resolve(requireContext3));
                return unit;
            }
        }
    }
}
