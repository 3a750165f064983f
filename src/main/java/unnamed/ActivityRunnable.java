/*
 * Runs one of two activity operations as a posted task, chosen by the action code given at
 * construction: action 0 rebuilds the options menu, and any other value performs the activity's
 * back press.
 */
package unnamed;

public final class ActivityRunnable implements Runnable {
   public final int action;
   public final ComponentActivity activity;

   public ActivityRunnable(ComponentActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void run() {
      ComponentActivity activity = this.activity;
      switch (this.action) {
         case 0:
            activity.invalidateMenu();
            return;
         default:
            // Back presses after the state was saved or before the host is attached are ignored
            try {
               ComponentActivity.access$onBackPressed$s1027565324(activity);
            } catch (IllegalStateException e) {
               // Only this exact message is swallowed; any other IllegalStateException from the
               // back press propagates to the caller.
               if (!UiComposablesKt.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                  throw e;
               }
            } catch (NullPointerException e) {
               // Likewise only the null fragment host handler message is tolerated, and any other
               // null pointer failure is rethrown.
               if (!UiComposablesKt.areEqual(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                  throw e;
               }
            }

            return;
      }
   }
}
