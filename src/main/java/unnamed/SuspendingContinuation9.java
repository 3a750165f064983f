/*
 * Stores the value it is resumed with and hands control back to the host's invokeSuspend. Its
 * other public fields are not touched in this class and are left for the host to read and write.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation9 extends ContinuationImpl3 {
   public final ActionCollector host;
   public Object input;
   public StateSlot handler;
   public ActionOwner owner;
   public ActionCallback callback;
   public Object result;
   public int state;
   public int savedIndex;

    public SuspendingContinuation9(ActionCollector $host, Continuation $completion) {
      super($completion);
      this.host = $host;
   }

    @Override
    public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of state is set before re-entering the host, and its lower bits are left as
      // they were.
      this.state |= 0x80000000;
      return host.invokeSuspend(0, this);
   }
}
