/*
 * Shows one month's fortune: a background chosen by month, a header with the month number, advice
 * text and a score circle. The circle always shows min(animationValue, score), so moving
 * animationValue from 0 up to 100 makes it count up to the real score and stop there. bindView
 * stores the data and redraws. animateScore runs the count-up, and updateAnimationValue sets a
 * fixed value and cancels any running animation. Detaching from the window jumps the value to the
 * maximum.
 */
package net.daum.android.daum.promotion.sazoo.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.ValueAnimator;

import net.daum.android.daum.R;
import net.daum.android.daum.promotion.fortuneteller.data.MonthlyData;

public class FortuneMonthlyItemView extends LinearLayout {

    public static final int MIN_ANIMATION_VALUE = 0;
    public static final int MAX_ANIMATION_VALUE = 100;
    public static final int ANIMATION_DURATION = 1000;

    private FortuneScoreCircleView scoreView;
    private View flower;
    private TextView header;
    private TextView advice;

    private ValueAnimator animator;
    /**
     * Starts at 0, so a score bound before animateScore shows 0 until the animation runs.
     */
    private int animationValue = MIN_ANIMATION_VALUE;

    private MonthlyData monthlyData;

    /**
     * Chosen by (month - 1) % 2: month 1 gives the first drawable, month 2 the second and month 3
     * the first again. month must be at least 1, since 0 gives index -1.
     */
    static final int[] FLOWER_BG = new int[]{
            R.drawable.comm_bg_sample02,
            R.drawable.comm_bg_sample03
    };

    public FortuneMonthlyItemView(Context context) {
        super(context);
    }

    public FortuneMonthlyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(11)
    public FortuneMonthlyItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(21)
    public FortuneMonthlyItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        flower = findViewById(R.id.flower_container);
        header = (TextView) findViewById(R.id.monthly_header);
        advice = (TextView) findViewById(R.id.monthly_advice);
        scoreView = (FortuneScoreCircleView) findViewById(R.id.monthly_score_circle);
        // Dereferenced without a null check, so the layout must contain monthly_score_circle.
        scoreView.setUseLabel(false);
    }

    public void bindView(MonthlyData data, boolean head) {
        if (data != null) {
            // Kept so later updateScoreView calls from the animation can clamp against this
            // month's score.
            monthlyData = data;
            if (flower != null) {
                flower.setBackgroundResource(FLOWER_BG[(data.month - 1) % FLOWER_BG.length]);
            }
            if (header != null) {
                header.setText(getContext().getString(R.string.sazoo_monthly_header1, data.month));
            }
            if (advice != null) {
                advice.setText(data.description);
            }
            if (scoreView != null) {
                updateScoreView();
            }
        }
    }

    /**
     * Passing 100 shows the full score at once. Passing 0 resets the circle before a new
     * animateScore.
     */
    public void updateAnimationValue(int value) {
        animationValue = value;
        updateScoreView();
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Starts from the current animationValue, so a partly run count-up continues from there. It
     * decelerates to 100 over 1000 ms.
     */
    public void animateScore() {
        ValueAnimator animator = new ValueAnimator();
        this.animator = ValueAnimator.ofInt(animationValue, MAX_ANIMATION_VALUE);
        this.animator.setInterpolator(new DecelerateInterpolator());
        this.animator.setDuration(ANIMATION_DURATION);
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animationValue = (int) animation.getAnimatedValue();
                updateScoreView();
            }
        });
        this.animator.start();
    }

    private void updateScoreView() {
        if (monthlyData != null) {
            // With a score of 72, an animation value of 40 shows 40, and a value of 90 shows 72.
            scoreView.setScore(Math.min(animationValue, monthlyData.getScore()));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // Set to the maximum before cancelling, so any later redraw shows the full score
            // rather than a value frozen partway.
            animationValue = MAX_ANIMATION_VALUE;
            animator.cancel();
        }
    }

    @Override
    public String toString() {
        return "FortuneMonthlyItemView{" +
                "scoreView=" + scoreView +
                '}';
    }
}
