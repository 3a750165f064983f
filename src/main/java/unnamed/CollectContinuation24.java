/*
 * Suspension state for a collect call on a flow: on resumption it stores the result, sets label's
 * top bit and re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation24 extends ContinuationImpl3 {
  public final Flow flow;
  public Object result;
  public int label;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.flow.collect(null, this);
  }

  public CollectContinuation24(Flow flow, Continuation continuation) {
    super(continuation);
    this.flow = flow;
  }
}
