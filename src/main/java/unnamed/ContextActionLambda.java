/*
 * Adapts a ContextAction into a one-argument function: invoke casts its argument to ActionTarget
 * and runs the action with that target and the stored Android Context, returning aih.a.
 */
package unnamed;

import android.content.Context;

public final class ContextActionLambda implements s97 {
   public final int variant;
   public final ContextAction action;
   public final Context context;

   public ContextActionLambda(ContextAction action, Context context, int variant) {
      this.variant = variant;
      this.action = action;
      this.context = context;
   }

   @Override
   public final Object invoke(Object p1) {
      ActionTarget target = (ActionTarget)p1;
      // Throws NullPointerException on a null target before the action runs.
      target.getClass();
      aih result;
      // Every variant value, including ones outside 0 to 3, leads to the same perform call, so
      // variant does not change the outcome.
      switch(this.variant) {
      case 0:
         this.action.perform(target, this.context);
         result = aih.a;
         break;
      case 1:
         this.action.perform(target, this.context);
         result = aih.a;
         break;
      case 2:
         this.action.perform(target, this.context);
         result = aih.a;
         break;
      case 3:
         this.action.perform(target, this.context);
         result = aih.a;
         break;
      default:
         this.action.perform(target, this.context);
         result = aih.a;
      }

      return result;
   }
}
