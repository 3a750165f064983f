/*
 * Draws a row of ImageView dots showing which page of a ViewPagerEx is selected. Its XML
 * attributes give the id of the pager, the normal and selected drawables, and each dot's width,
 * height and right margin. When attached, it finds the pager through its parent and installs
 * PageListener, which forwards every callback to the pager's previous listener and refreshes the
 * dots on each page selection. When detached, it clears the pager's listener. The
 * updatingIndicator flag holds back layout requests while the dots are being rebuilt.
 */
package net.daum.android.daum.walkthrough;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import net.daum.android.daum.R;
import com.google.common.base.Preconditions;

public class PagerPageIndicator extends LinearLayout {

    //~ instance variables ====================================================================
    private final PageListener pageListener = new PageListener();

    /**
     * Set only between attach and detach.
     */
    private ViewPagerEx pager;
    private int viewPagerId;
    /**
     * Number of dots currently built; it is compared with the adapter count to decide whether the
     * children must be rebuilt.
     */
    private int pageCount;
    private int normalDrawableResId;
    private int selectedDrawableResId;
    private int drawableWidth;
    private int drawableHeight;
    private int drawableMargin;
    /**
     * While true, requestLayout is ignored so adding and updating several dots does not trigger
     * layout passes one by one.
     */
    private boolean updatingIndicator;

    //~ constructors ==========================================================================
    public PagerPageIndicator(Context context) {
        super(context);
        init(context, null);
    }

    public PagerPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public PagerPageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Attributes are read by styleable index: 0 pager id, 1 selected drawable, 2 normal drawable,
     * 3 width, 4 height, 5 margin. Missing values stay 0, and a width or height of 0 later means
     * WRAP_CONTENT.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PagerPageIndicator);
            if (ta != null) {
                viewPagerId = ta.getResourceId(0, 0);
                normalDrawableResId = ta.getResourceId(2, 0);
                selectedDrawableResId = ta.getResourceId(1, 0);
                drawableMargin = ta.getDimensionPixelSize(5, 0);
                drawableWidth = ta.getDimensionPixelSize(3, 0);
                drawableHeight = ta.getDimensionPixelSize(4, 0);
                ta.recycle();
            }
        }
    }

    //~ methods ===============================================================================
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        ViewParent parent = getParent();
        // Preconditions.checkArgument throws IllegalArgumentException when the check fails, so a
        // misplaced indicator fails on attach.
        Preconditions.checkArgument(parent instanceof ViewGroup, "PagerPageIndicator's parent must be a child of a ViewGroup.");

        // The pager is searched in the parent's subtree, so it must sit under the same parent as
        // the indicator.
        View pagerView = ((View) parent).findViewById(viewPagerId);
        Preconditions.checkArgument((pagerView instanceof ViewPagerEx), "PagerPageIndicator's parent must have a ViewPagerEx.");

        ViewPagerEx pager = (ViewPagerEx) pagerView;
        PagerAdapter adapter = pager.getAdapter();
        // The existing listener must be read before setOnPageChangeListener replaces it; otherwise
        // PageListener would end up forwarding to itself.
        ViewPager.OnPageChangeListener internalListener = pager.getOnPageChangeListener();
        pageListener.setInternalOnPageChangeListener(internalListener);
        pager.setOnPageChangeListener(pageListener);

        this.pager = pager;
        // Resetting to 0 forces a full rebuild; for example, an adapter with 4 pages gives 0 != 4,
        // so all old children are removed and 4 dots are added.
        pageCount = 0;
        updateAdapter(null, adapter);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pager != null) {
            // This also removes the forwarded listener from the pager, not only this indicator's.
            pager.setOnPageChangeListener(null);
            pager = null;
        }
    }

    @Override
    public void requestLayout() {
        // Layout requests made during updateIndicatorView are dropped; updateAdapter sends one
        // afterwards.
        if (!updatingIndicator) {
            super.requestLayout();
        }
    }

    private void updateAdapter(PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        if (pager != null) {
            updateIndicatorView(pager.getCurrentItem(), newAdapter);
            requestLayout();
        }
    }

    /**
     * With a null adapter the count is 0, so all dots are removed and none are added.
     */
    protected void updateIndicatorView(int currentItem, PagerAdapter adapter) {
        // remove all child views
        int itemCount = adapter != null ? adapter.getCount() : 0;
        updatingIndicator = true;
        // When the count is unchanged, the existing ImageViews are kept and only their images
        // change.
        if (pageCount != itemCount) {
            pageCount = itemCount;
            removeAllViews();
        }

        int w = drawableWidth == 0 ? LayoutParams.WRAP_CONTENT : drawableWidth;
        int h = drawableHeight == 0 ? LayoutParams.WRAP_CONTENT : drawableHeight;
        // update all item views using current item index
        for (int i = 0; i < itemCount; ++i) {
            View view = getChildAt(i);
            View convertView = getView(view, i, currentItem == i);
            // Only newly created dots are added; an existing child was already updated in place by
            // getView.
            if (view == null) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);

                // Every dot but the last gets a right margin; for 4 dots there are 3 gaps of
                // drawableMargin.
                if (i != itemCount - 1) {
                    params.setMargins(0, 0, drawableMargin, 0);
                } else {
                    params.setMargins(0, 0, 0, 0);
                }

                addView(convertView, params);
            }
        }
        updatingIndicator = false;
    }

    /**
     * convertView 가 없으면 새 ImageView 를 만들고, 선택 여부에 맞는 이미지를 설정해 반환한다.
     */
    protected View getView(View convertView, int position, boolean selected) {
        if (convertView == null) {
            convertView = new ImageView(getContext());
        }

        // Resource ids default to 0 when the attribute is missing.
        int i = selected ? selectedDrawableResId : normalDrawableResId;
        ((ImageView) convertView).setImageResource(i);
        ((ImageView) convertView).setScaleType(ImageView.ScaleType.FIT_XY);
        return convertView;
    }

    //~ inner classes =========================================================================
    private class PageListener implements ViewPager.OnPageChangeListener {

        //~ instance variables ================================================================
        private ViewPager.OnPageChangeListener internalOnPageChangeListener;

        //~ methods ===========================================================================
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Each callback is forwarded first so the pager's earlier listener keeps working.
            if (internalOnPageChangeListener != null) {
                internalOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (internalOnPageChangeListener != null) {
                internalOnPageChangeListener.onPageSelected(position);
            }

            // The dots are refreshed from the pager's current item and adapter rather than from
            // position.
            updateIndicatorView(pager.getCurrentItem(), pager.getAdapter());
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (internalOnPageChangeListener != null) {
                internalOnPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        //~ getters and setters ===============================================================
        public void setInternalOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
            internalOnPageChangeListener = listener;
        }
    }

}
