/*
 * Resumes the suspended loadItems call on the history store, with this continuation carrying the
 * result.
 */
package unnamed;

public final class ResultContinuation2 extends ContinuationImpl {
   public Object result;
   public int state;
   public final HistoryStore delegate;

   public ResultContinuation2(HistoryStore delegate, ContinuationImpl continuation) {
      super(continuation);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      result = this.delegate.loadItems(this);
      // The suspension marker passes through untouched; any finished value is wrapped in Result.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
