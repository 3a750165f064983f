/*
 * Forwards location results and finish signals from a location callback to a stored handle and
 * listener.
 */
package unnamed;

public final class LocationResultStub extends LocationCallbackBase {
   public final ProxyFlag callbackHandle;
   public final LocationFinishListener listener;

   @Override
   public final void onLocationResult(com.google.android.gms.internal.location.zzl locationResult) {
      // Delivers through TaskResults with a null second argument and the stored handle.
      TaskResults.deliverResult(locationResult.Z, null, this.callbackHandle);
   }

   @Override
   public final void onFinished() {
      this.listener.finish();
   }

   public LocationResultStub(ProxyFlag handle, LocationFinishListener listener) {
      super();
      this.callbackHandle = handle;
      this.listener = listener;
   }
}
