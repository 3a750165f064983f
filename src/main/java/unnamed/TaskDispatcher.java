/*
 * Counts the users holding the dispatcher and runs queued tasks one at a time on the calling
 * thread. acquire and release adjust a packed count, and shutdown runs when a release brings the
 * count to zero or below after a non-blocking acquire. The task deque is created on first enqueue,
 * so runNextTask reports false until then.
 */
package unnamed;

public abstract class TaskDispatcher
    extends CoroutineContextHolder {
  public static final int DEFAULT_MODE = 0;
  
  public TaskDeque taskQueue;
  // Blocking uses are counted in the upper 32 bits, other uses in the lower bits.
  public long pendingCount;
  
  public boolean closing;
  
  public abstract long getDeadline();
  
  public abstract void shutdown();
  
  public final void acquire(
      boolean blocking
  ) {
    // For example, acquire(false) then acquire(true) gives 4294967297. release(true) leaves 1 with
    // no shutdown, and release(false) then reaches 0 and calls shutdown, because the first acquire
    // set closing.
    long mask = (blocking) ? 4294967296L : 1L;
    pendingCount += mask;
    
    if (!blocking) {
      closing = true;
    }
  }
  
  @Override
  public final CoroutineContextHolder setPriority(
      int priority
  ) {
    Checks2.e(priority);
    return this;
  }
  
  public final boolean runNextTask() {
    TaskDeque queue = taskQueue;
    if (queue == null) {
      return false;
    }
    
    Task3 task = (Task3) (queue.isEmpty() ? null : queue.removeFirst());
    if (task == null) {
      return false;
    }
    // The task runs synchronously on the caller's thread and has already been removed, so an
    // exception from it propagates without the task being retried.
    task.run();
    return true;
  }
  
  public final void enqueue(
      Task3 listener
  ) {
    TaskDeque queue = taskQueue;
    if (queue == null) {
      queue = new TaskDeque();
      taskQueue = queue;
    }
    queue.addLast(listener);
  }
  
  public final void release(
      boolean blocking
  ) {
    long mask = (blocking) ? 4294967296L : 1L;
    
    pendingCount -= mask;
    // closing is set only by a non-blocking acquire, so acquire and release pairs that are all
    // blocking never trigger shutdown.
    if ((pendingCount <= 0L) && closing) {
      shutdown();
    }
  }
}
