/*
 * Drag callback for a swipe-to-dismiss behavior. Capturing a view records its left edge in
 * originalX and the pointer id. While the view is dragged, its horizontal position is clamped to
 * one view width on a side chosen from swipeDismissBehavior.d and the layout direction, and its
 * vertical position stays fixed. Its alpha fades with distance from originalX. On release, the
 * view either slides a full width away or returns to originalX.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissDragCallback extends WeatherRegionUi {
    public int activePointerId;
    public int originalX;
    public final SwipeDismissBehavior swipeDismissBehavior;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.swipeDismissBehavior = swipeDismissBehavior;
        // -1 means no pointer is captured, so canCaptureView accepts any pointer until one is
        // captured.
        this.activePointerId = -1;
    }

    @Override // unnamed.WeatherRegionUi
    public final int clampHorizontalPosition(int left, View child) {
        int iMin;
        int iMax;
        WeakHashMap weakHashMap = ViewCompat.tags;
        // Layout direction 1 is right-to-left, which mirrors the allowed side.
        boolean z = child.getLayoutDirection() == 1;
        // With originalX 100 and width 300, d of 0 allows 100..400 in left-to-right and -200..100
        // in right-to-left. d of 1 gives the reverse, and any other value allows -200..400.
        int i = this.swipeDismissBehavior.d;
        if (i == 0) {
            if (z) {
                iMin = this.originalX - child.getWidth();
                iMax = this.originalX;
            } else {
                iMin = this.originalX;
                iMax = child.getWidth() + iMin;
            }
        } else if (i != 1) {
            iMin = this.originalX - child.getWidth();
            iMax = this.originalX + child.getWidth();
        } else if (z) {
            iMin = this.originalX;
            iMax = child.getWidth() + iMin;
        } else {
            iMin = this.originalX - child.getWidth();
            iMax = this.originalX;
        }
        // Within a range of 100..400, a left of 50 becomes 100 and a left of 450 becomes 400.
        return Math.min(Math.max(iMin, left), iMax);
    }

    @Override // unnamed.WeatherRegionUi
    public final int clampVerticalPosition(int top, View child) {
        return child.getTop();
    }

    @Override // unnamed.WeatherRegionUi
    public final int getHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override // unnamed.WeatherRegionUi
    public final void onEdgeTouched(int edgeFlags) {
    }

    @Override // unnamed.WeatherRegionUi
    public final void onViewCaptured(int capturedChildPointerId, View capturedChild) {
        this.activePointerId = capturedChildPointerId;
        this.originalX = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.swipeDismissBehavior;
            swipeDismissBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.c = false;
        }
    }

    @Override // unnamed.WeatherRegionUi
    public final void onViewFlingReleased(View child, float xVelocity, float yVelocity) {
        boolean dismiss;
        int targetLeft;
        // Releasing frees the pointer, so the next capture can start with any pointer id.
        this.activePointerId = -1;
        int width = child.getWidth();
        boolean z2 = false;
        SwipeDismissBehavior swipeDismissBehavior = this.swipeDismissBehavior;
        // A fling decides by d: 2 dismisses in either direction, 0 dismisses toward the right in
        // left-to-right layouts and toward the left in right-to-left ones, 1 the opposite, and
        // other values never dismiss.
        if (xVelocity != 0.0f) {
            WeakHashMap weakHashMap = ViewCompat.tags;
            boolean z3 = child.getLayoutDirection() == 1;
            int i = swipeDismissBehavior.d;
            if (i == 2) {
                dismiss = true;
            } else if (i == 0) {
                dismiss = z3 ? xVelocity < 0.0f : xVelocity > 0.0f;
            } else if (i == 1) {
                dismiss = z3 ? xVelocity > 0.0f : xVelocity < 0.0f;
            } else {
                dismiss = false;
            }
        } else {
            // Without horizontal velocity, the view has to have moved at least half its width,
            // rounded, so a width of 300 needs 150 pixels either way.
            int left = child.getLeft() - this.originalX;
            dismiss = Math.abs(left) >= Math.round(child.getWidth() * 0.5f);
        }
        if (dismiss) {
            // slide out towards the side of the fling or of the current offset
            if (!(xVelocity < 0.0f)) {
                if (child.getLeft() >= this.originalX) {
                    targetLeft = this.originalX + width;
                } else {
                    targetLeft = this.originalX - width;
                }
            } else {
                targetLeft = this.originalX - width;
            }
            z2 = true;
        } else {
            targetLeft = this.originalX;
        }
        // A DismissRunnable is posted for the next animation frame only when a.q returns true for
        // the target and the current top; it carries whether the view is being dismissed.
        if (swipeDismissBehavior.a.q(targetLeft, child.getTop())) {
            DismissRunnable dismissRunnable = new DismissRunnable(swipeDismissBehavior, child, z2);
            WeakHashMap weakHashMap2 = ViewCompat.tags;
            child.postOnAnimation(dismissRunnable);
        }
    }

    @Override // unnamed.WeatherRegionUi
    public final void onViewMoved(View view, int left, int top) {
        float width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.swipeDismissBehavior;
        // These give the pixel offsets where fading starts and ends. For example, width 300 with e
        // 0.1 and f 0.6 gives 30 and 180, and an offset of 105 gives alpha 1 - 75/150 = 0.5.
        float f = width * swipeDismissBehavior.e;
        float width2 = view.getWidth() * swipeDismissBehavior.f;
        float fAbs = Math.abs(left - this.originalX);
        if (fAbs <= f) {
            view.setAlpha(1.0f);
        } else if (fAbs >= width2) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((fAbs - f) / (width2 - f))), 1.0f));
        }
    }

    @Override // unnamed.WeatherRegionUi
    public final boolean canCaptureView(int pointerId, View child) {
        // Once a pointer is captured, any other pointer is refused; otherwise
        // swipeDismissBehavior.y decides.
        return this.activePointerId == -1 || this.activePointerId == pointerId ? this.swipeDismissBehavior.y(child) : false;
    }
}
