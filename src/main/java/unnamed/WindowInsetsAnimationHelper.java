/*
 * Walks a view tree to deliver window-insets animation events to callbacks stored in each view's
 * tag. Each dispatch method looks up the callback on the current view and calls it. It then
 * recurses depth-first into a ViewGroup's children in index order, unless the callback's dispatch
 * mode is 0, which cuts off that subtree.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

import net.daum.android.daum.R;

public final class WindowInsetsAnimationHelper extends InsetsAnimationImpl {

    /**
     * Control points (0, 1.1) and (0, 1) make the output rise steeply at the start of the
     * animation.
     */
    public static final PathInterpolator emphasizedInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);

    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static final InsetsCallback defaultCallback = new InsetsCallback(0);

    public static void dispatchPrepare(View view, AnimationCompat animationCompat) {
        AbstractCodedReader callback = getCallback(view);
        if (callback != null) {
            callback.onPrepare(animationCompat);
            // A dispatch mode of 0 stops dispatching to the children.
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchPrepare(viewGroup.getChildAt(i), animationCompat);
            }
        }
    }

    public static void dispatchProgress(View view, WindowInsetsCompat2 windowInsetsCompat2, List list) {
        AbstractCodedReader callback = getCallback(view);
        if (callback != null) {
            // Children receive the insets returned by this callback, not the ones passed in, so a
            // parent can change what its subtree sees.
            windowInsetsCompat2 = callback.onProgress(windowInsetsCompat2, list);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgress(viewGroup.getChildAt(i), windowInsetsCompat2, list);
            }
        }
    }

    public static AbstractCodedReader getCallback(View view) {
        // Only a CallbackTag stored under this id counts. Any other tag, or none, yields null, and
        // dispatch then just continues into the children.
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof CallbackTag) {
            return ((CallbackTag) tag).callback;
        }
        return null;
    }

    public WindowInsetsAnimationHelper(int i, Interpolator interpolator, long j) {
        super(i, interpolator, j);
    }

    public static void dispatchApplyWindowInsets(View view, AnimationCompat animationCompat, WindowInsets windowInsets, boolean z) {
        AbstractCodedReader callback = getCallback(view);
        if (callback != null) {
            // Insets are recorded even when z is already true. Callbacks below a stopping parent
            // therefore still hold the latest insets but get no onApplyInsets call, and z stays
            // true for the whole subtree.
            callback.dispatchedInsets = windowInsets;
            if (!z) {
                callback.onApplyInsets();
                z = callback.dispatchMode == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchApplyWindowInsets(viewGroup.getChildAt(i), animationCompat, windowInsets, z);
            }
        }
    }

    public static void dispatchAnimationStart(View view, AnimationCompat animationCompat, MultiRoleHolder multiRoleHolder) {
        AbstractCodedReader callback = getCallback(view);
        if (callback != null) {
            callback.onStart(animationCompat, multiRoleHolder);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchAnimationStart(viewGroup.getChildAt(i), animationCompat, multiRoleHolder);
            }
        }
    }
}
