/*
 * Shows a featured item's emoticons in a vertical list, with a page-count badge and, in landscape,
 * a pull-to-refresh header that briefly shows the featured title and keywords. setFeaturedEmoticon
 * must come before resizeView, because resizeView reads the item's keywords and emoticons without
 * a null check. resizeView measures the view, fills the adapter, sets the badge and header for the
 * orientation, and sizes each row. clearView drops the adapter, so the next resizeView builds a
 * fresh one.
 */
package com.kakao.emoticon.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.emoticon.R;
import com.kakao.emoticon.controller.EmoticonSectionViewController;
import com.kakao.emoticon.interfaces.IEmoticonContentView;
import com.kakao.emoticon.model.EmoticonFeaturedItem;
import com.kakao.emoticon.ui.tab.FeaturedItemAdapter;
import com.kakao.emoticon.ui.widget.EmoticonPullToRefreshLayout;
import com.kakao.emoticon.util.ScreenUtils;

import java.util.Locale;

public class FeaturedView extends ContentFrameView implements IEmoticonContentView {
    private EmoticonFeaturedItem featuredEmoticon;

    private FeaturedItemAdapter itemAdapter;

    private EmoticonPullToRefreshLayout pullToRefreshLayout;
    private RecyclerView featuredRecyclerView;
    private View pageToastView;
    private TextView tvPageCount;

    public FeaturedView(Context context) {
        this(context, null);
    }

    public FeaturedView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeaturedView(final Context context, final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        FrameLayout.inflate(context, R.layout.layout_emoticon_featured, this);
        pullToRefreshLayout = (EmoticonPullToRefreshLayout) findViewById(R.id.emoticon_featured_pulltorefresh);
        featuredRecyclerView = (RecyclerView) findViewById(R.id.rv_featured);
        pageToastView = findViewById(R.id.ll_featured_page_toast);
        tvPageCount = (TextView) findViewById(R.id.tv_featured_page_count);
        featuredRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        featuredRecyclerView.setLayoutManager(layoutManager);
    }

    public void setFeaturedEmoticon(EmoticonFeaturedItem emoticon) {
        featuredEmoticon = emoticon;
    }

    public void getViewSize(int[] size) {
        int measuredWidth;
        int measuredHeight;
        // Same sizing rule as the emoticon pager: if the view's width differs from the screen
        // width, use the screen width and the stored pager height. Otherwise measure the view and
        // store its inner height for later fallbacks.
        if (getWidth() != ScreenUtils.INSTANCE.getWidth()) {
            // view width differs from the screen width: use the screen width and the provider's pager height
            measuredWidth =
                ScreenUtils.INSTANCE.getWidth() - getPaddingLeft() - getPaddingRight();
            measuredHeight = DefaultViewSizeProvider.getPagerHeight(getContext());
        } else {
            measuredWidth =
                getWidth() - getPaddingLeft() - getPaddingRight();
            measuredHeight =
                getHeight() - getPaddingTop() - getPaddingBottom();
            DefaultViewSizeProvider.setMeasuredPagerHeight(measuredHeight);
        }
        size[0] = measuredWidth;
        size[1] = measuredHeight;
    }

    @Override
    public void resizeView() {
        int[] size = new int[2];
        getViewSize(size);
        // The adapter is reused across resizes until clearView clears it; stable ids are turned on
        // only when it is created.
        if (null == itemAdapter) {
            itemAdapter = new FeaturedItemAdapter(getContext());
            itemAdapter.setHasStableIds(true);
        }
        itemAdapter.setKeywords(featuredEmoticon.getKeywords());
        itemAdapter.setEmoticonList(featuredEmoticon.getEmoticons());
        featuredRecyclerView.setAdapter(itemAdapter);
        if (featuredEmoticon.getEmoticons().size() > 1) {
            pageToastView.setVisibility(VISIBLE);
            // Shows only the total, for example "/5" for five emoticons; Locale.US keeps the
            // digits Western.
            tvPageCount.setText(String.format(Locale.US, "/%d", featuredEmoticon.getEmoticons().size()));
            // Removing before adding keeps the listener from being registered twice when
            // resizeView runs again.
            featuredRecyclerView.removeOnScrollListener(onScrollListener);
            featuredRecyclerView.addOnScrollListener(onScrollListener);
        } else {
            pageToastView.setVisibility(GONE);
        }

        if (ScreenUtils.INSTANCE.isLandscape()) {
            pullToRefreshLayout.setEnabled(true);
            pullToRefreshLayout.setDragRefresh(false);
            StringBuilder builder = new StringBuilder();
            // Each keyword gets a leading space, so keywords "a" and "b" give " a b".
            for (String k : featuredEmoticon.getKeywords()) {
                builder.append(" ").append(k);
            }
            // The header text is drawn at the keyword text size in black, wrapped to the measured
            // width.
            pullToRefreshLayout.setTextLoadingDrawble(getResources().getString(R.string.label_featured_tab_title),
                builder.toString(),
                (int) getResources().getDimension(R.dimen.emoticon_featured_keyword_text), Color.BLACK,
                size[0]);
        } else {
            pullToRefreshLayout.setEnabled(false);
        }
        // In portrait each row is 42 dp shorter than the measured height, while in landscape a row
        // fills the full height.
        if (ScreenUtils.INSTANCE.isLandscape()) {
            itemAdapter.setItemHeight(size[1]);
        } else {
            itemAdapter.setItemHeight(size[1] - ScreenUtils.INSTANCE.dp2px(42.0F));
        }
        if (ScreenUtils.INSTANCE.isLandscape()) {
            // Posting waits until the current layout pass is done; the header then shows as
            // refreshing for 400 ms and closes.
            pullToRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    pullToRefreshLayout.startRefreshing(1);
                    pullToRefreshLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pullToRefreshLayout.stopRefreshing();
                        }
                    }, 400);
                }
            });
        }
        setVisibility(VISIBLE);
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Hides the badge once the list is scrolled more than 10 dp down, and shows it again
            // near the top; the visibility checks avoid redundant calls.
            if (recyclerView.computeVerticalScrollOffset() > ScreenUtils.INSTANCE.dp2px(10.0F)) {
                if (pageToastView.getVisibility() != GONE) {
                    pageToastView.setVisibility(GONE);
                }
            } else {
                if (pageToastView.getVisibility() != VISIBLE) {
                    pageToastView.setVisibility(VISIBLE);
                }
            }
        }
    };

    @Override
    public void clearView() {
        // Only the adapter is dropped; the RecyclerView keeps its current adapter until the next
        // resizeView sets a new one.
        itemAdapter = null;
    }

    @Override
    public void setViewEventListener(EmoticonSectionViewController.ViewEventListener viewEventListener) {
        super.setViewEventListener(viewEventListener);

    }

    @Override
    public View getView() {
        return this;
    }
}
