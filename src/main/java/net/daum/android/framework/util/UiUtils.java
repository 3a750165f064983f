package net.daum.android.framework.util;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * UI 유틸리티
 *
 */
public final class UiUtils {
    /**
     * Google TV 여부를 반환한다.
     *
     * @param context Context
     * @return Google TV일 경우 true
     */
    public static boolean isGoogleTV(Context context) {
        // True only when the package manager reports this exact feature name.
        return context.getPackageManager().hasSystemFeature("com.google.android.tv");
    }

    /**
     * 문자열 하일라이트 처리한다.
     *
     * @param textView      TextView
     * @param highlight     색상을 변경할 문자열
     * @param fullString    전체 문자열
     * @param highlightColor color
     */
    public static void highlightText(TextView textView, String highlight, String fullString, String highlightColor) {
        // Only the first occurrence is coloured, and the span covers exactly the highlight's
        // length.
        int startPosition = fullString.indexOf(highlight);

        if (startPosition == -1) {
            textView.setText(fullString);

        } else {
            SpannableStringBuilder ssb = new SpannableStringBuilder(fullString);
            // Color.parseColor throws IllegalArgumentException for a string it does not recognise,
            // such as anything other than #RRGGBB, #AARRGGBB or a known colour name.
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(highlightColor))
                    , startPosition
                    , startPosition + highlight.length()
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(ssb);
        }
    }

    /**
     * 문자열 하일라이트 처리한다.
     *
     * @param textView      TextView
     * @param highlight     색상을 변경할 문자열
     * @param fullString    전체 문자열
     * @param highlightColor color
     */
    public static void highlightText(TextView textView, String highlight, String fullString, int highlightColor) {
        // highlightColor is a packed ARGB int used as is. As in the other overload, only the first
        // occurrence is coloured.
        int startPosition = fullString.indexOf(highlight);

        if (startPosition == -1) {
            textView.setText(fullString);

        } else {
            SpannableStringBuilder ssb = new SpannableStringBuilder(fullString);
            ssb.setSpan(new ForegroundColorSpan(highlightColor)
                    , startPosition
                    , startPosition + highlight.length()
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(ssb);
        }
    }
}
