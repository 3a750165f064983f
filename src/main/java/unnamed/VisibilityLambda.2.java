/*
 * Suspend lambda that applies one boolean to a WebViewerFragment, with mode choosing what it
 * changes. Mode 0 toggles the window's secure flag; mode 1 shows or hides toolbar-related views
 * and moves the top anchors of two views; any other mode shows or hides a progress bar. create
 * copies the mode and fragment into a fresh instance holding the boolean, invoke runs that
 * instance at once, and invokeSuspend does the work without suspending.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.R;

public final class VisibilityLambda extends SuspendLambdaBase implements TwoArgFunction {
    /**
     * The boolean captured by create, which invokeSuspend reads as the target state.
     */
    public boolean visible;
    public final int mode;
    public final WebViewerFragment fragment;

    public VisibilityLambda(WebViewerFragment webViewerFragment, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.fragment = webViewerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WebViewerFragment webViewerFragment = this.fragment;
        int i = this.mode;
        // All three branches build the same kind of instance and differ only in the mode; any mode
        // other than 0 or 1 is stored as 2.
        if (i == 0) {
            VisibilityLambda visibilityLambda = new VisibilityLambda(webViewerFragment, continuation, 0);
            visibilityLambda.visible = ((Boolean) obj).booleanValue();
            return visibilityLambda;
        }
        if (i == 1) {
            VisibilityLambda visibilityLambda2 = new VisibilityLambda(webViewerFragment, continuation, 1);
            visibilityLambda2.visible = ((Boolean) obj).booleanValue();
            return visibilityLambda2;
        }
        VisibilityLambda visibilityLambda3 = new VisibilityLambda(webViewerFragment, continuation, 2);
        visibilityLambda3.visible = ((Boolean) obj).booleanValue();
        return visibilityLambda3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        // The boolean arrives boxed and is boxed again for create; the continuation is passed
        // through unchanged.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        // Each branch runs the new instance's invokeSuspend with Unit as the result and returns
        // Unit, ignoring the value invokeSuspend returns.
        if (i == 0) {
            ((VisibilityLambda) create(Boolean.valueOf(zBooleanValue), continuation)).invokeSuspend(kotlinUnit);
            return kotlinUnit;
        }
        if (i == 1) {
            ((VisibilityLambda) create(Boolean.valueOf(zBooleanValue), continuation)).invokeSuspend(kotlinUnit);
            return kotlinUnit;
        }
        ((VisibilityLambda) create(Boolean.valueOf(zBooleanValue), continuation)).invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        WebViewerFragment webViewerFragment = this.fragment;
        boolean z = this.visible;
        // 8 is View.GONE and 0 is View.VISIBLE; i2 starts as hidden and switches to visible only
        // when the conditions below pass.
        int i2 = 8;
        switch (i) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                Activity activity = webViewerFragment.getActivity();
                // A fragment with no activity, or an activity with no window, changes nothing.
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // 8192 is FLAG_SECURE.
                        if (z) {
                            window.addFlags(8192);
                        } else {
                            window.clearFlags(8192);
                        }
                    }
                }
                return kotlinUnit;
            case 1:
                ResultUtils.throwOnFailure(obj);
                ConstraintStateStore constraintStateStore = webViewerFragment.binding;
                // Each read of binding checks for null first and reports the uninitialized
                // "binding" property; the throw null that follows ends the branch in any case.
                if (constraintStateStore == null) {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                ((Group) constraintStateStore.leftCorner).setVisibility(z ? 0 : 8);
                ConstraintStateStore constraintStateStore2 = webViewerFragment.binding;
                if (constraintStateStore2 == null) {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                FrameLayout frameLayout = (FrameLayout) constraintStateStore2.bottomCorner;
                ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                // Only ConstraintLayoutParams get a new top anchor: guideline_toolbar_bottom when
                // visible, guideline_toolbar_top when hidden.
                ConstraintLayoutParams constraintLayoutParams = layoutParams instanceof ConstraintLayoutParams ? (ConstraintLayoutParams) layoutParams : null;
                if (constraintLayoutParams != null) {
                    constraintLayoutParams.topAnchorId = z ? R.id.guideline_toolbar_bottom : R.id.guideline_toolbar_top;
                } else {
                    constraintLayoutParams = null;
                }
                // Setting the params again makes the view apply the changed anchor.
                frameLayout.setLayoutParams(constraintLayoutParams);
                ConstraintStateStore constraintStateStore3 = webViewerFragment.binding;
                if (constraintStateStore3 == null) {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                ComposeView composeView = (ComposeView) constraintStateStore3.leftSize;
                ViewGroup.LayoutParams layoutParams2 = composeView.getLayoutParams();
                ConstraintLayoutParams constraintLayoutParams2 = layoutParams2 instanceof ConstraintLayoutParams ? (ConstraintLayoutParams) layoutParams2 : null;
                if (constraintLayoutParams2 != null) {
                    constraintLayoutParams2.topAnchorId = z ? R.id.guideline_toolbar_bottom : R.id.guideline_toolbar_top;
                } else {
                    constraintLayoutParams2 = null;
                }
                // Same anchor change, applied to the compose view.
                composeView.setLayoutParams(constraintLayoutParams2);
                // The primary button is shown only when the value is true and the view model's
                // current UI state has primaryButtonShown. For example, true with
                // primaryButtonShown false still hides it.
                ConstraintStateStore constraintStateStore4 = webViewerFragment.binding;
                if (constraintStateStore4 == null) {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                ((ImageButton) constraintStateStore4.rightSize).setVisibility((z && ((WebViewerUiState) webViewerFragment.getViewModel().uiState.getValue()).primaryButtonShown) ? 0 : 8);
                ConstraintStateStore constraintStateStore5 = webViewerFragment.binding;
                if (constraintStateStore5 == null) {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                ImageButton imageButton = (ImageButton) constraintStateStore5.rightEdges;
                // Same rule for the secondary button, using secondaryButtonShown.
                if (z && ((WebViewerUiState) webViewerFragment.getViewModel().uiState.getValue()).secondaryButtonShown) {
                    i2 = 0;
                }
                imageButton.setVisibility(i2);
                return kotlinUnit;
            default:
                ResultUtils.throwOnFailure(obj);
                ConstraintStateStore constraintStateStore6 = webViewerFragment.binding;
                if (constraintStateStore6 == null) {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                // Progress bar: visible for true, gone for false.
                ProgressBar progressBar = (ProgressBar) constraintStateStore6.topCorner;
                if (z) {
                    i2 = 0;
                }
                progressBar.setVisibility(i2);
                return kotlinUnit;
        }
    }
}
