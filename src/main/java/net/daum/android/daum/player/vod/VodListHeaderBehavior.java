/*
 * Customizes how an AppBarLayout header reacts to nested scrolling from sibling lists.
 * onInterceptTouchEvent tracks the finger to detect a downward drag beyond the touch slop, and
 * onNestedPreScroll uses that state. When the scrollable callback says no, upward scrolls are
 * swallowed so neither header nor list moves, and a detected downward drag is replaced by a
 * negative dy for the base behavior. When scrolling is allowed, collapse is limited for short
 * lists. Flings stop once the header reaches an end, one nested scrolling child per scroll type
 * drives it, and layoutChild keeps the visible part steady when the header's height changes.
 */
package net.daum.android.daum.player.vod;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class VodListHeaderBehavior extends AppBarLayout.Behavior {
    private int currentY;
    private int prevY;
    private boolean isDraggingDown;
    /**
     * -1 until the first intercepted event reads the scaled slop from ViewConfiguration.
     */
    private int touchSlop = -1;
    /**
     * The view that started the current nested scroll, kept separately for touch and non-touch
     * (fling) scrolls; cleared in onStopNestedScroll.
     */
    private View nestedScrollingChildTouch;
    private View nestedScrollingChildNonTouch;

    public VodListHeaderBehavior() {
        init();
    }

    public VodListHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Field initializers run before a constructor body, so dragCallback is already assigned
        // when init runs.
        setDragCallback(dragCallback);
    }

    /** header lock/unlock */
    private boolean isHeaderDraggable = false;
    /**
     * With the default false, canDrag refuses, so the header cannot be dragged by touching it
     * directly.
     */
    public void setHeaderDraggable(boolean isScrollable) {
        this.isHeaderDraggable = isScrollable;
    }

    private final DragCallback dragCallback = new DragCallback() {
        @Override
        public boolean canDrag(AppBarLayout appBarLayout) {
            return isHeaderDraggable;
        }
    };

    /** lock scroll */
    public interface Callback {
        boolean isScrollable();
    }

    /**
     * A null callback counts as scrollable in onNestedPreScroll.
     */
    private Callback scrollableCallback;
    public void setScrollableCallback(Callback callback) {
        scrollableCallback = callback;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // multi touch(ex. RecyclerView, and ViewPager) -> the best way to control over scroll using ViewCompat.stopNestedScroll(View target, int type)
        View nestedScrollingChild = getNestedScrollingChild(type);
        // If another view of the same scroll type is still nested scrolling, e.g. a list on
        // another page, it is stopped so that only the new target moves the header.
        if (nestedScrollingChild != null && !nestedScrollingChild.equals(target)) {
            ViewCompat.stopNestedScroll(nestedScrollingChild, type);
        }

        boolean started = super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
        if (started)
            setNestedScrollingChild(type, target);
        return started;
    }

    private View getNestedScrollingChild(int type) {
        switch (type) {
            case ViewCompat.TYPE_TOUCH:
                return nestedScrollingChildTouch;
            case ViewCompat.TYPE_NON_TOUCH:
                return nestedScrollingChildNonTouch;
            default:
                return null;
        }
    }

    private void setNestedScrollingChild(int type, View view) {
        // Scroll types other than touch and non-touch are ignored.
        switch (type) {
            case ViewCompat.TYPE_TOUCH:
                nestedScrollingChildTouch = view;
                break;
            case ViewCompat.TYPE_NON_TOUCH:
                nestedScrollingChildNonTouch = view;
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        setNestedScrollingChild(type, null);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }

        switch(ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentY = (int) ev.getY();
                prevY = currentY;
                isDraggingDown = false;
                break;

            case MotionEvent.ACTION_MOVE: {
                int y = (int) ev.getY();
                int dy = y - prevY;
                // A downward move only counts as a drag once the finger has gone more than
                // touchSlop below prevY, which stays at the anchor until then. E.g. slop 8, down
                // at y 100: a move to 105 leaves prevY 100; a move to 112 gives dy 12, sets the
                // drag flag, prevY 105 and currentY 112. Afterwards prevY trails currentY by one
                // move.
                if (dy > 0) {
                    if (isDraggingDown) {
                        prevY = currentY;
                    } else {
                        if (dy > touchSlop) {
                            isDraggingDown = true;
                            prevY = currentY;
                        }
                    }
                } else {
                    // Any move that is not downward ends the drag and restarts measuring from the
                    // last position.
                    isDraggingDown = false;
                    prevY = currentY;
                }
                currentY = y;
                break;
            }

            case MotionEvent.ACTION_UP:
                isDraggingDown = false;
                break;

            case MotionEvent.ACTION_CANCEL:
                isDraggingDown = false;
                break;
        }

        // Only tracks state; whether to intercept is left to the base behavior.
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        boolean isScrollable = scrollableCallback == null || scrollableCallback.isScrollable();
        if (!isScrollable) {
            // prevY - currentY is the last finger movement with its sign flipped, e.g. 105 - 112 =
            // -7, so a downward drag becomes a negative dy handed to the base behavior.
            if (isDraggingDown && dy > 0) {
                dy = prevY - currentY;
            }

            if (dy > 0) {
                // Taking all of a positive dy leaves both the list and the header in place; a
                // fling in this direction is also stopped outright.
                consumed[1] = dy;
                dy = 0;

                if (type == ViewCompat.TYPE_NON_TOUCH) {
                    ViewCompat.stopNestedScroll(target, type);
                }
            } else if (dy < 0) {
                if (type == ViewCompat.TYPE_NON_TOUCH) {
                    // A downward fling is stopped once the header is fully expanded at offset 0.
                    if (getTopAndBottomOffset() == 0) {
                        ViewCompat.stopNestedScroll(target, type);
                    }
                }
            }
        } else {
            if (dy > 0) {
                if (getTopAndBottomOffset() != -child.getHeight() && target instanceof RecyclerView) {
                    RecyclerView rv = (RecyclerView) target;
                    // Full content height of the list including its padding.
                    int length = rv.computeVerticalScrollRange() + rv.getPaddingTop() + rv.getPaddingBottom();

                    if (length < coordinatorLayout.getHeight()) {
                        // maxDy is how far the header may collapse before the list's end would
                        // rise above the bottom of the layout. E.g. header 200, list 500, layout
                        // 600, offset 0 give 200 + 500 - 600 = 100; at offset -100 it is 0, and
                        // past that it turns negative, so dy becomes negative too.
                        int maxDy = child.getHeight() + length + getTopAndBottomOffset() - coordinatorLayout.getHeight();
                        dy = Math.min(dy, maxDy);
                    }
                }
            }

            if (type == ViewCompat.TYPE_NON_TOUCH) {
                int offset = getTopAndBottomOffset();
                // Flings stop at either end: fully collapsed (offset equals minus the header
                // height) while scrolling up, or fully expanded while scrolling down.
                if ((dy > 0 && offset == -child.getHeight())
                    || (dy < 0 && offset == 0)) {
                    ViewCompat.stopNestedScroll(target, type);
                }
            }
        }

        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    protected void layoutChild(CoordinatorLayout parent, AppBarLayout child, int layoutDirection) {
        // super.layoutChild 의 결과에 의해서 AppBarLayout 의 높이가 변경될 수 있으므로
        // layoutChild 전후로 높이의 변화를 비교하여 TopAndBottomOffset 을 보정함.
        int oldHeight = child.getHeight();
        super.layoutChild(parent, child, layoutDirection);
        int newHeight = child.getHeight();

        // The offset is shifted by the height change so the visible part stays the same: offset
        // -50 with the height growing from 200 to 240 becomes -90, keeping 150 px showing. An
        // offset of 0 needs no change.
        if (getTopAndBottomOffset() != 0 && newHeight != oldHeight) {
            setTopAndBottomOffset(getTopAndBottomOffset() - (newHeight - oldHeight));
            child.requestLayout();
        }
    }
}
