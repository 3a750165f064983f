/*
 * Runnable that carries one camera capture event, with its session, request, timestamp and frame
 * number, and on run passes them to the CaptureCallback found in callback.a.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CaptureCallbackNotifier implements Runnable {
   public final int type;
   public final wn2 callback;
   public final CameraCaptureSession session;
   public final CaptureRequest request;
   public final long timestamp;
   public final long frameNumber;

   public CaptureCallbackNotifier(wn2 callback, CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber, int type) {
      this.type = type;
      this.callback = callback;
      this.session = session;
      this.request = request;
      this.timestamp = timestamp;
      this.frameNumber = frameNumber;
   }

   @Override
   public final void run() {
      int type = this.type;
      wn2 callback = this.callback;
      CameraCaptureSession session = this.session;
      CaptureRequest request = this.request;
      long timestamp = this.timestamp;
      long frameNumber = this.frameNumber;
      // Type 0 calls onCaptureStarted, and every other value calls onReadoutStarted, which is
      // available from Android API level 34; a new event type needs its own case ahead of default.
      switch (type) {
         case 0:
            callback.a.onCaptureStarted(session, request, timestamp, frameNumber);
            return;
         default:
            callback.a.onReadoutStarted(session, request, timestamp, frameNumber);
      }
   }
}
