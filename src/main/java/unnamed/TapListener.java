/*
 * Gesture listener whose double-tap and single-tap behaviour is picked by an integer kind given at
 * construction, with the target cast to the type that kind expects.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.material.timepicker.TimePickerView;

public final class TapListener extends GestureDetector.SimpleOnGestureListener {

    public final int kind;
    public final Object target;

    public TapListener(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        int i = this.kind;
        boolean onDoubleTap = true;
        Object obj = this.target;
        // Kind 1 returns false only when the view's held object is null; kind 2 consumes the
        // double tap by returning true after a null check of the event; other kinds defer to the
        // default handler.
        switch (i) {
            case 1:
                com.google.android.material.timepicker.b controller = ((TimePickerView) obj).h0;
                if (controller != null) {
                    controller.s0 = 1;
                    controller.G(controller.q0);
                    controller.g0.d();
                } else {
                    onDoubleTap = false;
                }
                return onDoubleTap;
            case 2:
                motionEvent.getClass();
                motionEvent.getX();
                motionEvent.getY();
                return true;
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (this.kind) {
            // Kind 0 records the tap on the shared state object before the default handling runs;
            // other kinds only get the default.
            case 0:
                motionEvent.getClass();
                ((SingleTapState) this.target).singleTapped = true;
                return super.onSingleTapUp(motionEvent);
            default:
                return super.onSingleTapUp(motionEvent);
        }
    }
}
