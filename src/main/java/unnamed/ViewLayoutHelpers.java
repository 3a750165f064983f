/*
 * Default helpers that convert between px and dp with the view's display metrics and read
 * resources through the view's Context. They also measure and place views, treating GONE views as
 * zero-sized. Each method calls getClass on its view first, so a null view throws
 * NullPointerException. layoutAt reads measured sizes through the OrZero helpers, so it belongs
 * after the view has been measured.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public interface ViewLayoutHelpers {
    default float pxToDp(View view, float px) {
        view.getClass();
        final float density = getDisplayMetrics2(view).density;
        // The added 0.5 turns truncation in pxToDpRounded into rounding to nearest: 45 px at
        // density 2 gives 22.5 + 0.5 = 23.0, cast to 23. Direct callers of pxToDp get a value 0.5
        // higher.
        return (px / density) + 0.5f;
    }

    default int pxToDpRounded(View view, final float px) {
        view.getClass();
        final float dpPlusEpsilon = pxToDp(view, px);
        return (int) dpPlusEpsilon;
    }


    default int getDimensionPixelSizeById(View view, final int dimenId) {
        view.getClass();
        return view.getContext().getResources().getDimensionPixelSize(dimenId);
    }

    default float getScreenWidthDp(View view) {
        view.getClass();
        // Carries the +0.5 of pxToDp, so 1080 px at density 3 yields 360.5.
        return pxToDp(view, getScreenWidthPx(view));
    }

    default int getScreenWidthPx(View view) {
        view.getClass();
        return getDisplayMetrics2(view).widthPixels;
    }

    default DisplayMetrics getDisplayMetrics2(View view) {
        view.getClass();
        final DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();

        displayMetrics.getClass();
        return displayMetrics;
    }

    default float dpToPxFlooredFloat(View view, final float dp) {
        view.getClass();
        final float px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getDisplayMetrics2(view)
        );

        // applyDimension multiplies dp by density, and flooring never rounds up: 10.5 dp at
        // density 2.75 is 28.875, floored to 28.
        return (float) Math.floor(px);
    }

    default int dpToPxFloored(View view, final float dp) {
        view.getClass();
        final float px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getDisplayMetrics2(view)
        );

        return (int) Math.floor(px);
    }

    default
    String getStringById(View view, final int stringId)
    {
        view.getClass();
        final String string = view.getContext().getString(stringId);

        string.getClass();
        return string;
    }

    default
    int getColorById(View view, final int colorId)
    {
        view.getClass();
        return view.getContext().getColor(colorId);
    }

    default
    Drawable getDrawableById(View view, final int drawableId)
    {
        view.getClass();
        return view.getContext().getDrawable(drawableId);
    }

    default void applyLayoutParams(View view, final ViewGroup.MarginLayoutParams layoutParams) {
        view.getClass();
        layoutParams.getClass();
        view.setLayoutParams(layoutParams);
    }

    default
    ViewGroup.MarginLayoutParams getMarginLayoutParams(View view)
    {
        view.getClass();
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        layoutParams.getClass();
        // Throws NullPointerException when the view has no layout params and ClassCastException
        // when they are not margin params.
        return (ViewGroup.MarginLayoutParams) layoutParams;
    }

    default
    int getMeasuredWidthOrZero(View view)
    {
        view.getClass();

        // Only GONE counts as zero; an INVISIBLE view still reports its measured size and keeps
        // its space.
        if (view.getVisibility() == View.GONE) return 0;
        else return view.getMeasuredWidth();
    }

    default
    int getMeasuredHeightOrZero(View view)
    {
        view.getClass();

        if (view.getVisibility() == View.GONE) return 0;
        else return view.getMeasuredHeight();
    }

    /**
     * Lays the view out at the given position using its measured size,
     * or a zero size when it is gone.
     */
    default void layoutAt(View view, final int x, final int y) {
        view.getClass();

        // At x 10 and y 20 with a 100 by 50 measurement, the view gets bounds 10, 20, 110, 70.
        final int r = x + getMeasuredWidthOrZero(view);
        final int b = y + getMeasuredHeightOrZero(view);

        view.layout(x, y, r, b);
    }

}
