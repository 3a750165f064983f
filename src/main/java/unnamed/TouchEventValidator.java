/*
 * Checks that a pointer's raw coordinates are usable: isValidPointer returns true only when
 * getRawX and getRawY at pointerIndex are both finite, rejecting NaN and either infinity.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchEventValidator {
    public static final TouchEventValidator INSTANCE = new TouchEventValidator();

    public final boolean isValidPointer(MotionEvent motionEvent, int pointerIndex) {
        if (!Float.isNaN(motionEvent.getRawX(pointerIndex)) && !Float.isInfinite(motionEvent.getRawX(pointerIndex)) && !Float.isNaN(motionEvent.getRawY(pointerIndex)) && !Float.isInfinite(motionEvent.getRawY(pointerIndex))) {
            return true;
        }
        return false;
    }
}
