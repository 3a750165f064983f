/*
 * Holds the suspension state of the collector's emit; on resume it stores the result, flags label
 * and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation43 extends ContinuationImpl3 {
  public final EmittingCollector flow;
  public Object result;
  public int label;

  public EmitContinuation43(EmittingCollector collector, Continuation continuation) {
      super((Continuation)continuation);
      this.flow = collector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit((Object)null, this);
  }
}
