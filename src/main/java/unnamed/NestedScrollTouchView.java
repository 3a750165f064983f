/*
 * Web view that takes part in nested scrolling as a child and passes only vertical motion to its
 * parents. Every NestedScrollChild call is forwarded to a WebViewNestedScroller that is created
 * lazily on first use. That helper also holds the touch state onTouchEvent relies on: the last
 * touch point, the drag classification, the pending delta and the scratch arrays. onTouchEvent
 * works on a copy of each event: moves are first classified as vertical or horizontal once past
 * the touch slop, and vertical moves are offered to nested parents before the event reaches the
 * helper's host handler. Up and cancel end nested scrolling and reset the classification.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import java.util.WeakHashMap;

public final class NestedScrollTouchView extends ScrollAwareWebView implements NestedScrollChild {
    /**
     * Defers building the helper until first access; every nested-scroll method and onTouchEvent
     * reads it through getNestedScrollingHelper.
     */
    public final LazyValue lazyHelper;

    public NestedScrollTouchView(Context context) {
        super(context);
        CameraQuirksFactory cameraQuirksFactory = new CameraQuirksFactory(this, 15);
        this.lazyHelper = new LazyValue(cameraQuirksFactory);
    }

    /**
     * Gives callers the superclass touch handling without this override's nested-scroll logic; a
     * null event fails at getClass first.
     */
    public static boolean dispatchToSuper(NestedScrollTouchView view, MotionEvent event) {
        event.getClass();
        return view.superOnTouchEvent(event);
    }

    private final WebViewNestedScroller getNestedScrollingHelper() {
        return (WebViewNestedScroller) this.lazyHelper.getValue();
    }

    @Override
    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return getNestedScrollingHelper().childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return getNestedScrollingHelper().childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        // The overloads without a type argument use type 0, the touch scroll type.
        return getNestedScrollingHelper().childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0);
    }

    @Override
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return getNestedScrollingHelper().childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0, null);
    }

    @Override
    public final boolean hasNestedScrollingParent() {
        return getNestedScrollingHelper().childHelper.hasNestedScrollingParent(0);
    }

    @Override
    public final boolean isNestedScrollingEnabled() {
        return getNestedScrollingHelper().childHelper.mIsNestedScrollingEnabled;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // A null event skips all gesture tracking and goes straight to the superclass.
        if (ev == null) {
            return super.onTouchEvent(ev);
        }
        WebViewNestedScroller nestedScrollingHelper = getNestedScrollingHelper();
        boolean result;
        boolean handled = false;
        // scrollConsumed and scrollConsumed2 are the same helper array, so both dispatches below
        // write into and read from one buffer.
        int[] scrollConsumed = nestedScrollingHelper.scrollConsumed;
        int[] scrollConsumed2 = nestedScrollingHelper.scrollConsumed;
        int[] scrollOffset = nestedScrollingHelper.scrollOffset;
        View view = nestedScrollingHelper.webView;
        int touchSlop = nestedScrollingHelper.touchSlop;
        PointF lastMotion = nestedScrollingHelper.lastMotion;
        // The copy is what may be offset and passed to the host, which leaves ev untouched; the
        // copy is recycled once the result is known.
        MotionEvent copy = MotionEvent.obtain(ev);
        switch (ev.getActionMasked()) {
            // ACTION_DOWN: the start point becomes the reference for the slop and angle checks,
            // nested scrolling is enabled on the helper's web view, and classification restarts.
            case 0:
                lastMotion.x = ev.getX();
                lastMotion.y = ev.getY();
                WeakHashMap weakViews = NestedScrollViews.weakViews;
                ViewScrollApi.setNestedScrollingEnabled(view, true);
                nestedScrollingHelper.gestureState = DragState.CHECKING;
                break;
            // ACTION_UP here and ACTION_CANCEL below both end the touch-type nested scroll and
            // reset classification for the next gesture.
            case 1:
                NestedScrollViews.stopNestedScroll(0, view);
                nestedScrollingHelper.gestureState = DragState.CHECKING;
                break;
            // ACTION_MOVE: dx and dy are the reference minus the current point, so a finger moving
            // down gives a negative dy.
            case 2:
                float x = copy.getX();
                float y = copy.getY();
                float dx = lastMotion.x - x;
                float dy = lastMotion.y - y;
                int ordinal = nestedScrollingHelper.gestureState.ordinal();
                DragState dragState = DragState.VERTICAL_DRAGGING;
                // While the state is still undecided, the reference point does not move, so small
                // moves add up until one axis passes touchSlop.
                if (ordinal == 0) {
                    if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                        // A drag steeper than 45 degrees counts as vertical
                        double angle = Math.abs(Math.toDegrees(Math.atan2(-dy, -dx)));
                        // With the reference at (100, 100), a finger at (105, 120) gives dx -5 and
                        // dy -20, and atan2(20, 5) is about 76 degrees, so the drag is vertical; a
                        // finger at (130, 110) gives about 18 degrees, so it is horizontal.
                        nestedScrollingHelper.gestureState = angle >= 45.0d && angle <= 135.0d ? dragState : DragState.HORIZONTAL_DRAGGING;
                    }
                    // Once classified, the reference jumps to the current point; only a vertical
                    // result starts a nested scroll and stops the parent from intercepting later
                    // events.
                    DragState currentState = nestedScrollingHelper.gestureState;
                    if (currentState != DragState.CHECKING) {
                        lastMotion.x = x;
                        lastMotion.y = y;
                        if (currentState == dragState) {
                            NestedScrollViews.startNestedScroll(0, view);
                            ViewParent parent = view.getParent();
                            if (parent != null) {
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }
                } else if (ordinal == 1) {
                    // Vertical dragging: the rounded dy becomes the pending delta, and the
                    // reference moves to the current point for the next move.
                    nestedScrollingHelper.pendingDelta = Math.round(dy);
                    lastMotion.x = x;
                    lastMotion.y = y;
                    // When the pre-scroll dispatch succeeds, the pending delta and the reference y
                    // are reduced by what the arrays report, and the event is marked handled.
                    if (NestedScrollViews.dispatchNestedPreScroll(view, nestedScrollingHelper.pendingDelta, 0, scrollOffset, scrollConsumed2)) {
                        nestedScrollingHelper.pendingDelta -= scrollOffset[1];
                        lastMotion.y -= scrollConsumed2[1];
                        copy.offsetLocation(0.0F, -scrollConsumed2[1]);
                        handled = true;
                    }
                    // The remaining delta is offered to parents only if it would take scrollY to 0
                    // or below: at scrollY 0 a downward move with dy -20 keeps -20, while at
                    // scrollY 100 the delta is zeroed.
                    if (view.getScrollY() + nestedScrollingHelper.pendingDelta > 0) {
                        nestedScrollingHelper.pendingDelta = 0;
                    }
                    // A successful dispatch counts only if the array reports some distance, and
                    // only then is the event handled here.
                    if (NestedScrollViews.dispatchNestedScroll(view, 0, nestedScrollingHelper.pendingDelta, scrollConsumed, 0) && (scrollConsumed[0] != 0 || scrollConsumed[1] != 0)) {
                        lastMotion.y -= scrollConsumed[1];
                        copy.offsetLocation(0.0F, -scrollConsumed[1]);
                        handled = true;
                    }
                } else if (ordinal == 2) {
                    // Horizontal state: a move past the slop re-bases the reference. The state
                    // switches to vertical only if the angle lies between 45 and 135 degrees,
                    // which also starts a nested scroll and blocks parent interception; otherwise
                    // the state stays unchanged.
                    if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                        double angle2 = Math.abs(Math.toDegrees(Math.atan2(-dy, -dx)));
                        lastMotion.x = x;
                        lastMotion.y = y;
                        if (45.0d <= angle2 && angle2 <= 135.0d) {
                            nestedScrollingHelper.gestureState = dragState;
                            NestedScrollViews.startNestedScroll(0, view);
                            ViewParent parent2 = view.getParent();
                            if (parent2 != null) {
                                parent2.requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }
                } else {
                    // Any other ordinal is reported, and the event is refused without reaching the
                    // host.
                    ErrorLogger.report();
                    return false;
                }
                break;
            case 3:
                NestedScrollViews.stopNestedScroll(0, view);
                nestedScrollingHelper.gestureState = DragState.CHECKING;
                break;
            case 6:
                // The first pointer went up: continue tracking from the second one
                if (copy.getPointerCount() > 1 && copy.getActionIndex() == 0) {
                    lastMotion.x = copy.getX(1);
                    lastMotion.y = copy.getY(1);
                }
                break;
        }
        // An event that a nested parent consumed stops here with true; any other event goes to the
        // helper's host as the unmodified copy, and the host's Boolean answer is returned.
        if (handled) {
            result = handled;
        } else {
            TouchHandler host = nestedScrollingHelper.host;
            copy.getClass();
            result = ((Boolean) host.invoke(copy)).booleanValue();
        }
        copy.recycle();
        return result;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        getNestedScrollingHelper().childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public final boolean startNestedScroll(int axes) {
        return getNestedScrollingHelper().childHelper.startNestedScroll(axes, 0);
    }

    @Override
    public final void stopNestedScroll() {
        getNestedScrollingHelper().childHelper.stopNestedScroll(0);
    }

    @Override
    public final void stopNestedScroll(int type) {
        // Unlike the other overrides, this call goes to the helper itself rather than to its
        // childHelper.
        getNestedScrollingHelper().stopNestedScroll(type);
    }

    @Override
    public final boolean startNestedScroll(int axes, int type) {
        // The axes argument is ignored, and the vertical axis, value 2, is always requested.
        return getNestedScrollingHelper().childHelper.startNestedScroll(2, type);
    }

    @Override
    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        // The horizontal distance is dropped, so only dy reaches the parent.
        return getNestedScrollingHelper().childHelper.dispatchNestedPreScroll(0, dy, consumed, offsetInWindow, type);
    }

    @Override
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type) {
        // Both horizontal components are sent as 0, and the call goes through the helper rather
        // than through childHelper.
        return getNestedScrollingHelper().dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, offsetInWindow, type);
    }

    private boolean superOnTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
