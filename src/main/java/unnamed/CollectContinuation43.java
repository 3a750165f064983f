/*
 * Resumption state for a suspended Flow2.collect call; on resume it stores the result, sets the
 * label's sign bit and re-enters collect with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Collect continuation. */
public final class CollectContinuation43 extends ContinuationImpl {

  public final Flow2 flow;
  public Object result;
  public int label;

  public CollectContinuation43(Flow2 flow, Continuation completion) {
    super(completion);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.flow.collect(null, this);
  }
}
