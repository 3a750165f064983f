/*
 * Exposes scale, rotation and bounds, and produces capture requests from a camera request builder.
 */
package unnamed;

import android.graphics.Rect;

public interface PointerTarget {
   float getScale();

   float getRotation();

   Rect getBounds();

   CaptureRequestBuilder obtainRequest(CameraRequestBuilder request);

   CaptureRequestBuilder animateTo(float value, CameraRequestBuilder request);
}
