/*
 * Holds the state of a suspended process call on its owner: the locals kept across suspension, the
 * resume result and the state label. On resumption it stores the result and calls process again,
 * passing itself as the continuation.
 */
package unnamed;

import java.util.List;

public final class SuspendingContinuation13 extends ContinuationImpl3 {
   public final SuspendingOwner owner;
   public CoroutineScope scope;
   public List items;
   public String text;
   public Object result;
   public int label;

   public SuspendingContinuation13(SuspendingOwner owner, ContinuationImpl3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the label as a resumption, so process can tell its own
      // continuation from a fresh one.
      this.label = this.label | Integer.MIN_VALUE;
      return this.owner.process(null, null, null, null, this);
   }
}
