/*
 * A circular score widget: score text, a label and a ProgressBar filled to the score. initView
 * reads custom XML attributes that can override the bar's width and height and the two text sizes.
 * The children are only found in onFinishInflate, so the values are held in fields until then and
 * applied there. The update bit mask records which dimensions were given, so only those replace
 * the bar's layout params. setScore and setScoreAndLabel set the text and the progress together.
 */
package net.daum.android.daum.promotion.sazoo.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.daum.R;

public class FortuneScoreCircleView extends RelativeLayout {

    private static final int MASK_SIZE = 15;

    TextView score;
    TextView label;

    ProgressBar scoreProgress;

    /**
     * Defaults only. They are applied only when the matching bit in update is set.
     */
    private int circleWidth = LayoutParams.WRAP_CONTENT;
    private int circleHeight = LayoutParams.WRAP_CONTENT;
    /**
     * -1 means not given. onFinishInflate applies a size only when it is zero or more.
     */
    private float scoreTextSize = -1f;
    private float labelTextSize = -1f;

    /**
     * Bit flags: ATTR_WIDTH is 1 and ATTR_HEIGHT is 2. If only a height is given, update is 2.
     */
    private int update = 0;
    private static final int ATTR_WIDTH = 1;
    private static final int ATTR_HEIGHT = 2;

    public FortuneScoreCircleView(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public FortuneScoreCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public FortuneScoreCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle, 0);
    }

    @TargetApi(21)
    public FortuneScoreCircleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        inflate(context, R.layout.view_fortune_score_circle, this);
        if (attrs != null) {
            // Passing defStyleAttr and defStyleRes lets theme and style defaults supply values the
            // XML tag leaves out.
            final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FortuneScoreCircleView, defStyleAttr, defStyleRes);
            try {
                // hasValue keeps the flag clear when the attribute is absent, so the layout's own
                // size survives.
                if (typedArray.hasValue(R.styleable.FortuneScoreCircleView_circle_width)) {
                    circleWidth = typedArray.getDimensionPixelSize(R.styleable.FortuneScoreCircleView_circle_width, circleWidth);
                    update |= ATTR_WIDTH;
                }
                if (typedArray.hasValue(R.styleable.FortuneScoreCircleView_circle_height)) {
                    circleHeight = typedArray.getDimensionPixelSize(R.styleable.FortuneScoreCircleView_circle_height, circleHeight);
                    update |= ATTR_HEIGHT;
                }
                scoreTextSize = typedArray.getDimension(R.styleable.FortuneScoreCircleView_score_textsize, scoreTextSize);
                labelTextSize = typedArray.getDimension(R.styleable.FortuneScoreCircleView_label_textsize, labelTextSize);
            } finally {
                // The TypedArray is recycled in finally, so it is released even if a read throws.
                typedArray.recycle();
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        score = (TextView) findViewById(R.id.score);
        label = (TextView) findViewById(R.id.label);
        scoreProgress = (ProgressBar) findViewById(R.id.score_progress);
        // With update 2, only lp.height is replaced and the width keeps its layout value.
        if ((update & (ATTR_WIDTH | ATTR_HEIGHT)) != 0 && scoreProgress != null) {
            final ViewGroup.LayoutParams lp = scoreProgress.getLayoutParams();
            if (lp != null) {
                if ((update & ATTR_WIDTH) != 0) {
                    lp.width = circleWidth;
                }
                if ((update & ATTR_HEIGHT) != 0) {
                    lp.height = circleHeight;
                }
                // The params are set again so the changed size is applied.
                scoreProgress.setLayoutParams(lp);
            }
        }
        if (scoreTextSize >= 0f && score != null) {
            // getDimension already returned pixels, so PX stops the size from being scaled a
            // second time as sp.
            score.setTextSize(TypedValue.COMPLEX_UNIT_PX, scoreTextSize);
        }
        if (labelTextSize >= 0f && label != null) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
        }
    }

    /**
     * No null checks here, so score and scoreProgress must have been found in onFinishInflate.
     */
    public void setScore(int score) {
        this.score.setText(String.valueOf(score));
        // The bar fills in proportion to the maximum set on the ProgressBar in the layout.
        scoreProgress.setProgress(score);
    }

    public void setLabel(String  label) {
        this.label.setText(label);
    }

    public void setScoreAndLabel(int score, String label) {
        this.label.setText(label);
        this.score.setText(String.valueOf(score));
        scoreProgress.setProgress(score);
    }

    public void setUseLabel(boolean useLabel) {
        // GONE rather than INVISIBLE, so a hidden label takes no space.
        label.setVisibility(useLabel ? VISIBLE : GONE);
    }

    @Override
    public String toString() {
        return "FortuneScoreCircleView{" +
                "score=" + score +
                ", label=" + label +
                ", scoreProgress=" + scoreProgress +
                '}';
    }
}
