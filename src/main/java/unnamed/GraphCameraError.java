/*
 * Value named GRAPH_ERROR that carries an integer camera error code and whether a retry will be
 * attempted.
 */
package unnamed;

public final class GraphCameraError extends NamedValue2 {
   public final int cameraError;
   public final boolean willAttemptRetry;

   public GraphCameraError(int cameraError, boolean willAttemptRetry) {
      super("GRAPH_ERROR");
      this.cameraError = cameraError;
      this.willAttemptRetry = willAttemptRetry;
   }

   @Override
   public final String toString() {
      // The code is printed through CameraErrorCode.toName rather than as a raw number.
      return "" + this.value + "(cameraError=" + CameraErrorCode.toName(this.cameraError) + ", willAttemptRetry=" + this.willAttemptRetry + ')';
   }
}
