/*
 * Shows a score as a number, a label and a circular ProgressBar. Sizes, text sizes, colors, a
 * progress drawable and a low-score threshold come from styled attributes. initView inflates the
 * children and reads the attributes in the constructor, onFinishInflate applies those values once
 * the children are found, and setScore then updates the text, the progress and the colors. Scores
 * below lowValueLimit use the low color and all others the normal color.
 */
package net.daum.android.daum.promotion.fortuneteller.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.daum.R;

public class FortuneScoreCircleView extends RelativeLayout {
    /**
     * Bit flags recorded in update when the width or height attribute is present; MASK_SIZE covers
     * both.
     */
    private static final int ATTR_WIDTH = 1;
    private static final int ATTR_HEIGHT = 1 << 1;
    private static final int MASK_SIZE = 0xF;

    // dimension
    private int circleWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int circleHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * -1 marks a text size that was not styled, so the layout's own size is kept.
     */
    private float scoreTextSize = -1;
    private float labelTextSize = -1;

    private int labelTextColor = Color.BLACK;
    private int labelTextColorLow = Color.BLACK;

    /**
     * Threshold below which a score counts as low. The default of 0 means no non-negative score is
     * low.
     */
    private int lowValueLimit = 0;

    TextView score;
    TextView label;
    ProgressBar scoreProgress;
    private Drawable progressDrawable = null;

    /**
     * Holds the ATTR_ bits for the sizes that were given, so only those override the progress
     * bar's layout params.
     */
    private int update = 0;

    public FortuneScoreCircleView(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public FortuneScoreCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public FortuneScoreCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(21)
    public FortuneScoreCircleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        inflate(context, R.layout.view_fortune_score_circle, this);

        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FortuneScoreCircleView, defStyleAttr, defStyleRes);

            try {
                // A size is recorded only when its attribute is present, so a missing one leaves
                // the layout's own dimension alone.
                if (a.hasValue(5)) {
                    circleWidth = a.getDimensionPixelSize(5, circleWidth);
                    update |= ATTR_WIDTH;
                }
                if (a.hasValue(4)) {
                    circleHeight = a.getDimensionPixelSize(4, circleHeight);
                    update |= ATTR_HEIGHT;
                }

                // getDimension returns pixels, which is why onFinishInflate sets the text size
                // with COMPLEX_UNIT_PX.
                scoreTextSize = a.getDimension(6, scoreTextSize);
                labelTextSize = a.getDimension(2, labelTextSize);

                labelTextColor = a.getColor(0, labelTextColor);
                labelTextColorLow = a.getColor(1, labelTextColorLow);

                // This is null when the attribute is absent, and the layout's own drawable is then
                // kept.
                progressDrawable = a.getDrawable(3);

                lowValueLimit = a.getInt(7, lowValueLimit);
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        this.score = (TextView) findViewById(R.id.score);
        this.label = (TextView) findViewById(R.id.label);
        this.scoreProgress = (ProgressBar) findViewById(R.id.score_progress);

        // Only the dimensions recorded in update are changed, and the params are set back so the
        // new size takes effect.
        if ((update & MASK_SIZE) != 0 && scoreProgress != null) {
            ViewGroup.LayoutParams param = scoreProgress.getLayoutParams();
            if (param != null) {
                if ((update & ATTR_WIDTH) != 0) {
                    param.width = circleWidth;
                }
                if ((update & ATTR_HEIGHT) != 0) {
                    param.height = circleHeight;
                }
                scoreProgress.setLayoutParams(param);
            }
        }

        if (progressDrawable != null) {
            scoreProgress.setProgressDrawable(progressDrawable);
        }

        if (scoreTextSize >= 0 && score != null) {
            score.setTextSize(TypedValue.COMPLEX_UNIT_PX, scoreTextSize);
        }
        if (labelTextSize >= 0 && label != null) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
        }
        // Both texts start in the low color until setScore picks a color for an actual score.
        label.setTextColor(labelTextColorLow);
        score.setTextColor(labelTextColorLow);
    }

    public void setScore(int newScore) {
        score.setText(String.valueOf(newScore));
        // Primary progress shows the whole score, and secondary progress shows the part up to the
        // low limit. For example, with limit 30, a score of 80 gives secondary 30 and a score of
        // 20 gives secondary 20.
        scoreProgress.setProgress(newScore);
        scoreProgress.setSecondaryProgress(Math.min(newScore, lowValueLimit));
        // The comparison is strict, so a score equal to the limit gets the normal color; with the
        // default limit 0, only negative scores get the low color.
        if (newScore < lowValueLimit) {
            label.setTextColor(labelTextColorLow);
            score.setTextColor(labelTextColorLow);
        } else {
            label.setTextColor(labelTextColor);
            score.setTextColor(labelTextColor);
        }
    }

    public void setLabel(String newLabel) {
        label.setText(newLabel);
    }

    public void setScoreAndLabel(int newScore, String newLabel) {
        // The label is set first, then setScore, which also picks the color for both texts.
        setLabel(newLabel);
        setScore(newScore);
    }

    public void setUseLabel(boolean useLabel) {
        // GONE removes the label's space, and VISIBLE shows it again.
        label.setVisibility(useLabel ? View.VISIBLE : View.GONE);
    }

    @Override
    public String toString() {
        // The result includes each child view's own toString.
        return new StringBuilder("FortuneScoreCircleView{")
                .append("score=").append(score)
                .append(", label=").append(label)
                .append(", scoreProgress=").append(scoreProgress)
                .append("}")
                .toString();
    }
}
