/*
 * Resumption state for a suspended TransformCollector.emit call; on resume it stores the result,
 * sets the label's sign bit and re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation35 extends ContinuationImpl {

  public final TransformCollector flow;
  public Object result;
  public int label;

  public EmitContinuation35(TransformCollector flow, Continuation completion) {
    super(completion);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.flow.emit(null, this);
  }
}
