/*
 * Continuation frame that records a resumed value and re-enters FileTasks.run, keeping the file
 * field and the state label between suspensions.
 */
package unnamed;

import java.io.File;

import kotlin.coroutines.Continuation;

public final class FileContinuation extends ContinuationImpl3 {
  public File file;
  public Object result;
  public int label;

  @Override
  public final Object invokeSuspend(Object result) throws ContinuationFailure {
    this.result = result;
    // flags a resumed call for the suspending function's state machine
    label |= Integer.MIN_VALUE;
    return FileTasks.run(null, null, null, this);
  }

  public FileContinuation(Continuation completion) {
    super(completion);
  }
}
