/*
 * Deprecated horizontal strip of recommended clips, each showing a thumbnail and a title and
 * reporting clicks to OnRecommendScrollViewListener. A RecommendHorizontalScrollView wraps a
 * horizontal LinearLayout that holds a left spacer and then each item followed by a spacer. The
 * last of those spacers takes the right padding width. updateLayout resizes the two edge spacers
 * for full-screen or inline mode, and addItem rebuilds the whole row. Scrolling is turned into an
 * offset between 1 and 0 for OnScrollChangeListener.
 */
package com.kakao.tv.player.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kakao.tv.player.R;
import com.kakao.tv.player.model.impression.ClipLink;
import com.kakao.tv.player.utils.AccessibilityUtils;
import com.kakao.tv.player.utils.AndroidUtils;
import com.kakao.tv.player.utils.ImageUtil;
import com.kakao.tv.player.widget.RecommendHorizontalScrollView;

import java.util.List;

@Deprecated
public class RecommendScrollView extends LinearLayout {
    LinearLayout layout_2;
    RecommendHorizontalScrollView scrollView;

    private OnRecommendScrollViewListener listener;
    OnScrollChangeListener onScrollChangeListener;

    /**
     * Scroll distance in pixels at which the reported offset reaches 0; it is set once in init
     * from the screen width.
     */
    private int scrollOffset;
    /**
     * Last horizontal scroll position seen; it is updated only while a scroll listener is set, and
     * addItem resets it to 0.
     */
    private int scrollXPosition;
    boolean isFullScreen;
    private int layoutPaddingTop;
    private int layoutPaddingRight;
    private int layoutPaddingLeft;
    private int itemPaddingRight;


    public RecommendScrollView(Context context) {
        super(context);
        init();
    }

