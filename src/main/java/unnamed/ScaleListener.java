/*
 * Reports each pinch step's scale factor, boxed as a Float, to the owner's onScaleChanged.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class ScaleListener extends android.view.ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final TapToFocusTouchListener owner;

    public ScaleListener(TapToFocusTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        this.owner.onScaleChanged.invoke(Float.valueOf(scaleFactor));
        // Returning true marks each step as handled, so each factor is relative to the previous
        // step.
        return true;
    }
}
