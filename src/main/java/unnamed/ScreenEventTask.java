/*
 * Runs one queued call against the measurement service, choosing the call by kind: 0 asks for max
 * user properties, 1 performs an action, 2 reports activity creation, and any other kind reports a
 * saved instance state. Each constructor fixes what payload, callback and owner hold, and execute
 * and cancel cast them back according to kind. For kinds 0 and 1, cancel answers the receiver with
 * null so the waiting caller still gets a result.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ScreenEventTask extends MeasurementTask {
   public final Object callback;
   public final Object payload;
   public final Object owner;
   /**
    * The general constructor must get 0 or 1, because every other kind casts owner to
    * LifecycleCallbacks, which that constructor does not store.
    */
   public final int kind;

   public ScreenEventTask(LifecycleCallbacks callbacks, Bundle savedState, Activity activity) {
      super((MeasurementClient)callbacks.client, true);
      this.kind = 2;
      this.payload = savedState;
      this.callback = activity;
      this.owner = callbacks;
   }

   /**
    * Here owner is the client itself, so kinds 0 and 1 read the service straight from it.
    */
   public ScreenEventTask(MeasurementClient client, Object argument, BundleReceiver receiver, int kind) {
      super(client, true);
      this.kind = kind;
      this.payload = argument;
      this.callback = receiver;
      this.owner = client;
   }

   public ScreenEventTask(LifecycleCallbacks callbacks, Activity activity, BundleReceiver receiver) {
      super((MeasurementClient)callbacks.client, true);
      this.kind = 3;
      this.payload = activity;
      this.callback = receiver;
      this.owner = callbacks;
   }

   @Override
   public final void execute() {
      switch (kind) {
         case 0: {
            MeasurementService service = ((MeasurementClient)owner).service;
            Checks.checkNotNull(service);
            service.getMaxUserProperties((String)payload, (BundleReceiver)callback);
            break;
         }
         case 1: {
            MeasurementService service = ((MeasurementClient)owner).service;
            Checks.checkNotNull(service);
            service.performAction((Bundle)payload, (BundleReceiver)callback, timestamp);
            break;
         }
         case 2: {
            Bundle savedState;
            // Only the screen_service entry is carried over, and only when it is a Bundle; all
            // other keys are dropped, and a null saved state stays null.
            if ((Bundle)payload != null) {
               savedState = new Bundle();
               if (((Bundle)payload).containsKey("com.google.app_measurement.screen_service")) {
                  Object screenService = ((Bundle)payload).get("com.google.app_measurement.screen_service");
                  if (screenService instanceof Bundle) {
                     savedState.putBundle("com.google.app_measurement.screen_service", (Bundle)screenService);
                  }
               }
            } else {
               savedState = null;
            }

            // The lifecycle kinds reach the service through the client held by the callbacks and
            // pass elapsedTimestamp, while kind 1 passes timestamp.
            MeasurementService service = ((MeasurementClient)((LifecycleCallbacks)owner).client).service;
            Checks.checkNotNull(service);
            Activity activity = (Activity)callback;
            service.onActivityCreated(new AdWrapper(activity), savedState, elapsedTimestamp);
            break;
         }
         default: {
            MeasurementService service = ((MeasurementClient)((LifecycleCallbacks)owner).client).service;
            Checks.checkNotNull(service);
            Activity activity = (Activity)payload;
            service.onActivitySaveInstanceState(new AdWrapper(activity), (BundleReceiver)callback, elapsedTimestamp);
         }
      }

   }

   @Override
   public void cancel() {
      switch (kind) {
         case 0:
            ((BundleReceiver)callback).onResult(null);
            break;
         case 1:
            ((BundleReceiver)callback).onResult(null);
      }

   }
}