    public RecommendScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }



    private void init() {
        scrollOffset = getScrollOffsetValue();
        layout_2 = new LinearLayout(getContext());
        layout_2.setOrientation(HORIZONTAL);

        scrollView = new RecommendHorizontalScrollView(getContext());
        scrollView.setOnRecommendHorizontalScrollChangeCallback(new RecommendHorizontalScrollView.OnRecommendHorizontalScrollChangeCallback() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                if (onScrollChangeListener != null) {
                    scrollXPosition = l;
                    // The offset is 1 minus scrollX / scrollOffset, with the ratio capped at 1.
                    // With scrollOffset 74, scrollX 37 reports 0.5 and scrollX 200 reports 0. In
                    // full screen the ratio is forced to 0, so the listener always receives 1.
                    float scrollOffsetValue = isFullScreen ? 0 : (float) scrollXPosition / (float) scrollOffset;
                    scrollOffsetValue = scrollOffsetValue > 1.0f ? 1 : scrollOffsetValue;
                    onScrollChangeListener.onScrollOffset(1f - scrollOffsetValue);
                }
            }
        });
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.addView(layout_2);

        addView(scrollView);
        // Spacer widths start from resources; the left width here is the full-screen value until
        // updateLayout replaces it.
        layoutPaddingTop = AndroidUtils.getDimenToPixel(getContext(), R.dimen.completion_recommend_pager_padding_top);
        layoutPaddingLeft = AndroidUtils.getDimenToPixel(getContext(), R.dimen.completion_fullscreen_recommend_pager_padding_left);
        itemPaddingRight = AndroidUtils.getDimenToPixel(getContext(), R.dimen.completion_recommend_pager_item_padding_right);
        layoutPaddingRight = AndroidUtils.getDimenToPixel(getContext(), R.dimen.completion_recommend_pager_padding_right);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Takes half of one tenth of the screen width plus the inline left padding, truncated; a 1080
     * px screen with 40 px of padding gives (108 + 40) * 0.5 = 74.
     */
    private int getScrollOffsetValue() {
        int leftPadding = getResources().getDimensionPixelSize(R.dimen.completion_recommend_pager_padding_left);
        int scrollOffsetValue = AndroidUtils.getScreenWidth(getContext()) / 10 + leftPadding;
        return (int) (scrollOffsetValue * 0.5);
    }

    public void setOnRecommendScrollViewListener(OnRecommendScrollViewListener lisetner) {
        this.listener = lisetner;
    }

    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        this.onScrollChangeListener = onScrollChangeListener;
    }

    /**
     * The scrollOffset argument is used only as the inline left spacer width; it does not change
     * the scrollOffset field used for scroll reporting.
     */
    public void updateLayout(int scrollOffset, boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
        int bottomPadding = 0;
        if (isFullScreen) {
            layoutPaddingLeft = getResources().getDimensionPixelSize(R.dimen.completion_fullscreen_recommend_pager_padding_left);
            layoutPaddingRight = getResources().getDimensionPixelSize(R.dimen.completion_fullscreen_recommend_pager_padding_left);
            bottomPadding = getResources().getDimensionPixelSize(R.dimen.completion_fullscreen_recommend_pager_padding_bottom);

            setPadding(0, 0, 0, bottomPadding);
        } else {
            layoutPaddingLeft = scrollOffset;
            layoutPaddingRight = getResources().getDimensionPixelSize(R.dimen.completion_recommend_pager_padding_right);
            setPadding(0, layoutPaddingTop, 0, bottomPadding);
        }

        // Only the edge spacers are resized. The stored widths also apply to spacers that addItem
        // creates later, so calling this before addItem works as well.
        if (layout_2 != null && layout_2.getChildCount() > 0) {
            View leftPadding = layout_2.getChildAt(0);
            leftPadding.getLayoutParams().width = layoutPaddingLeft;
            leftPadding.requestLayout();

            View rightPadding = layout_2.getChildAt(layout_2.getChildCount() - 1);
            rightPadding.getLayoutParams().width = layoutPaddingRight;
            rightPadding.requestLayout();
        }
    }

    /**
     * Rebuilds the row from scratch; for N clips the row ends up with 2N + 1 children, so its
     * first and last children are spacers. An empty list leaves the row empty and hasItem false.
     */
    public void addItem(List<ClipLink> items) {
        layout_2.removeAllViews();
        if (items.isEmpty()) {
            return;
        }

        addSidePaddingView(layout_2);

        for (int i = 0; i < items.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_kakaotv_recommend_item, null);
            final ClipLink clipLink = items.get(i);
            KakaoTVImageView thumbImge = (KakaoTVImageView) view.findViewById(R.id.kakaotv_recommend_thumb_image);
            // The thumbnail variant string is passed unchanged to ImageUtil; RecommendViewHolder
            // uses the same one.
            String thumbnailUrl = ImageUtil.makeAlvoloThumbnail(clipLink.getClip().getThumbnailUrl(), "S266x150");
            thumbImge.loadImage(thumbnailUrl);

            TextView tv = (TextView) view.findViewById(R.id.kakaotv_recommend_title_text);
            tv.setText(clipLink.getDisplayTitle());

            view.setContentDescription(AccessibilityUtils.getAccessibilityButtonDescription(getContext(), clipLink.getDisplayTitle()));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick(clipLink);
                }
            });

            layout_2.addView(view);

            View itemPadding = new View(getContext());
            // Gaps between items use itemPaddingRight; the spacer after the last item uses
            // layoutPaddingRight, matching the right edge that updateLayout sets.
            if (i < items.size() - 1) {
                itemPadding.setLayoutParams(new RelativeLayout.LayoutParams(itemPaddingRight, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                itemPadding.setLayoutParams(new RelativeLayout.LayoutParams(layoutPaddingRight, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            layout_2.addView(itemPadding);
        }

        // New content starts scrolled to the beginning; the reset is skipped when the tracked
        // position is already 0.
        if (scrollXPosition != 0) {
            scrollView.scrollTo(0, 0);
            scrollXPosition = 0;
        }
    }

    /**
     * Spacers count too, but addItem adds them only when there is at least one clip, so after
     * addItem this is true only for a non-empty list.
     */
    public boolean hasItem() {
        return layout_2.getChildCount() > 0;
    }

    private void addSidePaddingView(View view) {
        View paddingView = new View(getContext());
        paddingView.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        paddingView.setLayoutParams(new RelativeLayout.LayoutParams(layoutPaddingLeft, ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) view).addView(paddingView);
    }

    private void itemClick(ClipLink clipLink) {
        if (clipLink != null && listener != null) {
            listener.onRecommendClipPlay(clipLink);
        }
    }

    public interface OnRecommendScrollViewListener {
        void onRecommendClipPlay(ClipLink clipLink);
    }

    public interface OnScrollChangeListener {
        void onScrollOffset(float offset);
    }
}
