/*
 * Stacks exactly two children vertically and shows or hides the second one by clipping and sliding
 * it according to expandAnimateOffset, a fraction from 0 (hidden) to 1 (fully shown). onMeasure
 * gives the first child its natural height and the second child the remaining space, capped at the
 * available height; onLayout then places the second child directly under the first. expand and
 * collapse either set the offset at once or run an ObjectAnimator on the "expandAnimateOffset"
 * property, and drawChild applies the offset on every frame. When fitsSystemWindows is set, the
 * top window inset is added to the measured height. An animated expand requested before the first
 * layout only sets a pending flag.
 */
package net.daum.android.daum.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

// TODO LayoutParams 상속
public class CollapseExpandLayout extends FrameLayout {

    private static final boolean DEBUG_LOG = false;

    /**
     * Becomes true after the first onLayout; until then expand(true) cannot animate and only
     * records penddingExpand.
     */
    private boolean isViewsLaidOut;
    boolean isExpanded;
    /**
     * Set instead of animating when expand(true) runs before the first layout; it is read through
     * isPenddingExpand.
     */
    private boolean penddingExpand;

    private View collapseTargetView;
    View expandableView;
    /**
     * The default of 0 means the second child is drawn clipped to zero height until expand runs.
     */
    private float expandAnimateOffset = 0f;

    private static final long EXPAND_DURATION = 250;

    public CollapseExpandLayout(Context context) {
        super(context);
        init(context, null);
    }

