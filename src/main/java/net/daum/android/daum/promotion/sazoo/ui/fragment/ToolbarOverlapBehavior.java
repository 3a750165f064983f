/*
 * Scales and moves a LinearLayout that overlaps an AppBarLayout as that bar scrolls. On each
 * change of the bar, it finds how far the bar is still expanded as a fraction from 0 to 1. It then
 * interpolates the child's width and height between the start and final sizes and keeps it centred
 * on a fixed X and a Y that follows the bar. When a tab strip is set, its text size is scaled with
 * the same fraction.
 */
package net.daum.android.daum.promotion.sazoo.ui.fragment;

import android.content.Context;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.astuetz.PagerSlidingTabStrip;

public class ToolbarOverlapBehavior extends CoordinatorLayout.Behavior<LinearLayout> {

    /* Tag name of this class */
    private static final String TAG = ToolbarOverlapBehavior.class.getSimpleName();
    /**
     * The tab text keeps 80% of its start size when the bar is fully collapsed and grows by up to
     * the remaining 20% as it expands.
     */
    private static final float VIEW_HEIGHT_SCALE = 0.8f;
    private static final float TEXT_SCALE_RANGE = 0.2f;

    private boolean initialized = false;

    private float startCenterX;
    private float startCenterY;
    private int startWidth;
    private int startHeight;
    private int startTextSize;
    private int finalWidth;
    private int finalHeight;
    private PagerSlidingTabStrip innerTab;

    public ToolbarOverlapBehavior() {

    }

    public ToolbarOverlapBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, LinearLayout child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, LinearLayout child, View dependency) {
        int maxScrollDistance = ((AppBarLayout) dependency).getTotalScrollRange();
        // The bar's Y runs from 0 when expanded to minus the scroll range when collapsed. With a
        // range of 200 and Y = -100, the factor is (200 - 100) / 200 = 0.5, so width and height
        // lie halfway between their start and final values.
        float expandedPercentageFactor = (maxScrollDistance + ViewCompat.getY(dependency)) / maxScrollDistance;
        float widthToSubtract = (startWidth - finalWidth) * (1f - expandedPercentageFactor);
        float heightToSubtract = (startHeight - finalHeight) * (1f - expandedPercentageFactor);
        final int width, height;
        width = (int) (startWidth - (widthToSubtract));
        height = (int) (startHeight - (heightToSubtract));

        // Subtracting half the new size keeps the child's centre at startCenterX and at
        // startCenterY moved by the bar's offset; the int division rounds odd sizes down.
        ViewCompat.setY(child, startCenterY + ViewCompat.getY(dependency) - height / 2);
        ViewCompat.setX(child, startCenterX - width / 2);
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        lp.width = width;
        lp.height = height;
        child.setLayoutParams(lp);

        if (innerTab != null) {
            // Example: start size 20 and factor 0.5 gives 20 × (0.8 + 0.1) = 18; factor 0 gives
            // 16.
            innerTab.setTextSize((int) (startTextSize * (VIEW_HEIGHT_SCALE + (TEXT_SCALE_RANGE * expandedPercentageFactor))));
        }

        return true;
    }

    @Override
    public String toString() {
        return "ToolbarOverlapBehavior{" +
                "startCenterX=" + startCenterX +
                ", startCenterY=" + startCenterY +
                ", startWidth=" + startWidth +
                ", finalWidth=" + finalWidth +
                ", startHeight=" + startHeight +
                ", finalHeight=" + finalHeight +
                '}';
    }

}
