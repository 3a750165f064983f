/*
 * Resumes a suspended call to the handler's awaitIndex with index 0.
 */
package unnamed;

public final class ResultContinuation10 extends ContinuationImpl3 {
   public final ArrayHandler this$0;
   public int label;
   public Object result;

   public ResultContinuation10(ArrayHandler handler, ContinuationImpl3 completion) {
      super(completion);
      this.this$0 = handler;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Setting the sign bit marks this continuation as resumed before it is passed back into
      // awaitIndex.
      this.label |= Integer.MIN_VALUE;
      value = this.this$0.awaitIndex(0, this);
      // The suspension marker is returned unchanged; any other value is wrapped in Result.
      if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return value;
      } else {
         value = new Result(value);
         return value;
      }
   }
}
