/*
 * Shows a lotto draw as a row of six coloured number balls, a plus sign and a bonus ball, parsed
 * from a summary such as "3, 11, 19, 27, 38, 42 + 7". setLottoSummary stores the text and posts
 * the rebuild to a Handler, so the views are built later on the looper. At that point the
 * container's height sets each ball's width and height. The spacing values are read in
 * onFinishInflate, so they are set only when the view is inflated from XML and stay 0 when it is
 * built in code.
 */
package net.daum.android.daum.delivery.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.daum.R;

public class LottoLinearLayout extends LinearLayout {
    private String lottoSummary;
    private int marginNumberDp;
    private int marginPlusDp;

    public LottoLinearLayout(Context context) {
        super(context);
    }

    public LottoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public LottoLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LottoLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // getDimensionPixelSize returns pixels, so despite the Dp names both margins are pixel
        // values ready for setMargins.
        marginNumberDp = getResources().getDimensionPixelSize(R.dimen.delivery_card_lotto_number_offset);
        marginPlusDp = getResources().getDimensionPixelSize(R.dimen.delivery_card_lotto_plus_offset);
    }

    public void setLottoSummary(String value) {
        this.lottoSummary = value;

        // An empty or null summary posts nothing, so the balls already shown stay as they are.
        if (!TextUtils.isEmpty(lottoSummary)) {
            // new Handler() binds to the calling thread's looper, so this must be called from a
            // thread that has one, such as the UI thread.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // Old balls are cleared first so a new summary replaces the row instead of
                    // appending to it.
                    removeAllViews();

                    // The field, not the parameter, is parsed, so the run uses whatever summary is
                    // stored when it executes.
                    int[] temp = splitLottoNumber(lottoSummary);
                    if (temp != null) {
                        // The first ball has no left margin, balls two to six are spaced by
                        // marginNumberDp, and the plus sign and bonus ball use marginPlusDp.
                        addLottoNumber(temp[0], 0);
                        for (int i = 1; i < 6; ++i) {
                            addLottoNumber(temp[i], marginNumberDp);
                        }
                        addPlusImage(marginPlusDp);
                        addLottoNumber(temp[6], marginPlusDp);
                    }

                    // The stored summary is emptied after each rebuild.
                    lottoSummary = "";
                }
            });
        }
    }

    private void addPlusImage(int leftMargin) {
        ImageView plusImage = new ImageView(getContext());
        plusImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.delivery_ico_lotto_plus));
        addView(plusImage);

        // addView has already given the image default LinearLayout params; copying them keeps its
        // width and height while the left margin is added.
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(plusImage.getLayoutParams());
        margin.setMargins(leftMargin, 0, 0, 0);
        plusImage.setLayoutParams(new LinearLayout.LayoutParams(margin));
    }

    private void addLottoNumber(int value, int leftMargin) {
        TextView tvLottoNumber = new TextView(getContext());
        // Width and height both come from the container's current height, so each ball is a square
        // the size of the row.
        tvLottoNumber.setWidth(getHeight());
        tvLottoNumber.setHeight(getHeight());
        tvLottoNumber.setBackgroundResource(getCircleColor(value));
        tvLottoNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.delivery_lotto_number_text_color));
        // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX to avoid
        // scaling it twice.
        tvLottoNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.delivery_font_size_lotto_number));
        tvLottoNumber.setText(String.valueOf(value));
        tvLottoNumber.setGravity(Gravity.CENTER);

        addView(tvLottoNumber);

        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(tvLottoNumber.getLayoutParams());
        margin.setMargins(leftMargin, 0, 0, 0);
        tvLottoNumber.setLayoutParams(new LinearLayout.LayoutParams(margin));
    }

    // Ball background by number range
    @DrawableRes
    private int getCircleColor(int value) {
        // Ranges of ten pick the colour: for example, 7 gives yellow, 15 blue, 27 red, 38 gray and
        // 43 green, while anything above 45 falls back to yellow.
        return value <= 10 ? R.drawable.bg_delivery_lotto_yellow
                : value <= 20 ? R.drawable.bg_delivery_lotto_blue
                : value <= 30 ? R.drawable.bg_delivery_lotto_red
                : value <= 40 ? R.drawable.bg_delivery_lotto_gray
                : value <= 45 ? R.drawable.bg_delivery_lotto_green
                : R.drawable.bg_delivery_lotto_yellow;
    }

    /**
     * For "3, 11, 19, 27, 38, 42 + 7", the sixth comma part " 42 + 7" is split again on the plus
     * to give [3, 11, 19, 27, 38, 42, 7]. Parts after the sixth are ignored. Fewer than six parts,
     * no plus in the sixth, or a non-numeric token throws, and nothing here catches it.
     */
    private int[] splitLottoNumber(String lottoNumber) {
        int[] resultValue = null;

        if (!TextUtils.isEmpty(lottoNumber)) {
            resultValue = new int[7];
            String[] temp1 = lottoNumber.split(",");
            for (int i = 0; i < 6; ++i) {
                if (i == 5) {
                    // The plus sign is escaped because split takes a regular expression, where a
                    // bare + is a quantifier.
                    String[] temp2 = temp1[5].split("\\+");
                    resultValue[5] = Integer.parseInt(temp2[0].trim());
                    resultValue[6] = Integer.parseInt(temp2[1].trim());
                } else {
                    resultValue[i] = Integer.parseInt(temp1[i].trim());
                }
            }
        }

        return resultValue;
    }
}
