/*
 * Adapts a one-argument action into a no-argument call by invoking it with the captured holder and
 * returning KotlinUnit.INSTANCE.
 */
package unnamed;

public final class ThunkInvoker implements p97 {
   public final int kind;
   public final s97 action;
   public final RealtimeTrendItem3 holder;

   public ThunkInvoker(s97 action, RealtimeTrendItem3 holder, int kind) {
      super();
      this.kind = kind;
      this.action = action;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      // Both branches do the same thing, so kind has no effect on the result.
      switch (this.kind) {
         case 0:
            this.action.invoke(this.holder);
            return KotlinUnit.INSTANCE;
         default:
            this.action.invoke(this.holder);
            return KotlinUnit.INSTANCE;
      }
   }
}
