/*
 * Defines hooks that are called with a CoordinatorLayout, a child view and touch, measure, layout,
 * dependency, nested scroll or saved-state arguments. Almost every hook does nothing or returns
 * false by default, so a subclass overrides only the ones it needs. p forwards type 0 pre-scrolls
 * to the shorter q hook and drops other types. r adds dx and dy into outConsumed. u returns the
 * empty saved state.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class rl4 {
    public boolean e(View view) {
        return false;
    }

    public boolean f(View view, View dependency) {
        return false;
    }

    public void g(ul4 layoutParams) {
    }

    public boolean h(CoordinatorLayout parent, View child, View dependency) {
        return false;
    }

    public void i(CoordinatorLayout parent, View child) {
    }

    public void j() {
    }

    public boolean k(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public boolean l(CoordinatorLayout parent, View child, int parentWidthMeasureSpec) {
        return false;
    }

    public boolean m(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int heightUsed) {
        return false;
    }

    public void n(CoordinatorLayout parent, View child, View dependency) {
    }

    public boolean o(View view) {
        return false;
    }

    public void p(CoordinatorLayout parent, View child, View target, int dx, int dy, int[] consumed, int type) {
        // Only type 0 reaches q; a pre-scroll of any other type is dropped unless a subclass
        // overrides p.
        if (type == 0) {
            q(parent, child, target, dy, consumed);
        }
    }

    public void q(CoordinatorLayout parent, View child, View target, int dy, int[] consumed) {
    }

    public void r(CoordinatorLayout parent, View child, int axes, int dx, int dy, int[] outConsumed) {
        // The values are added rather than overwritten, so amounts already recorded are kept: with
        // outConsumed {3, 0}, dx 5 and dy 7, the result is {8, 7}, with the full scroll counted as
        // consumed.
        outConsumed[0] = outConsumed[0] + dx;
        outConsumed[1] = outConsumed[1] + dy;
    }

    public boolean s(CoordinatorLayout parent, View child, Rect rect, boolean immediate) {
        return false;
    }

    public void t(View child, Parcelable parcelable) {
    }

    public Parcelable u(View view) {
        // Returns the shared empty state object, so a subclass that saves nothing allocates
        // nothing here.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean v(CoordinatorLayout parent, View child, View directTargetChild, View target, int axes, int type) {
        return false;
    }

    public void w(CoordinatorLayout parent, View child, View target, int type) {
    }

    public boolean x(CoordinatorLayout parent, View child, MotionEvent event) {
        return false;
    }
}
