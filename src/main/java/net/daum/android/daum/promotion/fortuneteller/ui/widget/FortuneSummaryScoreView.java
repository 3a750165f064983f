/*
 * Lays out a title and four FortuneScoreView children that must come from XML with ids
 * summary_score1 to summary_score4. onFinishInflate builds the scores array from those ids.
 * bindView then fills each child with one SummaryData score and a label string. The three
 * animation methods pass the call on to every child that was found. bindView needs onFinishInflate
 * to have run first, because it reads the array without a null check.
 */
package net.daum.android.daum.promotion.fortuneteller.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.daum.R;
import net.daum.android.daum.promotion.fortuneteller.data.SummaryData;

public class FortuneSummaryScoreView extends LinearLayout {

    TextView titleView;
    /**
     * Slot order 0–3 follows the ids summary_score1–4, and bindView relies on that order to pair
     * each slot with its score and label.
     */
    public FortuneScoreView scores[];

    public FortuneSummaryScoreView(Context context) {
        super(context);
    }

    public FortuneSummaryScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public FortuneSummaryScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FortuneSummaryScoreView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        titleView = (TextView) findViewById(R.id.title);

        // Always four slots; a slot stays null when its id is absent from the inflated layout.
        scores = new FortuneScoreView[4];

        scores[0] = (FortuneScoreView) findViewById(R.id.summary_score1);
        scores[1] = (FortuneScoreView) findViewById(R.id.summary_score2);
        scores[2] = (FortuneScoreView) findViewById(R.id.summary_score3);
        scores[3] = (FortuneScoreView) findViewById(R.id.summary_score4);
    }

    /**
     * Maps total, luck, riskOvercom and hopeAchievement scores to slots 0–3 with labels 1–4; null
     * data leaves every child unchanged.
     */
    public void bindView(SummaryData summaryData) {
        if (summaryData != null) {
            if (scores[0] != null) {
                scores[0].setScoreAndLabel(summaryData.totalScore, getResources().getString(R.string.fortune_teller_summary_label_1));
            }

            if (scores[1] != null) {
                scores[1].setScoreAndLabel(summaryData.luckScore, getResources().getString(R.string.fortune_teller_summary_label_2));
            }

            if (scores[2] != null) {
                scores[2].setScoreAndLabel(summaryData.riskOvercomScore, getResources().getString(R.string.fortune_teller_summary_label_3));
            }

            if (scores[3] != null) {
                scores[3].setScoreAndLabel(summaryData.hopeAchievementScore, getResources().getString(R.string.fortune_teller_summary_label_4));
            }
        }
    }

    /**
     * Does nothing before inflation, when scores is still null; null slots are skipped.
     */
    public void startAnimation() {
        if (scores != null) {
            for (FortuneScoreView scoreView : scores) {
                if (scoreView != null) {
                    scoreView.startAnimation();
                }
            }
        }
    }

    public void stopAnimation() {
        if (scores != null) {
            for (FortuneScoreView scoreView : scores) {
                if (scoreView != null) {
                    scoreView.stopAnimation();
                }
            }
        }
    }

    /**
     * Call before startAnimation so each child's icon begins hidden below its rest position.
     */
    public void standByAnimation() {
        if (scores != null) {
            for (FortuneScoreView scoreView : scores) {
                if (scoreView != null) {
                    scoreView.standByAnimation();
                }
            }
        }
    }

    @Override
    public String toString() {
        return "FortuneSummaryScoreView{" +
               '}';
    }
}
