/*
 * Deprecated completion row split into two equal-width halves. One half is a replay area with a
 * centered replay button that calls OnReplayLayoutListener.onVideoReplay; the other is an empty
 * recommend area. On every measure pass it reads the device orientation. In landscape it gives the
 * button a bottom margin and hides the recommend area. In portrait it clears the margin and shows
 * the recommend area only for the NORMAL completion mode.
 */
package com.kakao.tv.player.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.kakao.tv.player.R;
import com.kakao.tv.player.common.KakaoTVEnums;

@Deprecated
public class ReplayLayout extends LinearLayout {
    private OnReplayLayoutListener onReplayLayoutListener;
    private KakaoTVEnums.CompletionMode completionMode;

    private RelativeLayout replayAreaLayout;
    private RelativeLayout recommendAreaLayout;
    private ImageView replayImage;
    private int replayImageBottomMargin;


    public ReplayLayout(Context context) {
        super(context);
        init();
    }

    public ReplayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ReplayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ReplayLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor ends here, so each instance builds the same child views.
     */
    private void init() {
        replayImageBottomMargin = getResources().getDimensionPixelSize(R.dimen.kakaotv_replay_bottom_margin);
        replayImage = new ImageView(getContext());
        replayImage.setImageResource(R.drawable.ktv_btn_replay_normal);
        replayImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReplayLayoutListener != null) {
                    onReplayLayoutListener.onVideoReplay();
                }
            }
        });

        // Zero width with weight 1 makes the LinearLayout split its width evenly; the same params
        // object is given to both halves.
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        replayAreaLayout = new RelativeLayout(getContext());
        replayAreaLayout.setLayoutParams(layoutParams);
        replayAreaLayout.addView(replayImage);
        replayAreaLayout.setGravity(Gravity.CENTER);
        addView(replayAreaLayout);

        recommendAreaLayout = new RelativeLayout(getContext());
        recommendAreaLayout.setLayoutParams(layoutParams);
        addView(recommendAreaLayout);

    }

    public void setOnReplayLayoutListener(OnReplayLayoutListener listener) {
        this.onReplayLayoutListener = listener;
    }

    public void hideRecommendArea() {
        recommendAreaLayout.setVisibility(GONE);
    }

    public void showRecommendArea() {
        recommendAreaLayout.setVisibility(VISIBLE);
    }

    /**
     * Takes effect on the next measure pass, where portrait mode decides whether to show the
     * recommend area.
     */
    public void setCompletionMode(KakaoTVEnums.CompletionMode completionMode) {
        this.completionMode = completionMode;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Updating before super.onMeasure makes the new margin and visibility count in this same
        // measure pass.
        boolean isLandScape = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        updateLayoutParam(isLandScape);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void updateLayoutParam(boolean isLandScape) {
        // The casts below hold because replayImage was added to a RelativeLayout without params of
        // its own, so it received RelativeLayout params.
        if (isLandScape) {
            ((RelativeLayout.LayoutParams) replayImage.getLayoutParams()).bottomMargin = replayImageBottomMargin;
            hideRecommendArea();
        } else {
            ((RelativeLayout.LayoutParams) replayImage.getLayoutParams()).bottomMargin = 0;

            // In portrait with any other mode, the recommend area keeps the visibility it already
            // had; for example, it stays hidden after landscape.
            if (completionMode == KakaoTVEnums.CompletionMode.NORMAL) {
                showRecommendArea();
            }
        }
    }

    public interface OnReplayLayoutListener {
        void onVideoReplay();
    }
}
