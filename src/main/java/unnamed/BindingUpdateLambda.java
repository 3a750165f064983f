/*
 * Applies a boolean to one of four views held by the owning fragment's binding, and mode picks the
 * view. invoke builds a fresh copy through create, which carries mode and owner over and stores
 * the boolean in enabled. It then runs invokeSuspend on that copy and returns the unit value. Mode
 * 0 sets the pager's bottom padding from the app bar's scroll range, and defers that work when the
 * app bar is not yet laid out; modes 1 and 2 show or hide a progress view; any other mode toggles
 * user input on the pager. Every branch reads owner.binding afresh and fails when it is null.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.core.ui.widget.DaumViewPager2;

public final class BindingUpdateLambda extends SuspendLambdaBase implements BinaryInvoker {

    /**
     * Selects the branch in create, invoke and invokeSuspend; it is final and never changes after
     * construction.
     */
    public final int mode;
    public final CommunityFragment owner;
    /**
     * The boolean being applied; create sets it on the new copy, never on the instance that invoke
     * is called on.
     */
    public boolean enabled;

    public BindingUpdateLambda(CommunityFragment owner, Continuation continuation, int mode) {
        this.mode = mode;
        this.owner = owner;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Any mode other than 0, 1 or 2 is rebuilt as mode 3, which still lands in the default
        // branches, so behavior is the same.
        int mode = this.mode;
        CommunityFragment owner = this.owner;
        
        switch (mode) {
            case 0 -> {
                BindingUpdateLambda lambda = new BindingUpdateLambda(owner, continuation, 0);
        
                // Unboxing cast on value: a null argument throws NullPointerException and a
                // non-Boolean one throws ClassCastException.
                lambda.enabled = (boolean) value;
        
                return lambda;
            }
            case 1 -> {
                BindingUpdateLambda lambda = new BindingUpdateLambda(owner, continuation, 1);
        
                lambda.enabled = (boolean) value;
        
                return lambda;
            }
            case 2 -> {
                BindingUpdateLambda lambda = new BindingUpdateLambda(owner, continuation, 2);
        
                lambda.enabled = (boolean) value;
        
                return lambda;
            }
            default -> {
                BindingUpdateLambda lambda = new BindingUpdateLambda(owner, continuation, 3);
        
                lambda.enabled = (boolean) value;
        
                return lambda;
            }
        }
        
    }

    @Override
    public final Object invoke(Object c, Object continuation) {
        int mode = this.mode;
        KotlinUnit unit = KotlinUnit.INSTANCE;

        Boolean value = (Boolean) c;
        // Unboxing here makes a null argument fail with NullPointerException before any copy is
        // made.
        value.booleanValue();
        Continuation continuation2 = (Continuation) continuation;

        switch (mode) {
            case 0 -> {
                // The receiver is left untouched and the copy holds the boolean, so separate
                // invocations never overwrite each other's value.
                BindingUpdateLambda lambda = (BindingUpdateLambda) create(value, continuation2);
        
                // The return value of invokeSuspend is discarded and unit is returned instead;
                // every branch of invokeSuspend returns unit anyway.
                lambda.invokeSuspend(KotlinUnit.INSTANCE);
                return unit;
            }
            case 1 -> {
                BindingUpdateLambda lambda = (BindingUpdateLambda) create(value, continuation2);
        
                lambda.invokeSuspend(KotlinUnit.INSTANCE);
                return unit;
            }
            case 2 -> {
                BindingUpdateLambda lambda = (BindingUpdateLambda) create(value, continuation2);
        
                lambda.invokeSuspend(KotlinUnit.INSTANCE);
                return unit;
            }
            default -> {
                BindingUpdateLambda lambda = (BindingUpdateLambda) create(value, continuation2);
        
                lambda.invokeSuspend(KotlinUnit.INSTANCE);
                return unit;
            }
        }
        
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        // 8 is View.GONE, used in modes 1 and 2 whenever enabled is false.
        int visibility = 8;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        CommunityFragment owner = this.owner;
        boolean enabled = this.enabled;

        switch (mode) {
            case 0 -> {
                ResultKt.throwIfFailure(result);

                LayoutBinding binding = owner.binding;

                if (binding == null) {
                    // The helper is expected to throw; the throw null after it still ends the
                    // branch with NullPointerException if the helper returns.
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }

                AppBarLayout appBarLayout = (AppBarLayout) binding.loginFrame;

                // getTotalScrollRange is read only once the app bar has been laid out with no
                // layout pending; otherwise a ViewPaddingListener carrying enabled and owner is
                // registered on the app bar instead.
                if (appBarLayout.isLaidOut() && !appBarLayout.isLayoutRequested()) {

                    int totalScrollRange;

                    // Example: enabled with a scroll range of 168 gives a bottom padding of 168;
                    // disabled gives 0 whatever the range.
                    if (enabled) {
                        LayoutBinding binding2 = owner.binding;

                        if (binding2 == null) {
                            UiComposablesKt.throwUninitializedProperty("binding");
                            throw null;
                        }

                        AppBarLayout appBarLayout2 = (AppBarLayout) binding2.loginFrame;

                        int scrollRange = appBarLayout2.getTotalScrollRange();
                        totalScrollRange = scrollRange;
                    } else {
                        totalScrollRange = 0;
                    }

                    LayoutBinding binding3 = owner.binding;

                    if (binding3 == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                    }

                    DaumViewPager2 overlayFrame = (DaumViewPager2) binding3.overlayFrame;

                    // Only the bottom padding changes; left, top and right are read back and kept.
                    overlayFrame.setPadding(
                        overlayFrame.getPaddingLeft(),
                        overlayFrame.getPaddingTop(),
                        overlayFrame.getPaddingRight(),
                        totalScrollRange
                    );

                } else {
                    appBarLayout.addOnLayoutChangeListener(
                        new ViewPaddingListener(enabled, owner, 0)
                    );
                }

                return unit;
            }
            case 1 -> {
                ResultKt.throwIfFailure(result);

                LayoutBinding binding = owner.binding;

                if (binding == null) {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }

                ComposeView progressBar = (ComposeView) binding.progressBar;

                // true makes the view VISIBLE; false leaves it GONE, so it takes no space in
                // layout.
                if (enabled) {
                    visibility = View.VISIBLE;
                }

                progressBar.setVisibility(visibility);

                return unit;
            }
            case 2 -> {
                ResultKt.throwIfFailure(result);

                LayoutBinding binding = owner.binding;

                if (binding == null) {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }

                // binding.webView holds a CircularProgressIndicator here; any other view type
                // throws ClassCastException on this cast.
                CircularProgressIndicator webView = (CircularProgressIndicator) binding.webView;

                if (enabled) {
                    visibility = View.VISIBLE;
                }

                webView.setVisibility(visibility);

                return unit;
            }
            default -> {
                ResultKt.throwIfFailure(result);

                LayoutBinding binding = owner.binding;

                if (binding == null) {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }

                DaumViewPager2 overlayFrame = (DaumViewPager2) binding.overlayFrame;

                overlayFrame.setUserInputEnabled(enabled);

                return unit;
            }
        }
        
    }
}
