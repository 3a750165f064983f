/*
 * Shows the summary tab of a fortune result. onCreate takes the result from the arguments Bundle,
 * and onViewCreated copies its total-fortune summary into the tab's views: score board, advice,
 * lucky color circle, lucky number, lucky item, and the key-point text. The key-point text gets a
 * highlight drawn by the inner PaddingBackgroundColorSpan. Nothing is bound when the result or its
 * summary is null, and each view lookup is null-checked, so a layout without some ids still binds
 * the rest.
 */
package net.daum.android.daum.promotion.sazoo.ui.fragment.tab;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.LineBackgroundSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.daum.android.daum.R;
import net.daum.android.daum.promotion.sazoo.data.FortuneResult;
import net.daum.android.daum.promotion.sazoo.data.SummaryData;
import net.daum.android.daum.promotion.sazoo.ui.widget.FortuneSummaryScoreView;
import net.daum.android.framework.util.LogUtils;

public class FortuneSummaryFragment extends Fragment {

    /* package */ FortuneResult fortuneResult;

    /**
     * The result must travel in the Bundle under the key read in onCreate, so it is restored when
     * the fragment is recreated.
     */
    public static FortuneSummaryFragment newInstance(Bundle args) {
        FortuneSummaryFragment f = new FortuneSummaryFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if(args != null) {
            // A missing key leaves the field null, and onViewCreated then leaves the inflated
            // layout unbound.
            fortuneResult = args.getParcelable("promotion.unse.result");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_sazoo_result_tab_1, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both the result and its total-fortune summary must be non-null, or every view keeps its
        // layout defaults.
        if(fortuneResult != null) {
            SummaryData summaryData = fortuneResult.getTotalFortuneTab();
            if(summaryData != null) {
                FortuneSummaryScoreView scoreBoard = (FortuneSummaryScoreView) view.findViewById(R.id.score_board);
                if(scoreBoard != null) {
                    // update score board
                    scoreBoard.bindView(summaryData);
                }

                TextView adviceView = (TextView) view.findViewById(R.id.advice);
                if(adviceView != null) {
                    adviceView.setText(summaryData.description);
                }

                final TextView luckyColor = (TextView) view.findViewById(R.id.lucky_color_label);
                if(luckyColor != null) {
                    luckyColor.setText(summaryData.luckColor);

                    // Fallback for the circle and for the text-color choice below, used when the
                    // RGB string fails to parse or the drawable is not a GradientDrawable.
                    int bgColor = Color.parseColor("#ffa0a0a0");   // default color;

                    // 동그라미이미지
                    Drawable drawable = ContextCompat.getDrawable(view.getContext(), R.drawable.blue_circle);
                    if (drawable instanceof GradientDrawable) {
                        // mutate() gives this view its own drawable state, so recoloring does not
                        // change other users of the same circle resource.
                        GradientDrawable bgShape = (GradientDrawable) drawable.mutate();
                        try {
                            // An unparsable or null luckColorRgb throws. The exception is only
                            // logged, and bgColor keeps the fallback.
                            bgColor = Color.parseColor(summaryData.luckColorRgb);
                        } catch (Exception e) {
                            LogUtils.debug("parse lucky color", e);
                        }
                        bgShape.setColor(bgColor);

                        // setBackground exists only from Jelly Bean on; older releases need the
                        // deprecated setBackgroundDrawable.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            luckyColor.setBackground(bgShape);
                        } else {
                            luckyColor.setBackgroundDrawable(bgShape);
                        }
                    }

                    // a white circle gets a dark text color, any other color gets white text
                    if (bgColor == Color.WHITE) {
                        luckyColor.setTextColor(ContextCompat.getColor(getContext(), R.color.circle_score_color));
                    } else {
                        luckyColor.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    }
                }

                TextView luckyNumber = (TextView) view.findViewById(R.id.lucky_number);
                if(luckyNumber != null) {
                    // Converted to a String so that setText(int) does not treat the number as a
                    // string resource id.
                    luckyNumber.setText(String.valueOf(summaryData.luckNumber));
                }

                TextView luckyItem = (TextView) view.findViewById(R.id.lucky_item);
                if(luckyItem != null) {
                    luckyItem.setText(summaryData.luckPlaceItem);
                }

                TextView remindView = (TextView) view.findViewById(R.id.remind);
                if(remindView != null) {
                    SpannableStringBuilder remindText = new SpannableStringBuilder(summaryData.keyPoint);
                    // One span covers the whole key-point text, from 0 to its length, so every
                    // wrapped line gets its own highlight box with the padding from the dimension
                    // resource.
                    remindText.setSpan(new PaddingBackgroundColorSpan(ContextCompat.getColor(getContext(), R.color.circle_score_color),
                            getResources().getDimensionPixelSize(R.dimen.highlihgt_padding)), 0, remindText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    remindView.setText(remindText);
                }
            }
        }
    }

    @Override
    public String toString() {
        return "FortuneSummaryFragment{" +
                "fortuneResult=" + fortuneResult +
                '}';
    }

    /**
     * Line background span that fills a box behind each line, only as wide as the line's trimmed
     * text plus padding, rather than the full line width.
     */
    class PaddingBackgroundColorSpan implements LineBackgroundSpan {

        int bgColor, padding;
        /**
         * Reused on every draw call, so no Rect is allocated while drawing.
         */
        Rect bound;

        public PaddingBackgroundColorSpan(int bg_color, int _padding) {
            bgColor = bg_color;
            padding = _padding;
            bound = new Rect();
        }

        public void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom,
                                   CharSequence text, int start, int end, int lnum) {
            int origColor = p.getColor();
            try {
                // Trimming drops leading and trailing spaces and the line break, so the box ends
                // at the last visible glyph. For example, left 0, measured width 120 and padding 8
                // give a right edge of 128.
                int width = Math.round(p.measureText(text.subSequence(start,end).toString().trim()));
                Paint.FontMetrics metrics = p.getFontMetrics();
                bound.set(left, Math.round(metrics.ascent) + baseline,
                        left + width + padding, Math.round(metrics.descent) + baseline);
                // The return still runs the finally block, which does the actual drawing with
                // whichever bound was set.
                return;
            } catch (Exception e) {
                LogUtils.debug(null, e);
                // If measuring fails, the box falls back to the full line rectangle passed in.
                bound.set(left,top,right,bottom);
            } finally {
                p.setColor(bgColor);
                c.drawRect(bound, p);
                // The shared Paint is restored so the text drawn after this background keeps its
                // own color.
                p.setColor(origColor);
            }
        }
    }
}
