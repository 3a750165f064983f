/*
 * Suspend lambda that takes a boolean for ContentsFragment and applies it to one view of the
 * fragment's MainTabBinding, the view being chosen by variant. create copies the receiver and
 * variant into a fresh instance and stores the boolean in Z$0; invoke builds that instance and
 * runs invokeSuspend straight away, and it finishes without suspending. Variant 0 sets the pager's
 * bottom padding from the app bar's scroll range; 1 to 3 show or hide the compose view, the
 * progress indicator and the close button; any other value turns user swiping on the pager on or
 * off. Every branch throws if binding has not been set yet.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.core.ui.widget.DaumViewPager2;

public final class BindingVisibilityUpdater extends SuspendLambdaBase implements BinaryInvoker {
    /**
     * Flag for the current run, set by create from its argument and read once at the start of
     * invokeSuspend.
     */
    public boolean Z$0;
    /**
     * Selects which view is touched; carried unchanged into each copy made by create.
     */
    public final int variant;
    public final ContentsFragment $tmp0_rcvr;

    public BindingVisibilityUpdater(ContentsFragment contentsFragment, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.$tmp0_rcvr = contentsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ContentsFragment contentsFragment = this.$tmp0_rcvr;
        BindingVisibilityUpdater updater;
        switch (variant) {
            case 0:
                updater = new BindingVisibilityUpdater(contentsFragment, continuation, 0);
                break;
            case 1:
                updater = new BindingVisibilityUpdater(contentsFragment, continuation, 1);
                break;
            case 2:
                updater = new BindingVisibilityUpdater(contentsFragment, continuation, 2);
                break;
            case 3:
                updater = new BindingVisibilityUpdater(contentsFragment, continuation, 3);
                break;
            default:
                updater = new BindingVisibilityUpdater(contentsFragment, continuation, 4);
                break;
        }
        // The cast unboxes obj, so a null or non-Boolean argument throws here rather than later in
        // invokeSuspend.
        updater.Z$0 = (Boolean) obj;
        return updater;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        ((BindingVisibilityUpdater) create(p1, (Continuation) p2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        switch (variant) {
            case 0: {
                // Rethrows if obj carries a failure result, before any view is touched.
                ResultUtils.throwOnFailure(obj);
                boolean z$0 = this.Z$0;
                MainTabBinding mainTabBinding = this.$tmp0_rcvr.binding;
                if (mainTabBinding == null) {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                View appBarLayout = (AppBarLayout) mainTabBinding.appBarLayout;
                // The scroll range is read only once the app bar has been laid out and no new
                // layout is pending; otherwise the same work is deferred to a layout-change
                // listener that receives the same flag.
                if (appBarLayout.isLaidOut() && !appBarLayout.isLayoutRequested()) {
                    // With the flag false the bottom padding becomes 0; with it true and a total
                    // scroll range of, say, 180 px, the bottom padding becomes 180.
                    int totalScrollRange = 0;
                    if (z$0) {
                        MainTabBinding mainTabBinding2 = this.$tmp0_rcvr.binding;
                        if (mainTabBinding2 == null) {
                            UiComposablesKt.throwUninitializedProperty("binding");
                            throw null;
                        }
                        totalScrollRange = ((AppBarLayout) mainTabBinding2.appBarLayout).getTotalScrollRange();
                    }
                    MainTabBinding mainTabBinding3 = this.$tmp0_rcvr.binding;
                    if (mainTabBinding3 == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    View viewPager = (DaumViewPager2) mainTabBinding3.viewPager;
                    // Left, top and right padding are kept as they are; only the bottom changes.
                    viewPager.setPadding(viewPager.getPaddingLeft(), viewPager.getPaddingTop(), viewPager.getPaddingRight(), totalScrollRange);
                } else {
                    appBarLayout.addOnLayoutChangeListener(new ViewPaddingListener(z$0, this.$tmp0_rcvr, 1));
                }
                return unit;
            }
            case 1: {
                ResultUtils.throwOnFailure(obj);
                boolean z$02 = this.Z$0;
                MainTabBinding mainTabBinding4 = this.$tmp0_rcvr.binding;
                if (mainTabBinding4 == null) {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                ComposeView composeView = (ComposeView) mainTabBinding4.composeView;
                // 0 is View.VISIBLE and 8 is View.GONE, so hiding the view also frees its layout
                // space.
                composeView.setVisibility(z$02 ? 0 : 8);
                return unit;
            }
            case 2: {
                ResultUtils.throwOnFailure(obj);
                boolean z$03 = this.Z$0;
                MainTabBinding mainTabBinding5 = this.$tmp0_rcvr.binding;
                if (mainTabBinding5 == null) {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) mainTabBinding5.progressIndicator;
                circularProgressIndicator.setVisibility(z$03 ? 0 : 8);
                return unit;
            }
            case 3: {
                ResultUtils.throwOnFailure(obj);
                boolean z$04 = this.Z$0;
                MainTabBinding mainTabBinding6 = this.$tmp0_rcvr.binding;
                if (mainTabBinding6 == null) {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                ImageButton imageButton = (ImageButton) mainTabBinding6.closeButton;
                imageButton.setVisibility(z$04 ? 0 : 8);
                return unit;
            }
            default: {
                ResultUtils.throwOnFailure(obj);
                boolean z$05 = this.Z$0;
                MainTabBinding mainTabBinding7 = this.$tmp0_rcvr.binding;
                if (mainTabBinding7 == null) {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                DaumViewPager2 viewPager2 = (DaumViewPager2) mainTabBinding7.viewPager;
                // true lets the user swipe between pages; false blocks swipe paging on this pager.
                viewPager2.setUserInputEnabled(z$05);
                return unit;
            }
        }
    }
}
