/*
 * Coroutine continuation for HistoryRepository4.deleteHistoryItems: on resume it stores the
 * result, sets the sign bit of label to mark re-entry, and calls the method again with itself.
 */
package unnamed;

public final class ContinuationWrapper2 extends ContinuationImpl3 {
   public Object result;
   public int label;
   public final HistoryRepository4 repository;

   public ContinuationWrapper2(HistoryRepository4 repository, ContinuationImpl3 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.repository.deleteHistoryItems(null, this);
      // The suspension marker passes through unchanged; any other outcome is wrapped in Result.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
   }
}
