/*
 * On each animation frame, passes the layout params and cz.c's result for the animated fraction,
 * startValue and 0 to behavior.a.h. It then requests a layout so the changed params take effect.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams layoutParams;
    public final int startValue;
    public final View view;

    public SideSheetAnimationListener(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams layoutParams, int i, View view) {
        this.behavior = behavior;
        this.layoutParams = layoutParams;
        this.startValue = i;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.behavior.a.h(this.layoutParams, cz.c(animation.getAnimatedFraction(), this.startValue, 0));
        this.view.requestLayout();
    }
}
