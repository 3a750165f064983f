/*
 * Handles touches on a camera PreviewView while enabled, feeding gestures to a
 * ScaleGestureDetector whose ScaleListener receives this listener. A quick single-finger tap
 * becomes a focus request: on ACTION_UP with no second pointer and within the long-press timeout,
 * the touch is mapped through the view's metering-point factory into a MeteringPoint. That point
 * is wrapped twice in PerfCallback and offered to the focus pipeline's filter. If the filter
 * accepts it, it is dispatched to the metering controller and onTapFocus gets the raw coordinates.
 * The multiTouch flag lasts for one gesture.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Rational;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.camera.view.PreviewView;

public final class TapToFocusTouchListener implements View.OnTouchListener {
    /**
     * While false, onTouch returns false for every event, so nothing reaches the scale detector.
     */
    public boolean enabled;
    public final BinaryInvoker onTapFocus;
    public final Function1 onScaleChanged;
    public final ScaleGestureDetector scaleDetector;
    public final CameraControlHub cameraController;
    /**
     * Set when a second pointer goes down, so the final lift of a pinch is not taken as a tap.
     */
    public boolean multiTouch;

    public TapToFocusTouchListener(final Context context, final CameraControlHub cameraController, final Function1 onScaleChanged, final BinaryInvoker onTapFocus) {
        this.cameraController = cameraController;
        this.onScaleChanged = onScaleChanged;
        this.onTapFocus = onTapFocus;
        this.enabled = true;
        final ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(context, new ScaleListener(this));
        this.scaleDetector = scaleGestureDetector;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Null events and views other than PreviewView are declined with false, leaving them to
        // other handlers.
        if (motionEvent == null || !(view instanceof PreviewView) || !this.enabled) {
            return false;
        }
        switch (motionEvent.getActionMasked()) {
            default: {
                return this.scaleDetector.onTouchEvent(motionEvent);
            }
            // 5 is ACTION_POINTER_DOWN: a second finger marks this gesture as multi-touch.
            case 5: {
                this.multiTouch = true;
                return this.scaleDetector.onTouchEvent(motionEvent);
            }
            // 3 is ACTION_CANCEL: the gesture is abandoned, so the multi-touch state is reset.
            case 3: {
                this.multiTouch = false;
                return this.scaleDetector.onTouchEvent(motionEvent);
            }
            case 1: {
                // Example: with a 400 ms timeout, a down at 1000 ms and an up at 1650 ms is a long
                // press, so the event goes to the scale detector instead of focusing.
                final boolean longPress = motionEvent.getEventTime() - motionEvent.getDownTime() > ViewConfiguration.getLongPressTimeout();
                boolean handled = true;
                if (!this.multiTouch && !longPress) {
                    final PreviewView previewView = (PreviewView)view;
                    final MeteringPointFactory meteringPointFactory = previewView.getMeteringPointFactory();
                    final float x = motionEvent.getX();
                    final float y = motionEvent.getY();
                    final MatrixMeteringPointFactory matrixFactory = (MatrixMeteringPointFactory)meteringPointFactory;
                    // mapPoints overwrites this array in place, so after mapping it holds the
                    // transformed x and y.
                    final float[] coordinates = {x, y};
                    PointF mapped;
                    // Map the touch through the factory's transform; without one the invalid point is used
                    mapPoint: {
                        synchronized (matrixFactory) {
                            final Matrix matrix = matrixFactory.matrix;
                            if (matrix == null) {
                                mapped = MatrixMeteringPointFactory.INVALID_POINT;
                                break mapPoint;
                            }
                            matrix.mapPoints(coordinates);
                        }
                        mapped = new PointF(coordinates[0], coordinates[1]);
                    }
                    final float mappedX = mapped.x;
                    final float mappedY = mapped.y;
                    final Rational surfaceAspectRatio = meteringPointFactory.surfaceAspectRatio;
                    final MeteringPoint point = new MeteringPoint();
                    point.x = mappedX;
                    point.y = mappedY;
                    point.surfaceAspectRatio = surfaceAspectRatio;
                    final PerfCallback perfCallback = new PerfCallback(point);
                    final PerfCallback filter = new PerfCallback(perfCallback);
                    // If the filter rejects the point, neither the metering dispatch nor
                    // onTapFocus runs, but performClick still fires and true is returned.
                    if (((FocusPipeline)this.cameraController.getFocusPipeline()).delegate.filter(filter)) {
                        ((MeteringController)this.cameraController.getMeteringController()).dispatch(filter);
                        // onTapFocus receives the raw view coordinates, not the mapped ones.
                        this.onTapFocus.invoke(motionEvent.getX(), motionEvent.getY());
                    }
                    previewView.performClick();
                }
                else {
                    handled = this.scaleDetector.onTouchEvent(motionEvent);
                }
                // Reset after every ACTION_UP so the next gesture starts as single-touch.
                this.multiTouch = false;
                return handled;
            }
        }
    }
}
