/*
 * Shows one of the five major fortune entries: a header icon, a header made from two title halves,
 * summary text and two score circles. The titles come from the five_fortune_title_entries array,
 * and each entry is split on "/" into a first and a second half. Both halves are cached on the
 * first bind. The order argument picks both the titles and the icon. Each child view is found in
 * onFinishInflate and null-checked before use.
 */
package net.daum.android.daum.promotion.sazoo.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.daum.R;
import net.daum.android.daum.promotion.fortuneteller.data.GeneralData;

public class FortuneGeneralItemView extends LinearLayout {

    /**
     * Indexed by order modulo 5, so order 6 picks the second icon.
     */
    static final int[] HEADER_ICONS = new int[] {
            R.drawable.comm_img_fortune,
            R.drawable.comm_img_fortune_2,
            R.drawable.comm_img_fortune_3,
            R.drawable.comm_img_fortune_4,
            R.drawable.comm_img_fortune_5
    };

    ImageView headerIcon;
    TextView header;
    TextView detail;
    FortuneScoreCircleView scoreView1;
    FortuneScoreCircleView scoreView2;

    /**
     * title1 and title2 are parallel arrays indexed by order. An entry without a "/" leaves both
     * slots null.
     */
    String[] title1;
    String[] title2;

    public FortuneGeneralItemView(Context context) {
        super(context);
    }

    public FortuneGeneralItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(11)
    public FortuneGeneralItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(21)
    public FortuneGeneralItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headerIcon = (ImageView) findViewById(R.id.general_header_img);
        header = (TextView) findViewById(R.id.general_header);
        detail = (TextView) findViewById(R.id.general_detail);
        scoreView1 = (FortuneScoreCircleView) findViewById(R.id.general_score_circle1);
        scoreView2 = (FortuneScoreCircleView) findViewById(R.id.general_score_circle2);
    }

    public void bindView(GeneralData data, int order) {
        // The arrays are built once and reused. If the resource array is null or empty, both stay
        // null and this block runs again on every bind.
        if (title1 == null || title2 == null) {
            final String titles[] = getResources().getStringArray(R.array.five_fortune_title_entries);
            if (titles != null && titles.length > 0) {
                title1 = new String[titles.length];
                title2 = new String[titles.length];
                for (int i = 0; i < titles.length; ++i) {
                    // "A/B" gives title1 "A" and title2 "B". For "A/B/C", anything after the
                    // second part is dropped.
                    final String[] temp = titles[i].split("/");
                    if (temp != null && temp.length >= 2) {
                        title1[i] = temp[0];
                        title2[i] = temp[1];
                    }
                }
            }
        }
        // Null data leaves the previous contents in place, but the title cache is still built
        // above.
        if (data != null) {
            if (headerIcon != null) {
                headerIcon.setImageResource(HEADER_ICONS[order%HEADER_ICONS.length]);
            }
            if (header != null) {
                // Unlike the icon lookup, titles are indexed without a modulo, so order must be a
                // valid index into the title arrays.
                header.setText(getResources().getString(R.string.sazoo_major_fortune_header, title1[order], title2[order]));
            }
            if (detail != null) {
                detail.setText(data.summary);
            }
            if (scoreView1 != null) {
                // Each circle is labelled with one half of the title: the first circle with
                // title1, the second with title2.
                scoreView1.setScoreAndLabel(data.score1, getContext().getString(R.string.sazoo_major_fortune_score_single_label, title1[order]) );
            }
            if (scoreView2 != null) {
                scoreView2.setScoreAndLabel(data.score2, getContext().getString(R.string.sazoo_major_fortune_score_single_label, title2[order]) );
            }
        }
    }

    @Override
    public String toString() {
        return "FortuneGeneralItemView{" +
                "header=" + header +
                ", detail=" + detail +
                ", scoreView1=" + scoreView1 +
                ", scoreView2=" + scoreView2 +
                '}';
    }
}
