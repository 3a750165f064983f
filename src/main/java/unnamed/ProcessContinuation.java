/*
 * Resumption object for the static pzm.n call and has no owner. Resuming keeps the value in
 * result, sets label's sign bit and calls pzm.n again with null and false arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProcessContinuation extends sk4 {
   public Object result;
   public int label;
   public boolean useCache;
   public boolean ignoreErrors;
   public bze dispatcher;
   public s97 block;

   public ProcessContinuation(Continuation continuation) {
      super(continuation);
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return pzm.n(null, false, false, null, this);
   }
}
