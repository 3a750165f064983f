/*
 * Groups five score views and feeds them the scores and titles of a list of GeneralData.
 * onFinishInflate collects the children into a fixed five-slot array, and bindView writes a score
 * and a label into each slot. The three animation methods pass start, stop and stand-by calls to
 * every slot that was found.
 */
package net.daum.android.daum.promotion.fortuneteller.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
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
    public FortuneGeneralScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public FortuneGeneralScoreView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Slots follow the order of the five ids, which is also the order of the list entries and
        // titles.
        scores = new FortuneScoreView[5];
        scores[0] = (FortuneScoreView) findViewById(R.id.general_score1);
        scores[1] = (FortuneScoreView) findViewById(R.id.general_score2);
        scores[2] = (FortuneScoreView) findViewById(R.id.general_score3);
        scores[3] = (FortuneScoreView) findViewById(R.id.general_score4);
        scores[4] = (FortuneScoreView) findViewById(R.id.general_score5);
    }

    public void bindView(List<GeneralData> generalList) {
        // The title array is loaded from resources on the first bind and reused on later binds.
        if (titles == null) {
            Resources res = getResources();
            titles = res.getStringArray(R.array.five_fortune_title_entries);
        }
        if (generalList == null) {
            return;
        }

        // The loop stops at the smaller of five and the list size. For example, a list of three
        // fills slots 0 to 2 and leaves slots 3 and 4 as they were.
        for (int index = 0; index < Math.min(scores.length, generalList.size()); index++) {
            GeneralData data = generalList.get(index);
            // Null list entries are skipped, and so are slots with no matching view.
            if (data == null || scores[index] == null) {
                continue;
            }
            scores[index].setScore(data.totalScore);

            if (titles == null) {
                continue;
            }
            // A label is set only when the title array has an entry at that index, so a shorter
            // array leaves the later labels unchanged.
            if (index >= titles.length) {
                continue;
            }

            scores[index].setLabel(titles[index]);
        }
    }

    public void startAnimation() {
        // The null check covers calls made before onFinishInflate has built the array.
        if (scores == null) {
            return;
        }
        for (FortuneScoreView hologramView : scores) {
            if (hologramView != null) {
                hologramView.startAnimation();
            }
        }
    }

    public void stopAnimation() {
        if (scores == null) {
            return;
        }
        for (FortuneScoreView hologramView : scores) {
            if (hologramView != null) {
                hologramView.stopAnimation();
            }
        }
    }


    public void standByAnimation() {
        if (scores == null) {
            return;
        }

        for (FortuneScoreView scoreView : scores) {
            if (scoreView != null) {
                scoreView.standByAnimation();
            }
        }
    }
    @Override
    public String toString() {
        return "FortuneGeneralScoreView{}";
    }
}
