/*
 * Maps requested page indices into a window near the middle of the pager's positions so the
 * adapter's items can be swiped past either end. Each item is taken modulo the adapter's actual
 * count and added to a left offset, and reaching either edge position snaps back to the matching
 * middle position.
 */
package com.kakao.emoticon.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * viewpager that support looping indefinitely.
 */
public class CircularViewPager extends ViewPager {
    static final int LAST_INDEX = 199;
    static final int BOUNDARY = 100;

    public CircularViewPager(Context context) {
        super(context);
    }

    public CircularViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        int count = ((CircularPagerAdapter) getAdapter()).getActualCount();
        if (count == 0) return;

        final int index = item;
        super.setCurrentItem(getLeftOffset() + (index % count));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        int count = ((CircularPagerAdapter) getAdapter()).getActualCount();
        if (count == 0) return;
        final int index = item;
        super.setCurrentItem(getLeftOffset() + (index % count), smoothScroll);
    }

    private int getLeftOffset() {
        int count = ((CircularPagerAdapter) getAdapter()).getActualCount();
        if (count == 0) return 0;
        // The offset is the largest multiple of the count not above BOUNDARY, so with 7 items 100
        // % 7 is 2, the offset is 98, and item 10 maps to 98 + 3 = 101.
        return BOUNDARY - (BOUNDARY % count);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        if(!(adapter instanceof CircularPagerAdapter))
            throw new IllegalStateException("PagerAdapter is not a instance of CircularPagerAdapter.");
        super.setAdapter(adapter);
    }

    public void onPageSelected(int position) {
        // With 7 items, position 199 is re-set to 98 + 199 % 7 = 101, the same item, with no
        // animation.
        if (position == 0 || position == LAST_INDEX) {
            if (getAdapter() != null) {
                setCurrentItem(position, false);
            }
        }
    }


}
