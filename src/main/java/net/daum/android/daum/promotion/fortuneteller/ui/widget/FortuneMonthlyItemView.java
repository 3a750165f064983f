/*
 * Shows one month's fortune: a title image and a character image chosen by month number, the score
 * as text and an advice text, all from a MonthlyData. The children are looked up in
 * onFinishInflate, and bindView checks each for null before filling it.
 */
package net.daum.android.daum.promotion.fortuneteller.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.daum.R;
import net.daum.android.daum.promotion.fortuneteller.data.MonthlyData;

public class FortuneMonthlyItemView extends LinearLayout {
    /**
     * Twelve title images in month order; index 0 is used for month 1.
     */
    static final int[] MONTHLY_TITLES = {
            R.drawable.event_img_monthly_title_1,
            R.drawable.event_img_monthly_title_2,
            R.drawable.event_img_monthly_title_3,
            R.drawable.event_img_monthly_title_4,
            R.drawable.event_img_monthly_title_5,
            R.drawable.event_img_monthly_title_6,
            R.drawable.event_img_monthly_title_7,
            R.drawable.event_img_monthly_title_8,
            R.drawable.event_img_monthly_title_9,
            R.drawable.event_img_monthly_title_10,
            R.drawable.event_img_monthly_title_11,
            R.drawable.event_img_monthly_title_12,
    };

    /**
     * Twelve character images, indexed the same way as the titles.
     */
    static final int[] MONTHLY_CHARACTERS = {
            R.drawable.event_img_monthly_character_1,
            R.drawable.event_img_monthly_character_2,
            R.drawable.event_img_monthly_character_3,
            R.drawable.event_img_monthly_character_4,
            R.drawable.event_img_monthly_character_5,
            R.drawable.event_img_monthly_character_6,
            R.drawable.event_img_monthly_character_7,
            R.drawable.event_img_monthly_character_8,
            R.drawable.event_img_monthly_character_9,
            R.drawable.event_img_monthly_character_10,
            R.drawable.event_img_monthly_character_11,
            R.drawable.event_img_monthly_character_12,
    };

    private ImageView header;
    private ImageView character;
    private TextView advice;
    private TextView luckyValue;

    public FortuneMonthlyItemView(Context context) {
        super(context);
    }

    public FortuneMonthlyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(11)
    public FortuneMonthlyItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public FortuneMonthlyItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.header = (ImageView) findViewById(R.id.monthly_header);
        this.character = (ImageView) findViewById(R.id.monthly_character);
        this.advice = (TextView) findViewById(R.id.monthly_advice);
        this.luckyValue = (TextView) findViewById(R.id.monthly_lucky_value);
    }

    public void bindView(MonthlyData monthlyData, boolean mine) {
        // Null data leaves the view unchanged.
        if (monthlyData == null) {
            return;
        }
        if (header != null) {
            // Month m maps to index (m - 1) mod 12, so month 3 gives 2, month 12 gives 11 and
            // month 13 wraps to 0. The month must be at least 1, because Java's remainder of -1 is
            // -1, which is not a valid array index.
            header.setImageResource(MONTHLY_TITLES[(monthlyData.month-1) % MONTHLY_TITLES.length]);
        }
        if (luckyValue != null) {
            // String.valueOf shows the score as text; an int passed directly to setText would be
            // treated as a resource id.
            luckyValue.setText(String.valueOf(monthlyData.getScore()));
        }
        if (character != null) {
            // This uses the same month index as the header, so the title and character always
            // belong to the same month.
            character.setImageResource(MONTHLY_CHARACTERS[(monthlyData.month-1) % MONTHLY_CHARACTERS.length]);
        }
        if(advice != null) {
            advice.setText(monthlyData.description);
        }
    }

    @Override
    public String toString() {
        return "FortuneMonthlyItemView{}";
    }
}
