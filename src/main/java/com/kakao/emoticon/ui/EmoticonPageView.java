/*
 * Shows one emoticon's pages in a circular pager with a page indicator, and keeps the current page
 * when the pager's adapter is replaced. The caller stores an emoticon with setEmoticon. resizeView
 * then measures the pager, sizes the shared DefaultEmoticonAdapter and installs it. changeEmoticon
 * and clearView swap the adapter's content right away. Each install goes through setPagerAdapter:
 * it wraps the adapter in a CircularPagerAdapter, fits pageIndex to the new page count, binds the
 * indicator and redraws it. The indicator reports selections back through onPageSelected, which
 * keeps pageIndex current.
 */
package com.kakao.emoticon.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.kakao.emoticon.R;
import com.kakao.emoticon.controller.EmoticonSectionViewController;
import com.kakao.emoticon.db.model.Emoticon;
import com.kakao.emoticon.interfaces.IEmoticonClickListener;
import com.kakao.emoticon.interfaces.IEmoticonContentView;
import com.kakao.emoticon.util.ScreenUtils;

public class EmoticonPageView extends ContentFrameView implements ViewPager.OnPageChangeListener,
    IEmoticonContentView {
    private DefaultEmoticonAdapter emoticonPageAdapter;
    private LoopCirclePageIndicator indicator;
    private CircularViewPager viewPager;

    /**
     * Raw pager position, which can be beyond pageCount when the pager loops; getActualPageIndex
     * wraps it back into range.
     */
    private int pageIndex;
    /**
     * Starts at 1 and is only ever set to a positive count, so the modulo operations below never
     * divide by zero.
     */
    private int pageCount;
    private Emoticon emoticon;

    public EmoticonPageView(final Context context) {
        this(context, null);
    }

    public EmoticonPageView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmoticonPageView(final Context context, final AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        pageIndex = 0;
        pageCount = 1;

        init(context);
    }

    private void init(final Context context) {
        FrameLayout.inflate(context, R.layout.emoticon_page_view, this);
        viewPager = (CircularViewPager) findViewById(R.id.emoticon_pager);
        indicator = (LoopCirclePageIndicator) findViewById(R.id.indicator);
        emoticonPageAdapter = new DefaultEmoticonAdapter(getContext());
        // The indicator, not the pager, gets this listener, so page selections reach
        // onPageSelected through it.
        indicator.setOnPageChangeListener(this);
    }

    @Override
    public void resizeView() {
        int[] size = new int[2];
        getPagerViewSize(size);
        // Only seeds the adapter when it is empty, so an emoticon already set by changeEmoticon is
        // not replaced by the stored one.
        if (emoticonPageAdapter.getEmoticon() == null) {
            emoticonPageAdapter.setEmoticon(emoticon);
        }
        emoticonPageAdapter.recalcLayout(size[0], size[1]);
        setPagerAdapter(emoticonPageAdapter);
    }

    public void setEmoticon(Emoticon emoticon) {
        this.emoticon = emoticon;
    }

    public void changeEmoticon(Emoticon emoticon) {
        this.emoticon = emoticon;
        emoticonPageAdapter.setEmoticon(emoticon);
        // A new emoticon always starts on its first page rather than keeping the old position.
        pageIndex = 0;
        setPagerAdapter(emoticonPageAdapter);
    }

    @Override
    public void clearView() {
        emoticonPageAdapter.setEmoticon(null);
        setPagerAdapter(emoticonPageAdapter);
    }

    public void setEmoticonClickListener(IEmoticonClickListener emoticonClickListener) {
        if (emoticonPageAdapter != null) {
            emoticonPageAdapter.setEmoticonViewListener(emoticonClickListener);
        }
    }

    public void getPagerViewSize(int[] size) {
        int measuredWidth;
        int measuredHeight;
        // For example, with a 1080 px screen and 16 px padding on each side, the fallback width is
        // 1048. The else branch stores the real height in DefaultViewSizeProvider, so later
        // fallbacks can use it.
        if (viewPager.getWidth() != ScreenUtils.INSTANCE.getWidth()) {
            // pager width differs from the screen width: use the screen width and the provider's pager height
            measuredWidth =
                ScreenUtils.INSTANCE.getWidth() - viewPager.getPaddingLeft()
                    - viewPager.getPaddingRight();
            measuredHeight = DefaultViewSizeProvider.getPagerHeight(getContext());
        } else {
            measuredWidth =
                viewPager.getWidth() - viewPager.getPaddingLeft()
                    - viewPager.getPaddingRight();
            measuredHeight =
                viewPager.getHeight() - viewPager.getPaddingTop()
                    - viewPager.getPaddingBottom();
            DefaultViewSizeProvider.setMeasuredPagerHeight(measuredHeight);
        }
        size[0] = measuredWidth;
        size[1] = measuredHeight;
    }

    public void moveToFirst() {
        if (viewPager == null) {
            return;
        }
        if (!isFirstPage()) {
            // Rounds down to the start of the current loop. With pageIndex 7 and pageCount 3 this
            // gives 7 - 1 = 6, and 6 % 3 is the first page.
            setPageIndex(pageIndex - (pageIndex % pageCount));
            redraw();
        }
    }

    private boolean isFirstPage() {
        return ((viewPager.getCurrentItem() % pageCount) == 0);
    }

    /**
     * Returns pageIndex wrapped into the range of pageCount, or pageIndex itself when there is at most one page.
     *
     * @return pageIndex
     */
    int getActualPageIndex() {
        // With one page or none, the raw index is returned as is, with no modulo.
        if (pageCount <= 1) {
            return pageIndex;
        }
        return pageIndex % pageCount;
    }

    public void setPageIndex(int position) {
        this.pageIndex = position;
    }

    public void setPagerAdapter(PagerAdapter adapter) {
        CircularPagerAdapter wrapperAdapter = new CircularPagerAdapter(adapter);
        // Must run before setAdapter so that redraw below moves the indicator to the clamped
        // index.
        restorePageIndex(wrapperAdapter.getActualCount());
        viewPager.setAdapter(wrapperAdapter);
        indicator.setViewPager(viewPager);
        redraw();
    }

    private void restorePageIndex(int newPageCount) {
        if (newPageCount <= 0) {
            return;
        }
        // Keeps the wrapped index when it still fits, otherwise clamps it to the last page. For
        // example, wrapped index 4 with 3 new pages gives 2. A count of 0 or less leaves both
        // fields unchanged.
        pageIndex = getActualPageIndex() < newPageCount ? getActualPageIndex() : newPageCount - 1;
        pageCount = newPageCount;
    }

    private void redraw() {
        if (indicator == null || viewPager == null) {
            return;
        }
        indicator.setCurrentItem(pageIndex);

        if (indicator.getVisibility() != VISIBLE) {
            indicator.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setViewEventListener(EmoticonSectionViewController.ViewEventListener viewEventListener) {
        super.setViewEventListener(viewEventListener);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        pageIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public View getView() {
        return this;
    }
}
