/*
 * Horizontal scroll view that snaps to whole pages and reports them to its PagerCallback. onLayout
 * derives the page width from the width minus padding and reports it; onScrollChanged and finger
 * release both turn the scroll offset into a clamped page index, and release also smooth-scrolls
 * to that page. While a touch is down the parent is asked not to intercept, and this is released
 * on up or cancel.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;

public final class SnapScrollView extends HorizontalScrollView {
    public final PagerCallback listener;
    public int pageWidth;

    public SnapScrollView(PagerCallback pagerView, Context context) {
        super(context, null);
        this.listener = pagerView;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        ev.getClass();
        // Action 0 is down; claiming the gesture here keeps the parent from intercepting the
        // horizontal drag.
        if (ev.getActionMasked() == 0) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int i = ((r - l) - getPaddingLeft()) - getPaddingRight();
        // Only a positive width that differs from the stored one is kept and reported, so repeated
        // layouts don't re-notify and a zero-width layout keeps the old width.
        if (i > 0 && this.pageWidth != i) {
            this.pageWidth = i;
            this.listener.onPageWidth(i);
        }
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int width = this.pageWidth;
        if (width > 0) {
            // Adding half a page before dividing rounds to the nearest page: with width 300,
            // scroll 449 gives (150+449)/300 = 1 and scroll 450 gives 2; the result is then
            // clamped to 0 through pageCount-1.
            int page = (width / 2 + l) / width;
            PagerCallback pagerCallback = this.listener;
            int clamp = MathUtil.clamp(page, 0, pagerCallback.pageCount - 1);
            // currentPage lives on the callback, so onPageSelected fires only when the page
            // actually changes.
            if (clamp != pagerCallback.currentPage) {
                pagerCallback.currentPage = clamp;
                pagerCallback.onPageSelected(clamp);
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        ev.getClass();
        int action = ev.getActionMasked();
        if (action != 0) {
            // Actions 1 and 3 are up and cancel: the parent may intercept again, a click is
            // performed only on up, and with a known page width the view settles on the nearest
            // page and consumes the event instead of passing it to the superclass.
            if (action == 1 || action == 3) {
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                if (ev.getActionMasked() == 1) {
                    performClick();
                }
                if (this.pageWidth > 0) {
                    if (this.pageWidth > 0) {
                        int scrollX = getScrollX();
                        int width = this.pageWidth;
                        int clamp = MathUtil.clamp((width / 2 + scrollX) / width, 0, this.listener.pageCount - 1);
                        // The target offset is pageWidth times the page, so page 2 at width 300
                        // scrolls to x=600.
                        smoothScrollTo(this.pageWidth * clamp, 0);
                        PagerCallback pagerCallback = this.listener;
                        if (clamp != pagerCallback.currentPage) {
                            pagerCallback.currentPage = clamp;
                            pagerCallback.onPageSelected(clamp);
                        }
                    }
                    return true;
                }
            }
        } else {
            ViewParent parent2 = getParent();
            if (parent2 != null) {
                parent2.requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onTouchEvent(ev);
    }

}
