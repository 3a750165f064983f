/*
 * Pointer input handler that runs one of three suspending gesture routines, chosen by kind. The
 * constructor that builds the instance sets kind. Each constructor stores its three arguments in
 * the same three fields, and invoke casts them back according to kind. Kind 0 runs an
 * annotated-string lambda. Kind 1 collects presses and updates state. Any other kind builds start
 * and end actions plus two dispatchers and runs a progress lambda.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

public final class PointerInputAction implements PointerInputEventHandler {
   // Selects which of the three pointer handlers this instance runs
   public final int kind;
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;

   public PointerInputAction(hn4 scope, p8c state, p8c otherState) {
      this.kind = 1;
      this.firstArg = scope;
      this.secondArg = state;
      this.thirdArg = otherState;
   }

   /**
    * Arguments are stored in reverse order here: the first parameter goes to thirdArg and the last
    * to firstArg. The casts in the default branch of invoke depend on this order.
    */
   public PointerInputAction(s97 thirdValue, p97 secondValue, s97 firstValue) {
      this.kind = 2;
      this.thirdArg = thirdValue;
      this.secondArg = secondValue;
      this.firstArg = firstValue;
   }

   public PointerInputAction(p8c secondValue, pz firstValue, s97 thirdValue) {
      this.kind = 0;
      this.secondArg = secondValue;
      this.firstArg = firstValue;
      this.thirdArg = thirdValue;
   }

   @Override
   public final Object invoke(PointerInputScope scope, Continuation continuation) {
      int kind = this.kind;
      Object unit = aih.a;
      in4 suspended = in4.COROUTINE_SUSPENDED;
      Object first = this.firstArg;
      Object second = this.secondArg;
      Object third = this.thirdArg;
      switch(kind) {
      case 0:
         // Whatever runSuspend returns is passed back unchanged, whether or not it is the
         // suspension marker.
         return SuspendHelper2.runSuspend(scope, new AnnotatedStringSuspendLambda((p8c)second, (pz)first, (s97)third, null), continuation);
      case 1:
         Object result = PointerInputHelper.collectWithState(scope, new PressSuspendLambda((hn4)first, (p8c)second, null, 0), new StateUpdateLambda((p8c)third, 7), continuation);
         // The suspension marker is passed through so the caller suspends; any other result
         // becomes aih.a.
         return result == suspended ? result : unit;
      // Covers kind 2, the only value the constructors set besides 0 and 1.
      default:
         s97 thirdCallback = (s97)third;
         ViewerAction startAction = new ViewerAction(0, scope, thirdCallback);
         p97 action = (p97)second;
         // Both dispatchers wrap the same p97 action and differ only in the 18 or 19 passed first.
         ActionDispatcher firstDispatcher = new ActionDispatcher(18, action);
         ActionDispatcher secondDispatcher = new ActionDispatcher(19, action);
         s97 firstCallback = (s97)first;
         ScreenContentLambda4 endAction = new ScreenContentLambda4(0, scope, firstCallback);
         float dimension = SelectionUtils.dimension;
         Object progress = SuspendHelper2.runSuspend(scope, new ProgressSuspendLambda(startAction, endAction, firstDispatcher, secondDispatcher, null, 0), continuation);
         return progress == suspended ? progress : unit;
      }
   }
}
