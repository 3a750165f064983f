/*
 * Suspend lambda that takes an Exception and reports it to a global exception handler when one is
 * available. invoke builds a fresh instance through create, which stores the exception in error.
 * It then runs invokeSuspend at once with Unit and returns Unit, and the body never suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ErrorLoggerSuspendLambda extends SuspendLambdaBase implements Function2 {
   public Object error;

   public ErrorLoggerSuspendLambda(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object obj, Continuation cont) {
      ErrorLoggerSuspendLambda lambda = new ErrorLoggerSuspendLambda(2, cont);
      lambda.error = obj;
      return lambda;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      ErrorLoggerSuspendLambda lambda = (ErrorLoggerSuspendLambda) create((Exception) obj, (Continuation) obj2);
      KotlinUnit result = KotlinUnit.INSTANCE;
      lambda.invokeSuspend(result);
      return result;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      // If the resumed value carries a failure, it is rethrown here before any reporting happens.
      ResultUtils.throwOnFailure(obj);
      Exception error = (Exception) this.error;
      Dispatcher dispatcher = AppDispatchers.DEFAULT;
      GlobalExceptionHandler handler = ReporterProvider.get();
      // When ReporterProvider supplies no handler, the exception is dropped without being
      // reported.
      if (handler != null) {
         handler.reportCaughtException(error, null);
      }

      return KotlinUnit.INSTANCE;
   }
}
