/*
 * Resumption state for a suspended fetchRange(0) call; on resume it re-enters fetchRange and wraps
 * a finished value in Result, passing the suspension marker through unwrapped.
 */
package unnamed;

public final class ResultWrapContinuation2 extends ContinuationImpl {

  public final AgoraRepository flow;
  public Object result;
  public int label;

  public ResultWrapContinuation2(AgoraRepository flow, ContinuationImpl completion) {
    super(completion);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    Object value = this.flow.fetchRange(0, this);
    return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
  }
}
