/*
 * Routes a view click to one of two static handlers on the bridge activity, chosen by the action
 * code fixed at construction.
 */
package unnamed;

import android.view.View;

import com.tnkfactory.ad.rwddaum.scene.TnkBridgeActivity;

public final class ActivityClickListener implements View.OnClickListener {
   public final int action;
   public final TnkBridgeActivity activity;

   public ActivityClickListener(TnkBridgeActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      TnkBridgeActivity activity = this.activity;
      // Action 0 goes to o; every other value, not only 1, falls through to p.
      switch (this.action) {
         case 0:
            TnkBridgeActivity.o(activity, view);
            return;
         default:
            TnkBridgeActivity.p(activity, view);
            return;
      }
   }
}
