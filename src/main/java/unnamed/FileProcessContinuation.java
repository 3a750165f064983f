/*
 * Frame of a suspended CacheManager.writeImageFile call. It keeps file, bytes and the result
 * across the suspension and resumes that call with itself.
 */
package unnamed;

import java.io.File;

import kotlin.coroutines.Continuation;

public final class FileProcessContinuation extends ContinuationImpl3 {
   public File file;
   public byte[] bytes;
   public Object result;
   public int label;

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CacheManager.writeImageFile(null, null, null, this);
   }

   public FileProcessContinuation(Continuation continuation) {
      super(continuation);
   }
}
