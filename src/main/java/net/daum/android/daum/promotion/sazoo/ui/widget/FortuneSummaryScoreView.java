/*
 * Shows four summary scores from one SummaryData. Each score sits in a FortuneScoreView slot found
 * by id, and each label is fixed from a string resource. Slot 0 shows totalScore, slot 1
 * luckScore, slot 2 riskOvercomScore and slot 3 hopeAchievementScore.
 */
package net.daum.android.daum.promotion.sazoo.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.daum.R;
import net.daum.android.daum.promotion.sazoo.data.SummaryData;

public class FortuneSummaryScoreView extends LinearLayout {

    /**
     * Public, so callers can reach the slots directly. It stays null until onFinishInflate runs.
     */
    public FortuneScoreView[] scores;

    TextView titleView;

    public FortuneSummaryScoreView(Context context) {
        super(context);
    }

    public FortuneSummaryScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(11)
    public FortuneSummaryScoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(21)
    public FortuneSummaryScoreView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = (TextView) findViewById(R.id.title);
        // An id missing from the layout leaves a null slot, which bindView skips.
        scores = new FortuneScoreView[4];
        scores[0] = (FortuneScoreView) findViewById(R.id.summary_score1);
        scores[1] = (FortuneScoreView) findViewById(R.id.summary_score2);
        scores[2] = (FortuneScoreView) findViewById(R.id.summary_score3);
        scores[3] = (FortuneScoreView) findViewById(R.id.summary_score4);
    }

    /**
     * Reads scores without checking the array itself, so onFinishInflate must have run first.
     */
    public void bindView(SummaryData data) {
        // Null data leaves every slot with its earlier values.
        if (data != null) {
            if (scores[0] != null) {
                scores[0].setScoreAndLabel(data.totalScore, getResources().getString(R.string.sazoo_summary_label_1));
            }
            if (scores[1] != null) {
                scores[1].setScoreAndLabel(data.luckScore, getResources().getString(R.string.sazoo_summary_label_2));
            }
            if (scores[2] != null) {
                scores[2].setScoreAndLabel(data.riskOvercomScore, getResources().getString(R.string.sazoo_summary_label_3));
            }
            if (scores[3] != null) {
                scores[3].setScoreAndLabel(data.hopeAchievementScore, getResources().getString(R.string.sazoo_summary_label_4));
            }
        }
    }

    @Override
    public String toString() {
        return "FortuneSummaryScoreView{" +
                '}';
    }
}
