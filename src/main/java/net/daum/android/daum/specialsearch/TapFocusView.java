/*
 * Draws the tap-to-focus marker as a view with a fixed background. Each call to animateFocus
 * cancels any running animation, shrinks the marker from three times its size to normal, and
 * leaves it hidden. getLatestTapPosition reports the marker's centre in parent coordinates.
 */
package net.daum.android.daum.specialsearch;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import net.daum.android.daum.R;

import unnamed.ConstructorMarker;
import unnamed.FloatPoint;
import unnamed.FocusAnimatorListener;

public final class TapFocusView extends View {
    /**
     * Holds the most recent animation set so the next tap can cancel it before starting another.
     */
    public AnimatorSet focusAnimator;

    public TapFocusView(Context ctx) {
        this(ctx, null, 0, 6, null);
    }

    public TapFocusView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0, 4, null);
    }

    public TapFocusView(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        setBackgroundResource(R.drawable.bg_tab_focus);
    }

    /**
     * Bit 2 replaces attrs with null and bit 4 replaces defStyle with 0; the one-argument
     * constructor passes 6 and the two-argument one passes 4.
     */
    public TapFocusView(Context ctx, AttributeSet attrs, int defStyle, int flags, ConstructorMarker marker) {
        this(ctx, (flags & 2) != 0 ? null : attrs, (flags & 4) != 0 ? 0 : defStyle);
    }

    public final void animateFocus(float x, float y) {
        if (focusAnimator != null) {
            focusAnimator.cancel();
        }

        AnimatorSet animSet = new AnimatorSet();
        // The listener gets this view and the tap coordinates for use while the set runs.
        animSet.addListener(new FocusAnimatorListener(this, x, y));

        // Scaling from 3.0 down to 1.0 over 300 ms gives the shrinking-ring effect.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", new float[]{3.0F, 1.0F});
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", new float[]{3.0F, 1.0F});
        ObjectAnimator scaleAnim = ObjectAnimator.ofPropertyValuesHolder(this, scaleX, scaleY);
        scaleAnim.setDuration(300L);

        int hidden = 8;
        // With a single value the animator starts from the current visibility and ends at 8 (GONE)
        // after 2000 ms. It is played after the scale step, so the marker stays up about 2.3 s in
        // all.
        ObjectAnimator visibilityAnim = ObjectAnimator.ofInt(this, "visibility", new int[]{hidden});
        visibilityAnim.setDuration(2000L);

        animSet.playSequentially(scaleAnim, visibilityAnim);
        animSet.start();
        focusAnimator = animSet;
    }

    public final FloatPoint getLatestTapPosition() {
        // getWidth() / 2 is integer division, so a width of 45 adds 22, not 22.5.
        float x = getX() + getWidth() / 2;
        float y = getY() + getHeight() / 2;
        return new FloatPoint(x, y);
    }
}
