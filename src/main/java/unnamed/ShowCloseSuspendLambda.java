/*
 * Two-argument suspend lambda over a BrowserActivity whose kind picks the body. Kind 0 only calls
 * g5n.i on the result, while kind 1 also finishes the activity. invoke builds a fresh copy through
 * create, runs its invokeSuspend directly and returns unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.browser.BrowserActivity;

public final class ShowCloseSuspendLambda extends ung implements da7 {
   public final int kind;
   public final BrowserActivity activity;

   public ShowCloseSuspendLambda(BrowserActivity activity, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The value argument is ignored, and every kind other than 0 produces a kind-1 copy, so any
      // nonzero kind behaves like 1.
      switch (this.kind) {
         case 0:
            return new ShowCloseSuspendLambda(this.activity, continuation, 0);
         default:
            return new ShowCloseSuspendLambda(this.activity, continuation, 1);
      }
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      aih unit = aih.a;
      // Both branches throw away what invokeSuspend returns and always hand back unit.
      switch (this.kind) {
         case 0:
            ((ShowCloseSuspendLambda) this.create(value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         default:
            ((ShowCloseSuspendLambda) this.create(value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      aih unit = aih.a;
      switch (this.kind) {
         case 0:
            g5n.i(result);
            return unit;
         default:
            g5n.i(result);
            // Closes the browser activity; kind 0 leaves it open.
            this.activity.finish();
            return unit;
      }
   }
}
