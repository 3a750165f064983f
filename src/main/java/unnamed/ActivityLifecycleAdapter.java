/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty body, so subclasses override
 * only the lifecycle events they care about; being abstract, it must be subclassed before it can
 * be registered.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
   public void onActivityCreated(Activity activity, Bundle bundle) {
   }

   public void onActivityDestroyed(Activity activity) {
   }

   public void onActivityPaused(Activity activity) {
   }

   public void onActivityResumed(Activity activity) {
   }

   /**
    * The empty body adds nothing to the bundle, so no extra activity state is saved here.
    */
   public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
   }

   public void onActivityStarted(Activity activity) {
   }

   public void onActivityStopped(Activity activity) {
   }
}
