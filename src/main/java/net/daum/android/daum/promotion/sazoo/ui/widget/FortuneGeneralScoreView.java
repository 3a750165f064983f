/*
 * Shows up to five total scores side by side. Each score sits in a FortuneScoreView found by id in
 * onFinishInflate. bindView pairs list position i with slot i and with entry i of
 * five_fortune_title_entries, which becomes that slot's label.
 */
package net.daum.android.daum.promotion.sazoo.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.promotion.fortuneteller.data.GeneralData;

public class FortuneGeneralScoreView extends LinearLayout {

    FortuneScoreView[] scores;

    String[] titles;

    public FortuneGeneralScoreView(Context context) {
        super(context);
    }

    public FortuneGeneralScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(11)
    public FortuneGeneralScoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(21)
    public FortuneGeneralScoreView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Exactly five slots. An id missing from the layout leaves a null entry, which bindView
        // skips.
        scores = new FortuneScoreView[5];
        scores[0] = (FortuneScoreView) findViewById(R.id.general_score1);
        scores[1] = (FortuneScoreView) findViewById(R.id.general_score2);
        scores[2] = (FortuneScoreView) findViewById(R.id.general_score3);
        scores[3] = (FortuneScoreView) findViewById(R.id.general_score4);
        scores[4] = (FortuneScoreView) findViewById(R.id.general_score5);
    }

    public void bindView(List<GeneralData> generalDatas) {
        // Loaded on the first bind and reused afterwards.
        if (titles == null) {
            titles = getResources().getStringArray(R.array.five_fortune_title_entries);
        }
        if (generalDatas != null) {
            // Bounded by the smaller of 5 and the list size. A list of 3 fills slots 0 to 2 and
            // leaves slots 3 and 4 with their earlier values, and items past the fifth are
            // ignored.
            for (int i = 0 ; i < Math.min(scores.length, generalDatas.size()); ++i) {
                GeneralData data = generalDatas.get(i);
                // A null item or a missing slot is skipped, and that slot keeps its earlier score
                // and label.
                if (data != null && scores[i] != null) {
                    scores[i].setScore(data.totalScore);
                    // The label is the whole array entry. It is not split on "/" the way
                    // FortuneGeneralItemView splits it.
                    if (titles != null && i < titles.length) {
                        scores[i].setLabel(titles[i]);
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        return "FortuneGeneralScoreView{" +
                '}';
    }
}
