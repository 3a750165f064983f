/*
 * Restricts how an AppBarLayout inside a CoordinatorLayout moves with nested scrolling. Dragging
 * the bar directly is refused by the drag callback, flings cannot move it away from fully expanded
 * or fully collapsed, and while canDrag is false, upward scrolls and scrolls at the expanded
 * position are absorbed here instead of moving the bar. The last nested-scroll target is
 * remembered per touch and non-touch type so that a new target stops the old one.
 */
package net.daum.android.daum.player.chatting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class NonBouncingAppBarBehavior extends AppBarLayout.Behavior {
    private boolean canDrag;
    private View preTouchTarget;
    private View preNonTouchTarget;
    private int beforeDy;

    /**
     * Returning false refuses drags that start on the app bar itself, whatever canDrag holds.
     */
    private final DragCallback dragCallback = new DragCallback() {
        @Override
        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
            return false;
        }
    };

    public NonBouncingAppBarBehavior() {
        canDrag = false;
        beforeDy = 0;
        init();
    }

    /**
     * Constructor used when the behavior is declared in a layout; both constructors install the
     * drag callback.
     */
    public NonBouncingAppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        canDrag = false;
        beforeDy = 0;
        init();
    }

    private void init() {
        setDragCallback(dragCallback);
    }

    public void setDraggable(boolean canDrag) {
        this.canDrag = canDrag;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // An offset of 0 means fully expanded and -child.getHeight() means fully collapsed.
        int topOffset = getTopAndBottomOffset();

        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // During a fling, a bar resting at either end consumes the whole dy so the fling
            // cannot move it.
            if ((topOffset == -child.getHeight() && dy < 0) || (topOffset == 0 && dy > 0)) {
                consumed[1] = dy;
                dy = 0;
            }
        }

        // consumed[1] becomes the change since the previous call and beforeDy then equals dy; e.g.
        // with beforeDy 0 and dy 12 it consumes 12, then dy 15 consumes 3. dy is set to 0 so super
        // does not move the bar.
        if (!canDrag && (dy > 0 || topOffset == 0)) {
            int temp_dy = dy - beforeDy;
            beforeDy += temp_dy;
            consumed[1] = temp_dy;
            dy = 0;
        }

        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        boolean started = super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
        View preTarget = getPreTarget(type);

        // Stops the previous target of the same type when a different view starts, so an older
        // fling cannot keep driving the bar.
        if (preTarget != null && !preTarget.equals(target)) {
            ViewCompat.stopNestedScroll(preTarget, type);
        }

        if (started) {
            setPreTarget(type, target);
        }
        return started;
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout abl, @NonNull View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        setPreTarget(type, null);
    }

    /**
     * Types other than touch and non-touch have no stored target and give null.
     */
    private View getPreTarget(int nestedScrollType) {
        View preTarget = null;
        switch (nestedScrollType) {
            case ViewCompat.TYPE_TOUCH:
                preTarget = preTouchTarget;
                break;
            case ViewCompat.TYPE_NON_TOUCH:
                preTarget = preNonTouchTarget;
                break;
        }
        return preTarget;
    }

    private void setPreTarget(int nestedScrollType, View preTarget) {
        switch (nestedScrollType) {
            case ViewCompat.TYPE_TOUCH:
                preTouchTarget = preTarget;
                break;
            case ViewCompat.TYPE_NON_TOUCH:
                preNonTouchTarget = preTarget;
                break;
        }
    }
}
