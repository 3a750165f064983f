/*
 * Continuation frame for CollectingFlow.collect. On resume it records the result, sets the sign
 * bit of label and calls collect again with a null collector and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation29 extends ContinuationImpl3 {
  public Object result;
  public int label;
  public final CollectingFlow flow;

  public FlowCollectContinuation29(CollectingFlow flow, Continuation continuation) {
    super(continuation);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    return flow.collect(null, this);
  }
}