    public CollapseExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CollapseExpandLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CollapseExpandLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet set) {
        // Only when fitsSystemWindows is set: track the window insets and lay out behind the system bars.
        if (ViewCompat.getFitsSystemWindows(this)) {
            final androidx.core.view.OnApplyWindowInsetsListener listener = new androidx.core.view.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
                    return onWindowInsetChanged(insets);
                }
            };
            ViewCompat.setOnApplyWindowInsetsListener(this, listener);
            // These flags let the content lay out under the system bars; the top inset is then
            // added back as extra height in onMeasure.
            setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Nullable
    private WindowInsetsCompat mLastInsets;
    private int topInset;

    /**
     * topInset is recomputed and a layout is requested only when the insets actually change. The
     * insets are returned consumed, so they are not applied again further down the hierarchy.
     */
    WindowInsetsCompat onWindowInsetChanged(final WindowInsetsCompat insets) {
        final WindowInsetsCompat newInsets;
        if (ViewCompat.getFitsSystemWindows(this)) {
            newInsets = insets;
        } else {
            newInsets = null;
        }
        if (!objectEquals(mLastInsets, newInsets)) {
            mLastInsets = newInsets;
            topInset =  mLastInsets != null ? mLastInsets.getSystemWindowInsetTop() : 0;
            requestLayout();
        }
        return insets.consumeSystemWindowInsets();
    }

    /**
     * This equality check accepts null: two nulls are equal, and null against a non-null value is
     * not.
     */
    boolean objectEquals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int childCount = getChildCount();
        if (childCount != 2) {
            throw new IllegalStateException("CollapseExpandLayout must have exactly 2 children!");
        }

        // A positive translationY shrinks the usable height; for example, 800 available with
        // translationY 100 leaves 700.
        heightSize -= (int)getTranslationY();

        // The children are re-read on every measure pass: index 0 is always the collapse target
        // and index 1 the expandable view.
        collapseTargetView = getChildAt(0);
        expandableView = getChildAt(1);

        int height;
        int heightTotal = 0;
        int collapseTargetHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // Each child is measured at WRAP_CONTENT to get its natural height, and that height is
            // then written back into its LayoutParams at the end of the loop, so the LayoutParams
            // are changed permanently.
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            // TODO - 사이즈 측정 로직을 직접 구현 해야 함.
            measureChildWithMargins(child,
                    widthMeasureSpec, 0,
                    heightMeasureSpec, 0);
            int h = child.getMeasuredHeight();
            heightTotal += h;
            if (i == 0) {
                collapseTargetHeight = child.getMeasuredHeight();
            }
            lp.height = h;
        }

        // For example, with heightSize 700, children of 300 and 500 give 700 + topInset, while
        // children of 300 and 200 give 500 + topInset.
        if (heightTotal > heightSize) {
            height = heightSize + topInset;
        } else {
            height = heightTotal + topInset;
        }

        int measureWidth, measureHeight;
        {
            measureWidth = resolveSize(widthSize, widthMeasureSpec);
            // resolveSize lets the parent's spec decide: under EXACTLY the spec size wins, and
            // under AT_MOST the value is capped by it.
            measureHeight = resolveSize(height, heightMeasureSpec);
        }
        setMeasuredDimension(measureWidth, measureHeight);

        // measure children

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();

            int childWidthMeasureSpec;
            if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST);
            } else if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
            } else {
                childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY);
            }

            // The expandable child gets whatever space is left. With a measured height of 700, a
            // first child of 300 and a total of 800, it gets 400. If the total of 500 fits, it
            // gets 500 - 300 + topInset.
            if (child == expandableView) {
                if (heightTotal > getMeasuredHeight()) {
                    lp.height = getMeasuredHeight() - collapseTargetHeight;
                } else {
                    lp.height = heightTotal - collapseTargetHeight + topInset;
                }
            }

            int childHeightMeasureSpec;
            // The first child's lp.height was pinned to a pixel value in the first loop, so it
            // normally takes the EXACTLY branch below.
            if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST);
            } else if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
            } else {
                childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            }

            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        }

        // topInset is cleared after one measure pass, so an inset change adds height only to the
        // next measure after onWindowInsetChanged.
        if (topInset > 0) {
            topInset = 0;
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // topProper is always 0, so the first child starts at the top padding.
        int topProper = 0;
        int collapseBottom;

        {

            View child = collapseTargetView;
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int l = getPaddingLeft();
            int t = getPaddingTop() + topProper;
            int r = width + l;
            int b = height + t;

            child.layout(l, t, r, b);
            // collapseBottom carries the first child's bottom edge so the second child starts
            // exactly there.
            collapseBottom = b;
        }

        {
            // placed directly below the collapse target
            View child = expandableView;
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int l = getPaddingLeft();
            int t = collapseBottom;
            int r = width + l;
            int b = height + t;

            child.layout(l, t, r, b);
        }
        // This enables animated expand from here on.
        isViewsLaidOut = true;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // The clip keeps only the top expandAnimateOffset share of the child's slot, and the
        // translation shifts the child up by the hidden share, so its bottom edge appears to slide
        // in. Example: with a height of 400 and an offset of 0.25, the clip bottom is top + 100,
        // the translation is -300, and only the child's lowest 100px show.
        if (child == expandableView) {
            int top = child.getTop();
            int l = child.getLeft();
            int r = child.getRight();
            int b = (int) (top + child.getMeasuredHeight() * expandAnimateOffset);
            child.setTranslationY(-child.getMeasuredHeight() * (1f - expandAnimateOffset));
            canvas.clipRect(l, top, r, b);
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    /**
     * This is the setter the ObjectAnimator finds by reflection from the property name
     * "expandAnimateOffset", so its name and public visibility must stay. Invalidating on the next
     * animation frame makes drawChild re-apply the new offset.
     */
    public void setExpandAnimateOffset(float expandAnimateOffset) {
        this.expandAnimateOffset = expandAnimateOffset;
        // TODO : Start Clip only expandableView
        postInvalidateOnAnimation();
    }

    public boolean isExpand() {
        return isExpanded;
    }

    /**
     * When animated, isExpanded turns true only in onAnimationEnd, so isExpand() reports false
     * while the animation is running.
     */
    public void expand(boolean animated) {
        if (isExpand()) {
            return;
        }

        if (animated) {
            if (!isViewsLaidOut) {
                penddingExpand = true;
                return;
            }
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "expandAnimateOffset", 0f, 1f);
            animator.setDuration(EXPAND_DURATION);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The view is made visible at the start so it is drawn while the offset rises
                    // from 0.
                    expandableView.setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isExpanded = true;
                    if (collapseExpandListener != null) {
                        collapseExpandListener.onExpanded();
                    }
                }
            });

            animator.start();

        } else {
            // Without animation the offset jumps to 1 and the listener is not notified.
            isExpanded = true;
            expandAnimateOffset = 1f;
            expandableView.setVisibility(VISIBLE);
            // TODO: Start Clip only expandableView
            invalidate();
        }

    }

    public void collapse(boolean animated) {
        if (!isExpand()) {
            return;
        }

        // Mirrors expand, but runs from 1 to 0 with an accelerating curve.
        if (animated) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "expandAnimateOffset", 1f, 0f);
            animator.setDuration(EXPAND_DURATION);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    isExpanded = false;
                    // The listener call and the switch to GONE are posted to the next animation
                    // frame instead of running inside the animator callback.
                    postOnAnimation(new Runnable() {
                        @Override
                        public void run() {
                            if (collapseExpandListener != null) {
                                collapseExpandListener.onCollapsed();
                            }
                            expandableView.setVisibility(GONE);
                        }
                    });
                }
            });

            animator.start();
        } else {
            // Without animation the view is hidden at once and onCollapsed is not called.
            isExpanded = false;
            expandAnimateOffset = 0f;
            expandableView.setVisibility(GONE);
            invalidate();
        }
    }

    /**
     * There is a single optional listener, notified only from the animated paths of expand and
     * collapse.
     */
    CollapseExpandListener collapseExpandListener;
    public void setCollapseExpandListener(CollapseExpandListener collapseExpandListener) {
        this.collapseExpandListener = collapseExpandListener;
    }

    public boolean isPenddingExpand() {
        return penddingExpand;
    }

    /**
     * Callbacks fired when an animated expand or collapse finishes.
     */
    public static interface CollapseExpandListener {
        void onExpanded();
        void onCollapsed();
    }
}
