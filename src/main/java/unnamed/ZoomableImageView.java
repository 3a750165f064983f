/*
 * Sets up zoom state for a view: it passes the view and 13 to MemoryAccessor, creates a gesture
 * listener bound to itself, and starts with scale -1 and scale type FIT.
 */
package unnamed;

import android.view.View;

public final class ZoomableImageView extends MemoryAccessor {
    public final ZoomStateHolder zoomStates;
    public final GestureListenerImpl gestureListener;
    public float scale;
    public ScaleType scaleType;

    public ZoomableImageView(View imageView, ZoomStateHolder zoomStates) {
        super(imageView, 13);
        this.zoomStates = zoomStates;
        this.gestureListener = new GestureListenerImpl(this, 1);
        this.scale = -1.0f;
        this.scaleType = ScaleType.FIT;
    }
}
