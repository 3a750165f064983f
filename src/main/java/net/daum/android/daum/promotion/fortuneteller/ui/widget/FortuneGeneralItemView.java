/*
 * Shows a general fortune entry: two character images, two scores and a summary text taken from a
 * FortuneGeneralItemBindingData. The children are found in onFinishInflate, so the view must be
 * inflated from a layout that holds them before bindView can fill them.
 */
package net.daum.android.daum.promotion.fortuneteller.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.daum.R;
import net.daum.android.daum.promotion.fortuneteller.ui.fragment.tab.FortuneGeneralItemBindingData;

public class FortuneGeneralItemView extends LinearLayout {
    private TextView score1;
    private TextView score2;
    private ImageView character1;
    private ImageView character2;
    private TextView detail;

    public FortuneGeneralItemView(Context context) {
        super(context);
    }

    public FortuneGeneralItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(11)
    public FortuneGeneralItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public FortuneGeneralItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A lookup returns null when the layout lacks that id, and bindView checks each field
        // before using it.
        score1 = findViewById(R.id.score_1);
        score2 = findViewById(R.id.score_2);
        character1 = findViewById(R.id.character_1);
        character2 = findViewById(R.id.character_2);
        detail = findViewById(R.id.general_detail);
    }

    public void bindView(FortuneGeneralItemBindingData data) {
        // Nothing changes when the data or its general data is missing, so the view keeps what it
        // showed before.
        if (data == null) {
            return;
        }
        if (data.getGeneralData() == null) {
            return;
        }
        // The images are drawable resource ids supplied by the binding data.
        if (character1 != null) character1.setImageResource(data.getImage1());
        if (character2 != null) character2.setImageResource(data.getImage2());

        // String.valueOf turns the score into text; an int passed directly to setText would be
        // read as a string resource id.
        if (score1 != null) score1.setText(String.valueOf(data.getGeneralData().getScore1()));
        if (score2 != null) score2.setText(String.valueOf(data.getGeneralData().getScore2()));

        if (detail != null) detail.setText(data.getGeneralData().summary);
    }
    @Override
    public String toString() {
        return "FortuneGeneralItemView{}";
    }
}
