/*
 * Suspend block that updates a ValueHolder according to a variant number and a captured flag.
 * invoke builds a fresh copy through create with the new continuation, then runs invokeSuspend on
 * that copy with Unit. The two constructors differ only in parameter order, and create keeps the
 * variant. Variants 0 and 2 reset the holder to false depending on the flag, 1 copies the flag in,
 * 3 clears a present value, and any other variant sets true when the flag is set and the value is
 * false.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ToggleStateLambda extends SuspendLambdaBase implements BinaryInvoker {
   public final int variant;

   public final ValueHolder state;
   public final boolean flag;

   public ToggleStateLambda(ValueHolder state, boolean flag, Continuation continuation, int variant) {
      super(2, continuation);
      this.variant = variant;
      this.state = state;
      this.flag = flag;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Copies state, flag and variant into the new lambda; the value argument is not used.
      switch (this.variant) {
         case 0:
            return new ToggleStateLambda(this.flag, this.state, continuation, 0);
         case 1:
            return new ToggleStateLambda(this.state, this.flag, continuation, 1);
         case 2:
            return new ToggleStateLambda(this.flag, this.state, continuation, 2);
         case 3:
            return new ToggleStateLambda(this.state, this.flag, continuation, 3);
         default:
            return new ToggleStateLambda(this.flag, this.state, continuation, 4);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      KotlinUnit unit = KotlinUnit.INSTANCE;
      TaskScope taskScope = (TaskScope)scope;
      Continuation cont = (Continuation)continuation;
      switch (this.variant) {
         case 0:
            ((ToggleStateLambda)this.create(taskScope, cont)).invokeSuspend(unit);
            return unit;
         case 1:
            ((ToggleStateLambda)this.create(taskScope, cont)).invokeSuspend(unit);
            return unit;
         case 2:
            ((ToggleStateLambda)this.create(taskScope, cont)).invokeSuspend(unit);
            return unit;
         case 3:
            ((ToggleStateLambda)this.create(taskScope, cont)).invokeSuspend(unit);
            return unit;
         default:
            ((ToggleStateLambda)this.create(taskScope, cont)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      boolean enabled = this.flag;
      KotlinUnit unit = KotlinUnit.INSTANCE;
      ValueHolder holder = this.state;
      switch (this.variant) {
         case 0:
            // Each branch rethrows a failed result before it touches the holder.
            ResultUtils.throwOnFailure(result);
            // Variant 0 writes false only when the flag is false; with the flag true the holder
            // keeps its value.
            if (!enabled) {
               holder.setValue(Boolean.FALSE);
            }
            break;
         case 1:
            ResultUtils.throwOnFailure(result);
            holder.setValue(enabled);
            break;
         case 2:
            ResultUtils.throwOnFailure(result);
            // Variant 2 is the mirror case: flag true writes false, and flag false leaves the
            // value alone.
            if (enabled) {
               holder.setValue(Boolean.FALSE);
            }
            break;
         case 3:
            ResultUtils.throwOnFailure(result);
            // Variant 3 ignores the flag and writes null only when a value is present, so a holder
            // that is already empty gets no write.
            if ((StoredValue)holder.getValue() != null) {
               holder.setValue(null);
            }
            break;
         default:
            ResultUtils.throwOnFailure(result);
            // Flag true with holder false writes true; flag true with holder true, or flag false,
            // writes nothing.
            if (enabled) {
               enabled = ((Boolean)holder.getValue()).booleanValue();
               if (!enabled) {
                  holder.setValue(Boolean.TRUE);
               }
            }
      }

      return unit;
   }

   public ToggleStateLambda(boolean flag, ValueHolder state, Continuation continuation, int variant) {
      super(2, continuation);
      this.variant = variant;
      this.flag = flag;
      this.state = state;
   }
}
